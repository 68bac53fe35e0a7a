/*
 * Binds the setup_connect_wifi_reset layout, whose root is a ConstraintLayout holding an
 * ImageView, a DrawableTextView and a TextView. Callers either inflate the layout through inflate,
 * which then calls bind, or call bind on a view they already have. bind checks the three ids in a
 * fixed order and throws on the first one it cannot find. SetupIdActivityBinding uses this type
 * for its clDevConnectWifi section.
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

public final class SetupConnectWifiResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResetWifiBtn;

  @NonNull
  public final DrawableTextView tvResetWifiHelp;

  @NonNull
  public final TextView tvResetWifiHint;

  /**
   * Only bind calls this, after all three views have been found and are non-null.
   */
  private SetupConnectWifiResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResetWifiBtn, @NonNull DrawableTextView tvResetWifiHelp,
      @NonNull TextView tvResetWifiHint) {
    this.rootView = rootView;
    this.ivResetWifiBtn = ivResetWifiBtn;
    this.tvResetWifiHelp = tvResetWifiHelp;
    this.tvResetWifiHint = tvResetWifiHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupConnectWifiResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupConnectWifiResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_connect_wifi_reset, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupConnectWifiResetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Each lookup sets id first and leaves the block at the first null. The code after the block
    // therefore always reports the first view that is missing, in field order.
    missingId: {
      id = R.id.ivResetWifiBtn;
      ImageView ivResetWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivResetWifiBtn == null) {
        break missingId;
      }

      id = R.id.tvResetWifiHelp;
      DrawableTextView tvResetWifiHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWifiHelp == null) {
        break missingId;
      }

      id = R.id.tvResetWifiHint;
      TextView tvResetWifiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWifiHint == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // even though every child lookup succeeded.
      return new SetupConnectWifiResetBinding((ConstraintLayout) rootView, ivResetWifiBtn,
          tvResetWifiHelp, tvResetWifiHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
