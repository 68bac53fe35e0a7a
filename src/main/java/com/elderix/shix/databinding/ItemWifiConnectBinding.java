/*
 * Binds the three views of the item_wifi_connect layout: an image view and two text views under a
 * ConstraintLayout root. inflate creates the layout detached, adds it to the parent only if
 * requested, and hands it to bind. bind resolves each child by id and fails fast, naming the first
 * id it cannot find.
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

public final class ItemWifiConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWifiSignal, @NonNull TextView tvSsid, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivWifiSignal = ivWifiSignal;
    this.tvSsid = tvSsid;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested, so it is added exactly once,
    // by the addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // If ivWifiSignal is missing, the error names it even when the later views are also absent,
    // because lookups stop at the first null.
    missingId: {
      id = R.id.ivWifiSignal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemWifiConnectBinding((ConstraintLayout) rootView, ivWifiSignal, tvSsid,
          tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
