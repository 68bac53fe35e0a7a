/*
 * View binding for the bottom_item_icon_text_layout layout: a RelativeLayout root with one image
 * and one text view for a bottom tab item. inflate builds the tree and passes it to bind. bind
 * resolves both children by ID and throws, naming the missing ID, if either is absent.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;

public final class BottomItemIconTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomTabItem;

  @NonNull
  public final AppCompatTextView tvBottomTabItem;

  private BottomItemIconTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBottomTabItem, @NonNull AppCompatTextView tvBottomTabItem) {
    this.rootView = rootView;
    this.ivBottomTabItem = ivBottomTabItem;
    this.tvBottomTabItem = tvBottomTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemIconTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemIconTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when attachToParent is true; a null parent in that
    // case throws.
    View root = inflater.inflate(R.layout.bottom_item_icon_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemIconTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes any failed lookup jump to the throw with id still set to the view
    // that was not found. If the image is found but the text is not, the message names
    // tv_bottom_tab_item.
    missingId: {
      id = R.id.iv_bottom_tab_item;
      AppCompatImageView ivBottomTabItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabItem == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tab_item;
      AppCompatTextView tvBottomTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new BottomItemIconTextLayoutBinding((RelativeLayout) rootView, ivBottomTabItem,
          tvBottomTabItem);
    }
    // Converts the failing ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
