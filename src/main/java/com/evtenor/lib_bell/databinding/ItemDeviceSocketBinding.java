/*
 * Holds typed references to the views of the item_device_socket layout, whose root is a
 * SwipeMenuLayout. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and stops with a NullPointerException naming the first one
 * it cannot find. The private constructor only stores the references, so every public field of a
 * returned binding is set once and is not null.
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

public final class ItemDeviceSocketBinding implements ViewBinding {
  /**
   * Same object as swipeItemDevice: bind casts the one root view for both fields.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDeviceDelete;

  @NonNull
  public final ConstraintLayout clItemDevice;

  @NonNull
  public final ImageView imgItemDevicePic;

  @NonNull
  public final ImageView imgSocketState;

  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemDeviceName;

  @NonNull
  public final TextView txtUpdateHint;

  private ItemDeviceSocketBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDeviceDelete,
      @NonNull ConstraintLayout clItemDevice, @NonNull ImageView imgItemDevicePic,
      @NonNull ImageView imgSocketState, @NonNull SwipeMenuLayout swipeItemDevice,
      @NonNull TextView txtItemDeviceName, @NonNull TextView txtUpdateHint) {
    this.rootView = rootView;
    this.btnDeviceDelete = btnDeviceDelete;
    this.clItemDevice = clItemDevice;
    this.imgItemDevicePic = imgItemDevicePic;
    this.imgSocketState = imgSocketState;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemDeviceName = txtItemDeviceName;
    this.txtUpdateHint = txtUpdateHint;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to turn them into
   * LayoutParams.
   */
  @NonNull
  public static ItemDeviceSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies LayoutParams,
    // and addView below attaches it when asked. If the flag is true and the parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSocketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if btn_device_delete is found but cl_item_device is not, the message reports
    // the cl_item_device resource name.
    missingId: {
      id = R.id.btn_device_delete;
      Button btnDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceDelete == null) {
        break missingId;
      }

      id = R.id.cl_item_device;
      ConstraintLayout clItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (clItemDevice == null) {
        break missingId;
      }

      id = R.id.img_item_device_pic;
      ImageView imgItemDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDevicePic == null) {
        break missingId;
      }

      id = R.id.img_socket_state;
      ImageView imgSocketState = ViewBindings.findChildViewById(rootView, id);
      if (imgSocketState == null) {
        break missingId;
      }

      // The root doubles as swipeItemDevice, so it is cast instead of searched for. A root that is
      // not a SwipeMenuLayout throws ClassCastException here, but only after the four earlier
      // children were found.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView;

      id = R.id.txt_item_device_name;
      TextView txtItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_update_hint;
      TextView txtUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateHint == null) {
        break missingId;
      }

      return new ItemDeviceSocketBinding((SwipeMenuLayout) rootView, btnDeviceDelete, clItemDevice,
          imgItemDevicePic, imgSocketState, swipeItemDevice, txtItemDeviceName, txtUpdateHint);
    }
    // getResourceName returns a name of the form package:type/entry, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
