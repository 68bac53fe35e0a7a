/*
 * Collects typed references to the views of the item_device_main layout, rooted at a
 * SwipeMenuLayout. The inflate overloads create the tree and both delegate to bind; bind checks
 * each required child in a fixed order and builds the object only when all are found. This
 * layout's delete button uses the btn_item_device_delete id instead of btn_device_delete, and it
 * adds img_item_device_socket_state to the set checked in ItemDeviceBellBinding. The fields are
 * final and assigned once, so a binding stays tied to the tree it was built from.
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

public final class ItemDeviceMainBinding implements ViewBinding {
  /**
   * This points to the same object as swipeItemDevice, since bind derives both from a cast of the
   * root view.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDeviceDelete;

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

  @NonNull
  public final ImageView imgItemDeviceSocketState;

  /**
   * The root view itself; it is not looked up because ViewBindings.findChildViewById only searches
   * children.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final ImageView switchSettingPir;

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
   * Private, so instances come only from bind, after each of the thirteen child lookups has
   * returned a non-null view.
   */
  private ItemDeviceMainBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnItemDeviceDelete, @NonNull ConstraintLayout clItemDevice,
      @NonNull ImageView imgItemDevicePic, @NonNull ImageView imgItemDevicePlay,
      @NonNull ImageView imgItemDeviceRecord, @NonNull ImageView imgItemDeviceSetting,
      @NonNull ImageView imgItemDeviceSocketState, @NonNull SwipeMenuLayout swipeItemDevice,
      @NonNull ImageView switchSettingPir, @NonNull TextView txtItemDeviceDid,
      @NonNull TextView txtItemDeviceName, @NonNull TextView txtItemDeviceState,
      @NonNull TextView txtPirTitle, @NonNull TextView txtSleepHint) {
    this.rootView = rootView;
    this.btnItemDeviceDelete = btnItemDeviceDelete;
    this.clItemDevice = clItemDevice;
    this.imgItemDevicePic = imgItemDevicePic;
    this.imgItemDevicePlay = imgItemDevicePlay;
    this.imgItemDeviceRecord = imgItemDeviceRecord;
    this.imgItemDeviceSetting = imgItemDeviceSetting;
    this.imgItemDeviceSocketState = imgItemDeviceSocketState;
    this.swipeItemDevice = swipeItemDevice;
    this.switchSettingPir = switchSettingPir;
    this.txtItemDeviceDid = txtItemDeviceDid;
    this.txtItemDeviceName = txtItemDeviceName;
    this.txtItemDeviceState = txtItemDeviceState;
    this.txtPirTitle = txtPirTitle;
    this.txtSleepHint = txtSleepHint;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the item root rather than the parent. Attaching
    // is a separate addView call, so attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so the code after this block always knows
    // which id failed.
    missingId: {
      id = R.id.btn_item_device_delete;
      // This is the only lookup that differs in id from the other SwipeMenuLayout bindings; if the
      // layout uses btn_device_delete instead, bind fails on this first check.
      Button btnItemDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDeviceDelete == null) {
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

      id = R.id.img_item_device_socket_state;
      // This view is required here; it is absent from the other bindings that use a
      // SwipeMenuLayout root.
      ImageView imgItemDeviceSocketState = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDeviceSocketState == null) {
        break missingId;
      }

      // The cast comes before the switch_setting_pir lookup, so a root of the wrong type throws
      // ClassCastException even when later views are also missing.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView;

      id = R.id.switch_setting_pir;
      ImageView switchSettingPir = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingPir == null) {
        break missingId;
      }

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

      return new ItemDeviceMainBinding((SwipeMenuLayout) rootView, btnItemDeviceDelete,
          clItemDevice, imgItemDevicePic, imgItemDevicePlay, imgItemDeviceRecord,
          imgItemDeviceSetting, imgItemDeviceSocketState, swipeItemDevice, switchSettingPir,
          txtItemDeviceDid, txtItemDeviceName, txtItemDeviceState, txtPirTitle, txtSleepHint);
    }
    // Only a break reaches this point. The id is converted into its resource name, so the
    // exception names the first view that was not found, and views checked later go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
