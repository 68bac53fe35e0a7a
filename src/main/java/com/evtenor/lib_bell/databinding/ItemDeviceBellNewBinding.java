/*
 * Gives typed access to the views of the item_device_bell_new layout, rooted at a SwipeMenuLayout.
 * Both inflate overloads hand the fresh view to bind, and bind checks the thirteen children it
 * needs in a fixed order before building the object. Compared with ItemDeviceBellBinding, this
 * layout has no switch_setting_pir lookup and adds view_state_point, and a missing view is
 * reported by name through a NullPointerException.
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

public final class ItemDeviceBellNewBinding implements ViewBinding {
  /**
   * This is the same instance as swipeItemDevice; bind casts the one root view for both fields.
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
  public final ImageView imgItemDevicePlay;

  @NonNull
  public final ImageView imgItemDeviceRecord;

  @NonNull
  public final ImageView imgItemDeviceSetting;

  /**
   * This is filled from the root view, not from a lookup, since ViewBindings only searches below
   * the root.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemDeviceDid;

  @NonNull
  public final TextView txtItemDeviceName;

  @NonNull
  public final TextView txtItemDeviceState;

  @NonNull
  public final TextView txtPirTitle;

  @NonNull
  public final TextView txtSleepHint;

  /**
   * This is typed as a plain View, so any kind of view with the view_state_point id satisfies
   * bind.
   */
  @NonNull
  public final View viewStatePoint;

  /**
   * The constructor is only reachable from bind, which calls it after all twelve lookups have
   * succeeded.
   */
  private ItemDeviceBellNewBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDeviceDelete, @NonNull ConstraintLayout clItemDevice,
      @NonNull ImageView imgItemDevicePic, @NonNull ImageView imgItemDevicePlay,
      @NonNull ImageView imgItemDeviceRecord, @NonNull ImageView imgItemDeviceSetting,
      @NonNull SwipeMenuLayout swipeItemDevice, @NonNull TextView txtItemDeviceDid,
      @NonNull TextView txtItemDeviceName, @NonNull TextView txtItemDeviceState,
      @NonNull TextView txtPirTitle, @NonNull TextView txtSleepHint, @NonNull View viewStatePoint) {
    this.rootView = rootView;
    this.btnDeviceDelete = btnDeviceDelete;
    this.clItemDevice = clItemDevice;
    this.imgItemDevicePic = imgItemDevicePic;
    this.imgItemDevicePlay = imgItemDevicePlay;
    this.imgItemDeviceRecord = imgItemDeviceRecord;
    this.imgItemDeviceSetting = imgItemDeviceSetting;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemDeviceDid = txtItemDeviceDid;
    this.txtItemDeviceName = txtItemDeviceName;
    this.txtItemDeviceState = txtItemDeviceState;
    this.txtPirTitle = txtPirTitle;
    this.txtSleepHint = txtSleepHint;
    this.viewStatePoint = viewStatePoint;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new view unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the root returned is the item view itself.
    // When attachToParent is true, parent.addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_device_bell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBellNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id keeps the last value assigned, which
    // identifies the view that was not found.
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

      id = R.id.img_item_device_play;
      ImageView imgItemDevicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDevicePlay == null) {
        break missingId;
      }

      id = R.id.img_item_device_record;
      ImageView imgItemDeviceRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDeviceRecord == null) {
        break missingId;
      }

      id = R.id.img_item_device_setting;
      ImageView imgItemDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDeviceSetting == null) {
        break missingId;
      }

      // If rootView is not a SwipeMenuLayout, this cast throws ClassCastException, and the
      // missing-view error is never reached.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView;

      id = R.id.txt_item_device_did;
      TextView txtItemDeviceDid = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDeviceDid == null) {
        break missingId;
      }

      id = R.id.txt_item_device_name;
      TextView txtItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_item_device_state;
      TextView txtItemDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDeviceState == null) {
        break missingId;
      }

      id = R.id.txt_pir_title;
      TextView txtPirTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPirTitle == null) {
        break missingId;
      }

      id = R.id.txt_sleep_hint;
      TextView txtSleepHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepHint == null) {
        break missingId;
      }

      // This is the last check, so a layout missing both this view and an earlier one reports only
      // the earlier one.
      id = R.id.view_state_point;
      View viewStatePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewStatePoint == null) {
        break missingId;
      }

      return new ItemDeviceBellNewBinding((SwipeMenuLayout) rootView, btnDeviceDelete, clItemDevice,
          imgItemDevicePic, imgItemDevicePlay, imgItemDeviceRecord, imgItemDeviceSetting,
          swipeItemDevice, txtItemDeviceDid, txtItemDeviceName, txtItemDeviceState, txtPirTitle,
          txtSleepHint, viewStatePoint);
    }
    // Only a break reaches this point; the id is converted to its resource name so the exception
    // text is readable rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
