/*
 * Binds the item_wifi_scan layout, a ConstraintLayout with two ImageViews and one TextView, into
 * final fields. inflate creates the view tree and delegates to bind. bind resolves the camelCase
 * ids in order and returns a binding only when each is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.evtenor.lib_bell.R;

public final class ItemWifiScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightLock;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightLock,
      @NonNull ImageView ivWifiSignal, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivRightLock = ivRightLock;
    this.ivWifiSignal = ivWifiSignal;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params from a container and does
    // not attach it, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is attached on the next lines only if attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of checks is ivRightLock, ivWifiSignal, tvWifiName. If both image views are absent,
    // only ivRightLock is reported.
    missingId: {
      id = R.id.ivRightLock;
      ImageView ivRightLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLock == null) {
        break missingId;
      }

      id = R.id.ivWifiSignal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWifiScanBinding((ConstraintLayout) rootView, ivRightLock, ivWifiSignal,
          tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
