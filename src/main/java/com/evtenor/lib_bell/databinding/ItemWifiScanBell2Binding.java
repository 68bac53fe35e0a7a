/*
 * Binds the item_wifi_scan_bell2 layout, a ConstraintLayout holding one ImageView and two
 * TextViews, into final fields. The inflate overloads create the views and delegate to bind. bind
 * finds each child by id and returns a binding only when all are present; otherwise it throws,
 * naming the first id it did not find.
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

public final class ItemWifiScanBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWifiArrow;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final TextView txtWifiSignal;

  private ItemWifiScanBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWifiArrow, @NonNull TextView txtWifiName,
      @NonNull TextView txtWifiSignal) {
    this.rootView = rootView;
    this.imgWifiArrow = imgWifiArrow;
    this.txtWifiName = txtWifiName;
    this.txtWifiSignal = txtWifiSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiScanBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiScanBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_wifi_scan_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiScanBell2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order img_wifi_arrow, txt_wifi_name, txt_wifi_signal. If only txt_wifi_signal
    // is absent, the first two lookups succeed and the message names txt_wifi_signal.
    missingId: {
      id = R.id.img_wifi_arrow;
      ImageView imgWifiArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiArrow == null) {
        break missingId;
      }

      id = R.id.txt_wifi_name;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.txt_wifi_signal;
      TextView txtWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSignal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemWifiScanBell2Binding((ConstraintLayout) rootView, imgWifiArrow, txtWifiName,
          txtWifiSignal);
    }
    // Turns the int id into its resource name so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
