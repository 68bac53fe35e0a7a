/*
 * Wraps the setup_connect_wifi_scan_wifi layout. Unlike the other setup sections, its root is a
 * LinearLayout, and it holds four required views: a ShapeLinearLayout, an ImageView, a
 * ShapeRecyclerView and a TextView. inflate creates the layout and delegates to bind, which looks
 * up the four views in declaration order. bind returns a binding only if all four are found, and
 * otherwise throws naming the first missing id. SetupIdActivityBinding binds this type from its
 * clDevConnectScanWifi view.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.elderix.shix.R;

public final class SetupConnectWifiScanWifiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type, and bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout clWifiScan;

  @NonNull
  public final ImageView ivWifiScan;

  @NonNull
  public final ShapeRecyclerView rcyWifiList;

  @NonNull
  public final TextView tvWifiScan;

  private SetupConnectWifiScanWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout clWifiScan, @NonNull ImageView ivWifiScan,
      @NonNull ShapeRecyclerView rcyWifiList, @NonNull TextView tvWifiScan) {
    this.rootView = rootView;
    this.clWifiScan = clWifiScan;
    this.ivWifiScan = ivWifiScan;
    this.rcyWifiList = rcyWifiList;
    this.tvWifiScan = tvWifiScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupConnectWifiScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupConnectWifiScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable layout params. The view is not attached by this call
    // even when parent is non-null.
    View root = inflater.inflate(R.layout.setup_connect_wifi_scan_wifi, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupConnectWifiScanWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Lookup order is clWifiScan, ivWifiScan, rcyWifiList, tvWifiScan. If ivWifiScan and
    // tvWifiScan are both absent, the error names ivWifiScan, because the search stops there.
    missingId: {
      id = R.id.clWifiScan;
      ShapeLinearLayout clWifiScan = ViewBindings.findChildViewById(rootView, id);
      if (clWifiScan == null) {
        break missingId;
      }

      id = R.id.ivWifiScan;
      ImageView ivWifiScan = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiScan == null) {
        break missingId;
      }

      id = R.id.rcyWifiList;
      ShapeRecyclerView rcyWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rcyWifiList == null) {
        break missingId;
      }

      id = R.id.tvWifiScan;
      TextView tvWifiScan = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. This is checked only
      // after every child lookup has passed.
      return new SetupConnectWifiScanWifiBinding((LinearLayout) rootView, clWifiScan, ivWifiScan,
          rcyWifiList, tvWifiScan);
    }
    // Reached only through a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
