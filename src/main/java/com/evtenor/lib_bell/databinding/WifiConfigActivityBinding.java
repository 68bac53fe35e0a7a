/*
 * Binds the wifi_config_activity layout: a LinearLayout root holding a button, two edit fields, a
 * body container and a title bar. Both inflate overloads funnel into bind, which resolves each
 * child by ID in a fixed order. It returns a binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing ID. Callers use the public final fields
 * directly and reach the root through getRoot.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;
import com.evtenor.lib_bell.R;

public final class WifiConfigActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etWifi;

  @NonNull
  public final LinearLayout llBodyParent;

  @NonNull
  public final TitleBar tbWifiConfig;

  private WifiConfigActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btNext,
      @NonNull PasswordEditText etPwd, @NonNull ClearEditText etWifi,
      @NonNull LinearLayout llBodyParent, @NonNull TitleBar tbWifiConfig) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPwd = etPwd;
    this.etWifi = etWifi;
    this.llBodyParent = llBodyParent;
    this.tbWifiConfig = tbWifiConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root built without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params available while leaving
    // the addView call under this method's control.
    View root = inflater.inflate(R.layout.wifi_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btNext, etPwd, etWifi, llBodyParent, tbWifiConfig in that order; if both etPwd
    // and tbWifiConfig were absent, the exception would name only etPwd, because the first break
    // ends the search.
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etWifi;
      ClearEditText etWifi = ViewBindings.findChildViewById(rootView, id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.llBodyParent;
      LinearLayout llBodyParent = ViewBindings.findChildViewById(rootView, id);
      if (llBodyParent == null) {
        break missingId;
      }

      id = R.id.tbWifiConfig;
      TitleBar tbWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (tbWifiConfig == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-ID error.
      return new WifiConfigActivityBinding((LinearLayout) rootView, btNext, etPwd, etWifi,
          llBodyParent, tbWifiConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
