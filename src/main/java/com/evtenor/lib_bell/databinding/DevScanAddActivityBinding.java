/*
 * Binds dev_scan_add_activity, whose root is a LinearLayout holding a ShapeButton and two
 * ImageViews. inflate creates the tree and calls bind. bind looks up btFail, ivWifiCode and
 * ivWifiScan in that order and constructs the binding only when all three exist.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;

public final class DevScanAddActivityBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout's root, unlike the ConstraintLayout roots of the other
   * bindings; getRoot returns it with this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btFail;

  @NonNull
  public final ImageView ivWifiCode;

  @NonNull
  public final ImageView ivWifiScan;

  private DevScanAddActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btFail,
      @NonNull ImageView ivWifiCode, @NonNull ImageView ivWifiScan) {
    this.rootView = rootView;
    this.btFail = btFail;
    this.ivWifiCode = ivWifiCode;
    this.ivWifiScan = ivWifiScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevScanAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevScanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the result, with parent used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.dev_scan_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevScanAddActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btFail;
      ShapeButton btFail = ViewBindings.findChildViewById(rootView, id);
      if (btFail == null) {
        break missingId;
      }

      id = R.id.ivWifiCode;
      ImageView ivWifiCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiCode == null) {
        break missingId;
      }

      id = R.id.ivWifiScan;
      ImageView ivWifiScan = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiScan == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a view of another
      // type, even when all three children were found.
      return new DevScanAddActivityBinding((LinearLayout) rootView, btFail, ivWifiCode, ivWifiScan);
    }
    // id is the first of the three IDs that was not found, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
