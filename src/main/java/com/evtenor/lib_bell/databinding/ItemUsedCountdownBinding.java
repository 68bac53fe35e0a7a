/*
 * Binds the item_used_countdown layout, a SwipeMenuLayout root holding a delete button, an inner
 * ConstraintLayout, an image and a title. Either inflate overload passes the inflated root to
 * bind. bind looks up four children in a fixed order and also takes the root itself as
 * swipeItemDevice. A missing child stops the lookup with a NullPointerException naming that child.
 * The root ends up in both rootView and swipeItemDevice.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

@SuppressWarnings("all")
public final class ItemUsedCountdownBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDelete;

  /**
   * A child ConstraintLayout found by ID, unlike the layout where clItem is the root itself.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgItemState;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemTitle;

  private ItemUsedCountdownBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnItemDelete, @NonNull ConstraintLayout clItem,
      @NonNull ImageView imgItemState, @NonNull SwipeMenuLayout swipeItemDevice,
      @NonNull TextView txtItemTitle) {
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.clItem = clItem;
    this.imgItemState = imgItemState;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root and not parent. addView attaches it only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_used_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCountdownBinding bind(@NonNull View rootView) {
    // Lookup order is btn_item_delete, cl_item, img_item_state, txt_item_title. For example, if
    // cl_item is missing, id equals R.id.cl_item when the block is left.
    int id;
    missingId: {
      id = R.id.btn_item_delete;
      Button btnItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDelete == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.img_item_state;
      ImageView imgItemState = ViewBindings.findChildViewById(rootView, id);
      if (imgItemState == null) {
        break missingId;
      }

      // The cast sits between lookups but never breaks out, so it does not change which ID an
      // error names. A root of another type throws ClassCastException here, after three lookups
      // have passed.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView;

      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // Reached only when the four child lookups returned non-null, so every NonNull field holds a
      // real view.
      return new ItemUsedCountdownBinding((SwipeMenuLayout) rootView, btnItemDelete, clItem,
          imgItemState, swipeItemDevice, txtItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
