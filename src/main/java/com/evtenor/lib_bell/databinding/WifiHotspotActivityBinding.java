/*
 * Binds the wifi_hotspot_activity layout: a LinearLayout root with a button, an image, a title bar
 * and a text view. Inflation always ends in bind, which finds each child by ID and builds the
 * binding only when none is missing, otherwise throwing with the first missing resource name. The
 * result exposes the views as public final fields.
 */
package com.evtenor.lib_bell.databinding;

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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;

public final class WifiHotspotActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btWifiSetting;

  @NonNull
  public final ImageView ivWifiDesc;

  @NonNull
  public final TitleBar tbWifiConfig;

  @NonNull
  public final TextView tvWifiHint;

  private WifiHotspotActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btWifiSetting, @NonNull ImageView ivWifiDesc,
      @NonNull TitleBar tbWifiConfig, @NonNull TextView tvWifiHint) {
    this.rootView = rootView;
    this.btWifiSetting = btWifiSetting;
    this.ivWifiDesc = ivWifiDesc;
    this.tbWifiConfig = tbWifiConfig;
    this.tvWifiHint = tvWifiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiHotspotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiHotspotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_hotspot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiHotspotActivityBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order btWifiSetting, ivWifiDesc, tbWifiConfig, tvWifiHint; with
    // ivWifiDesc missing, id stays at that ID and the message names it, without checking the two
    // after it.
    missingId: {
      id = R.id.btWifiSetting;
      ShapeButton btWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (btWifiSetting == null) {
        break missingId;
      }

      id = R.id.ivWifiDesc;
      ImageView ivWifiDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiDesc == null) {
        break missingId;
      }

      id = R.id.tbWifiConfig;
      TitleBar tbWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (tbWifiConfig == null) {
        break missingId;
      }

      id = R.id.tvWifiHint;
      TextView tvWifiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHint == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws a ClassCastException.
      return new WifiHotspotActivityBinding((LinearLayout) rootView, btWifiSetting, ivWifiDesc,
          tbWifiConfig, tvWifiHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
