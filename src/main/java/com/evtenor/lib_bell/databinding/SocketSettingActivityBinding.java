/*
 * Binds the socket settings layout: eight SettingItemView rows, a delete button and a title bar,
 * all under a ConstraintLayout root. inflate creates the tree and passes it to bind, which finds
 * each of the ten ids in turn and stores the results in final public fields. An instance exists
 * only when all ten were found. The first one missing aborts with a NullPointerException naming
 * it.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class SocketSettingActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to this type, so a layout with a different
   * root element throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btDelete;

  @NonNull
  public final SettingItemView stiAddAccessories;

  @NonNull
  public final SettingItemView stiDevLocation;

  @NonNull
  public final SettingItemView stiDevMac;

  /**
   * 设备名字
   */
  @NonNull
  public final SettingItemView stiDevName;

  @NonNull
  public final SettingItemView stiFirmware;

  @NonNull
  public final SettingItemView stiShare;

  @NonNull
  public final SettingItemView stiUser;

  @NonNull
  public final SettingItemView stiWifi;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * view was found.
   */
  private SocketSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btDelete, @NonNull SettingItemView stiAddAccessories,
      @NonNull SettingItemView stiDevLocation, @NonNull SettingItemView stiDevMac,
      @NonNull SettingItemView stiDevName, @NonNull SettingItemView stiFirmware,
      @NonNull SettingItemView stiShare, @NonNull SettingItemView stiUser,
      @NonNull SettingItemView stiWifi, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.stiAddAccessories = stiAddAccessories;
    this.stiDevLocation = stiDevLocation;
    this.stiDevMac = stiDevMac;
    this.stiDevName = stiDevName;
    this.stiFirmware = stiFirmware;
    this.stiShare = stiShare;
    this.stiUser = stiUser;
    this.stiWifi = stiWifi;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.socket_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the missing view. For
      // example, if btDelete is present and stiAddAccessories is not, id is R.id.stiAddAccessories
      // when the block is left.
      id = R.id.btDelete;
      ShapeButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.stiAddAccessories;
      SettingItemView stiAddAccessories = ViewBindings.findChildViewById(rootView, id);
      if (stiAddAccessories == null) {
        break missingId;
      }

      id = R.id.stiDevLocation;
      SettingItemView stiDevLocation = ViewBindings.findChildViewById(rootView, id);
      if (stiDevLocation == null) {
        break missingId;
      }

      id = R.id.stiDevMac;
      SettingItemView stiDevMac = ViewBindings.findChildViewById(rootView, id);
      if (stiDevMac == null) {
        break missingId;
      }

      id = R.id.stiDevName;
      SettingItemView stiDevName = ViewBindings.findChildViewById(rootView, id);
      if (stiDevName == null) {
        break missingId;
      }

      id = R.id.stiFirmware;
      SettingItemView stiFirmware = ViewBindings.findChildViewById(rootView, id);
      if (stiFirmware == null) {
        break missingId;
      }

      id = R.id.stiShare;
      SettingItemView stiShare = ViewBindings.findChildViewById(rootView, id);
      if (stiShare == null) {
        break missingId;
      }

      id = R.id.stiUser;
      SettingItemView stiUser = ViewBindings.findChildViewById(rootView, id);
      if (stiUser == null) {
        break missingId;
      }

      id = R.id.stiWifi;
      SettingItemView stiWifi = ViewBindings.findChildViewById(rootView, id);
      if (stiWifi == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments are positional, and eight of them are SettingItemView, so their order must
      // follow the constructor's parameters exactly or fields get the wrong rows without any
      // compile error.
      return new SocketSettingActivityBinding((ConstraintLayout) rootView, btDelete,
          stiAddAccessories, stiDevLocation, stiDevMac, stiDevName, stiFirmware, stiShare, stiUser,
          stiWifi, titleBar);
    }
    // getResourceName turns the int id into a package:id/entry string, so the exception shows
    // which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
