/*
 * Binds the item_used_countdown_add layout, whose ConstraintLayout root doubles as clItem. Both
 * inflate overloads reach bind. bind takes the root as clItem, then looks up two required children
 * in order. A missing child makes bind throw a NullPointerException that names the child's
 * resource.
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

@SuppressWarnings("all")
public final class ItemUsedCountdownAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgItemState;

  @NonNull
  public final TextView txtItemTitle;

  private ItemUsedCountdownAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgItemState,
      @NonNull TextView txtItemTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgItemState = imgItemState;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedCountdownAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCountdownAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent with attach false so the returned view is the item root.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_used_countdown_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCountdownAddBinding bind(@NonNull View rootView) {
    // clItem is the root itself, so it needs no lookup and cannot be the missing view. A
    // non-ConstraintLayout root fails here with ClassCastException before any child lookup.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    int id;
    // Lookups run img_item_state then txt_item_title. If img_item_state is absent, the break comes
    // first, and the message names it even when txt_item_title is missing too.
    missingId: {
      id = R.id.img_item_state;
      ImageView imgItemState = ViewBindings.findChildViewById(rootView, id);
      if (imgItemState == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      return new ItemUsedCountdownAddBinding((ConstraintLayout) rootView, clItem, imgItemState,
          txtItemTitle);
    }
    // The numeric id left from the failing lookup becomes a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
