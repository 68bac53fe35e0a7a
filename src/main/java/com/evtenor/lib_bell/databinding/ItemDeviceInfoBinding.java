/*
 * Binds the three named children of the item_device_info layout, whose root is a ConstraintLayout.
 * The inflate overloads create the view tree and pass it to bind, which finds img_device, ivTimer
 * and txt_name in that order. A missing child ends in a NullPointerException that carries its
 * resource name.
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

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView txtName;

  /**
   * The constructor is private and is called only by bind, once all three views have been found.
   */
  private ItemDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDevice,
      @NonNull ImageView ivTimer, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.ivTimer = ivTimer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, if requested, added to parent afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after this block, with id still set to the one that was not
    // found.
    missingId: {
      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout; the lookups
      // above never test the root's own type.
      return new ItemDeviceInfoBinding((ConstraintLayout) rootView, imgDevice, ivTimer, txtName);
    }
    // For example, if ivTimer is absent, the first lookup succeeds and the second breaks, so the
    // message names ivTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
