/*
 * Binds the socket_ble_add_activity layout: a TitleBar, two ImageViews and three TextViews under a
 * ConstraintLayout root. Inflating goes through bind. bind looks up the six children in order,
 * mixing snake_case and camelCase ids exactly as the layout defines them, and throws a
 * NullPointerException naming the first one missing.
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

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;

public final class SocketBleAddActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearchDevice;

  @NonNull
  public final ImageView imgSearchSwitchType;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Uses the id txt_search_hint2 as written. Renaming either the field or the id breaks the
   * lookup.
   */
  @NonNull
  public final TextView txtSearchHint2;

  @NonNull
  public final TextView txtSearchScanHint;

  @NonNull
  public final TextView txtSearchSwitchName;

  private SocketBleAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearchDevice, @NonNull ImageView imgSearchSwitchType,
      @NonNull TitleBar titleBar, @NonNull TextView txtSearchHint2,
      @NonNull TextView txtSearchScanHint, @NonNull TextView txtSearchSwitchName) {
    this.rootView = rootView;
    this.imgSearchDevice = imgSearchDevice;
    this.imgSearchSwitchType = imgSearchSwitchType;
    this.titleBar = titleBar;
    this.txtSearchHint2 = txtSearchHint2;
    this.txtSearchScanHint = txtSearchScanHint;
    this.txtSearchSwitchName = txtSearchSwitchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketBleAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketBleAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the layout root as the return value by passing false. The parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.socket_ble_add_activity, parent, false);
    if (attachToParent) {
      // NullPointerException if attaching is requested with no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketBleAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block. id keeps the id that failed.
    missingId: {
      id = R.id.img_search_device;
      ImageView imgSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDevice == null) {
        break missingId;
      }

      id = R.id.img_search_switch_type;
      ImageView imgSearchSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchSwitchType == null) {
        break missingId;
      }

      // This id is camelCase while the others in this layout are snake_case. The constant must
      // match the layout exactly.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_search_hint2;
      TextView txtSearchHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHint2 == null) {
        break missingId;
      }

      id = R.id.txt_search_scan_hint;
      TextView txtSearchScanHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchScanHint == null) {
        break missingId;
      }

      id = R.id.txt_search_switch_name;
      TextView txtSearchSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchSwitchName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SocketBleAddActivityBinding((ConstraintLayout) rootView, imgSearchDevice,
          imgSearchSwitchType, titleBar, txtSearchHint2, txtSearchScanHint, txtSearchSwitchName);
    }
    // Turns the numeric id into a name such as package:id/img_search_device when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
