/*
 * Holds typed references to the four child views of the item_device_video layout under its
 * ConstraintLayout root. inflate produces the root and delegates to bind. bind resolves img_arrow,
 * txt_device_id, txt_device_name and txt_device_state in that order and throws a
 * NullPointerException naming the first one absent, so a returned binding has all its fields set.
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

public final class ItemDeviceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceState;

  private ItemDeviceVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtDeviceId, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceState) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceState = txtDeviceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only provides LayoutParams. addView below
    // attaches the root when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Because id is reassigned before each lookup, the exception names the first absent view in
    // lookup order. With txt_device_id and txt_device_name both absent, only txt_device_id is
    // reported.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_device_id;
      TextView txtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceId == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_device_state;
      TextView txtDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceState == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root that is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException here.
      return new ItemDeviceVideoBinding((ConstraintLayout) rootView, imgArrow, txtDeviceId,
          txtDeviceName, txtDeviceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
