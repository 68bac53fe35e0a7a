/*
 * Wraps the setup_connect_wifi_host layout and gives typed access to its three required views
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and either builds the binding or throws. bind can also be
 * called on a view that is already inflated, as SetupIdActivityBinding does for its
 * clDevConnectHost section. The fields are final, so the binding always points at the views that
 * were found when it was built.
 */
package com.elderix.shix.databinding;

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

import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.DrawableTextView;

public final class SetupConnectWifiHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResetWifiBtn;

  @NonNull
  public final DrawableTextView tvResetWifiGoSetting;

  @NonNull
  public final TextView tvResetWifiHint;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private SetupConnectWifiHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResetWifiBtn, @NonNull DrawableTextView tvResetWifiGoSetting,
      @NonNull TextView tvResetWifiHint) {
    this.rootView = rootView;
    this.ivResetWifiBtn = ivResetWifiBtn;
    this.tvResetWifiGoSetting = tvResetWifiGoSetting;
    this.tvResetWifiHint = tvResetWifiHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupConnectWifiHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupConnectWifiHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build layout
    // params that suit that parent. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.setup_connect_wifi_host, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupConnectWifiHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.ivResetWifiBtn;
      ImageView ivResetWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivResetWifiBtn == null) {
        break missingId;
      }

      id = R.id.tvResetWifiGoSetting;
      DrawableTextView tvResetWifiGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWifiGoSetting == null) {
        break missingId;
      }

      id = R.id.tvResetWifiHint;
      TextView tvResetWifiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWifiHint == null) {
        break missingId;
      }

      return new SetupConnectWifiHostBinding((ConstraintLayout) rootView, ivResetWifiBtn,
          tvResetWifiGoSetting, tvResetWifiHint);
    }
    // id holds the id of the first lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
