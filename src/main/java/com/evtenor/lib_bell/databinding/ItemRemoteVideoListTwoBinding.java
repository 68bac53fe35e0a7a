/*
 * Binds the item_remote_video_list_two layout, a ConstraintLayout with one ImageView and one
 * TextView beneath it, to two typed fields. The inflate overloads only create the tree and defer
 * to bind, which finds both children by id, names the first absent one in a NullPointerException,
 * and casts the root last.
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

public final class ItemRemoteVideoListTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemArrow;

  @NonNull
  public final TextView txtItemName;

  private ItemRemoteVideoListTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemArrow, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgItemArrow = imgItemArrow;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteVideoListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams; a
    // caller that will place the row in a container can use the overload that takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteVideoListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_video_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteVideoListTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item_arrow;
      ImageView imgItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgItemArrow == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemRemoteVideoListTwoBinding((ConstraintLayout) rootView, imgItemArrow,
          txtItemName);
    }
    // The numeric id is converted to its resource name, so when only the arrow image was found the
    // message names an entry ending in id/txt_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
