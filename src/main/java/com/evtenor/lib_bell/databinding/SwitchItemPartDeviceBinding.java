/*
 * Binds the switch_item_part_device layout, whose RelativeLayout root holds an ImageView and a
 * TextView found by ID. inflate builds the tree and passes its root to bind. bind checks both
 * children before constructing the binding, so both fields are non-null on any instance.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class SwitchItemPartDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDevicePlug;

  @NonNull
  public final TextView txtDevicePlugName;

  /**
   * Private, so the only path to an instance is bind, which has already checked both children for
   * null.
   */
  private SwitchItemPartDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDevicePlug, @NonNull TextView txtDevicePlugName) {
    this.rootView = rootView;
    this.imgDevicePlug = imgDevicePlug;
    this.txtDevicePlugName = txtDevicePlugName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemPartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemPartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the RelativeLayout root instead of parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.switch_item_part_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemPartDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which names it in the exception.
    int id;
    // If both children are missing, only img_device_plug is reported, because it is looked up
    // first.
    missingId: {
      id = R.id.img_device_plug;
      ImageView imgDevicePlug = ViewBindings.findChildViewById(rootView, id);
      if (imgDevicePlug == null) {
        break missingId;
      }

      id = R.id.txt_device_plug_name;
      TextView txtDevicePlugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDevicePlugName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here after
      // both children were found.
      return new SwitchItemPartDeviceBinding((RelativeLayout) rootView, imgDevicePlug,
          txtDevicePlugName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
