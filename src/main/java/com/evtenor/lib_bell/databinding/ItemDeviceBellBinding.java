/*
 * Holds typed references to the views of the item_device_bell layout, whose root is a
 * SwipeMenuLayout. Callers either inflate the layout with one of the inflate overloads or pass an
 * existing view to bind, and both routes end in bind. bind looks up each required child by id and
 * builds the object only when every one is present, otherwise it throws. Every field is final and
 * set once, so a binding describes one view tree and has to be rebuilt if that tree is replaced.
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

public final class ItemDeviceBellBinding implements ViewBinding {
  /**
   * This is the same object as swipeItemDevice, because bind casts the root view once for each of
   * the two, so getRoot and that field return one instance.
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
   * This is not found by id: bind uses the root itself, because the child lookup never matches the
   * view it starts from.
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
   * The constructor is private, so bind is the only path that creates an instance, and bind passes
   * each view only after checking it is non-null, which the NonNull marks on the fields depend on.
   */
  private ItemDeviceBellBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDeviceDelete,
      @NonNull ConstraintLayout clItemDevice, @NonNull ImageView imgItemDevicePic,
      @NonNull ImageView imgItemDevicePlay, @NonNull ImageView imgItemDeviceRecord,
      @NonNull ImageView imgItemDeviceSetting, @NonNull SwipeMenuLayout swipeItemDevice,
      @NonNull ImageView switchSettingPir, @NonNull TextView txtItemDeviceDid,
      @NonNull TextView txtItemDeviceName, @NonNull TextView txtItemDeviceState,
      @NonNull TextView txtPirTitle, @NonNull TextView txtSleepHint) {
    this.rootView = rootView;
    this.btnDeviceDelete = btnDeviceDelete;
    this.clItemDevice = clItemDevice;
    this.imgItemDevicePic = imgItemDevicePic;
    this.imgItemDevicePlay = imgItemDevicePlay;
    this.imgItemDeviceRecord = imgItemDeviceRecord;
    this.imgItemDeviceSetting = imgItemDeviceSetting;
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
  public static ItemDeviceBellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; the
    // parent, when given, only supplies layout params. Attaching is done by hand below, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBellBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. id is
    // assigned before each lookup, so after a break it still holds the id whose view came back
    // null.
    missingId: {
      id = R.id.btn_device_delete;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id or when rootView is not a ViewGroup.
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

      // This is a cast, not a lookup: if the view passed in is not a SwipeMenuLayout, a
      // ClassCastException is thrown here before the remaining ids are checked.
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

      return new ItemDeviceBellBinding((SwipeMenuLayout) rootView, btnDeviceDelete, clItemDevice,
          imgItemDevicePic, imgItemDevicePlay, imgItemDeviceRecord, imgItemDeviceSetting,
          swipeItemDevice, switchSettingPir, txtItemDeviceDid, txtItemDeviceName, txtItemDeviceState,
          txtPirTitle, txtSleepHint);
    }
    // This is reached only through a break. getResourceName turns the integer id into its full
    // resource name, so the message names the first missing view in lookup order, for example
    // txt_pir_title, and says nothing of any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
