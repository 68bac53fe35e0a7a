/*
 * Binds the item_remote_video_list_one layout, a ConstraintLayout with one ImageView and two
 * TextViews beneath it, to typed fields. inflate builds the tree and bind resolves the three
 * children by id in order, returning the holder only when all exist; otherwise it throws a
 * NullPointerException naming the first id missing.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemRemoteVideoListOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemArrow;

  @NonNull
  public final TextView txtItemNum;

  @NonNull
  public final TextView txtItemTitle;

  private ItemRemoteVideoListOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemArrow, @NonNull TextView txtItemNum,
      @NonNull TextView txtItemTitle) {
    this.rootView = rootView;
    this.imgItemArrow = imgItemArrow;
    this.txtItemNum = txtItemNum;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteVideoListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteVideoListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; when attachToParent is true the root is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_remote_video_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteVideoListOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the break leaves id at img_item_arrow and neither TextView is
      // searched.
      id = R.id.img_item_arrow;
      ImageView imgItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgItemArrow == null) {
        break missingId;
      }

      id = R.id.txt_item_num;
      TextView txtItemNum = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNum == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // declared NonNull.
      return new ItemRemoteVideoListOneBinding((ConstraintLayout) rootView, imgItemArrow, txtItemNum,
          txtItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
