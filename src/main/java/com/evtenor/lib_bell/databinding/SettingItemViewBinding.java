/*
 * Binds the setting_item_view layout, a settings row with an icon, title, state text, switch,
 * arrow and divider line. inflate creates the tree and calls bind. Unlike the other children,
 * clSettingItemRoot is not looked up: it is the root view itself. The remaining six children are
 * looked up in order, and bind throws a NullPointerException naming the first one that is absent.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class SettingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clSettingItemRoot;

  @NonNull
  public final ImageView imgSettingItemArrow;

  @NonNull
  public final ImageView imgSettingItemLeftIcon;

  /**
   * An AppCompat SwitchCompat. The layout must declare this class for the typed result to be
   * valid.
   */
  @NonNull
  public final SwitchCompat switchSettingItem;

  @NonNull
  public final TextView txtSettingItemState;

  @NonNull
  public final TextView txtSettingItemTitle;

  @NonNull
  public final View viewSettingLine;

  private SettingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettingItemRoot, @NonNull ImageView imgSettingItemArrow,
      @NonNull ImageView imgSettingItemLeftIcon, @NonNull SwitchCompat switchSettingItem,
      @NonNull TextView txtSettingItemState, @NonNull TextView txtSettingItemTitle,
      @NonNull View viewSettingLine) {
    this.rootView = rootView;
    this.clSettingItemRoot = clSettingItemRoot;
    this.imgSettingItemArrow = imgSettingItemArrow;
    this.imgSettingItemLeftIcon = imgSettingItemLeftIcon;
    this.switchSettingItem = switchSettingItem;
    this.txtSettingItemState = txtSettingItemState;
    this.txtSettingItemTitle = txtSettingItemTitle;
    this.viewSettingLine = viewSettingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.setting_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants and would not match the root. If rootView is not a ConstraintLayout,
      // ClassCastException is thrown here, before any child lookup.
      ConstraintLayout clSettingItemRoot = (ConstraintLayout) rootView;

      // The first point at which id is set. Nothing can break out of the block before this, so the
      // error path never sees id unset.
      id = R.id.img_setting_item_arrow;
      ImageView imgSettingItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItemArrow == null) {
        break missingId;
      }

      id = R.id.img_setting_item_left_icon;
      ImageView imgSettingItemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.switch_setting_item;
      SwitchCompat switchSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingItem == null) {
        break missingId;
      }

      id = R.id.txt_setting_item_state;
      TextView txtSettingItemState = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingItemState == null) {
        break missingId;
      }

      id = R.id.txt_setting_item_title;
      TextView txtSettingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingItemTitle == null) {
        break missingId;
      }

      // The divider line is looked up last, so it is reported only when every earlier view was
      // found.
      id = R.id.view_setting_line;
      View viewSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingLine == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as clSettingItemRoot. Both fields
      // therefore point at the same view.
      return new SettingItemViewBinding((ConstraintLayout) rootView, clSettingItemRoot,
          imgSettingItemArrow, imgSettingItemLeftIcon, switchSettingItem, txtSettingItemState,
          txtSettingItemTitle, viewSettingLine);
    }
    // Gives a readable name such as package:id/switch_setting_item for the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
