/*
 * Binds the item_wifi_connect_bell2 layout, a ConstraintLayout root with three TextViews, into
 * final fields. Either inflate overload builds the views and hands them to bind. bind finds each
 * TextView by id in a fixed order and returns a binding only when all three exist; otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemWifiConnectBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWifiConnectEndTitle;

  @NonNull
  public final TextView txtWifiConnectTitle;

  @NonNull
  public final TextView txtWifiConnectedName;

  private ItemWifiConnectBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtWifiConnectEndTitle, @NonNull TextView txtWifiConnectTitle,
      @NonNull TextView txtWifiConnectedName) {
    this.rootView = rootView;
    this.txtWifiConnectEndTitle = txtWifiConnectEndTitle;
    this.txtWifiConnectTitle = txtWifiConnectTitle;
    this.txtWifiConnectedName = txtWifiConnectedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiConnectBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiConnectBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_wifi_connect_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiConnectBell2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this order: end title, title, then connected name. When more than one is
    // missing, this order decides which id is reported.
    missingId: {
      id = R.id.txt_wifi_connect_end_title;
      TextView txtWifiConnectEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectEndTitle == null) {
        break missingId;
      }

      id = R.id.txt_wifi_connect_title;
      TextView txtWifiConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectTitle == null) {
        break missingId;
      }

      id = R.id.txt_wifi_connected_name;
      TextView txtWifiConnectedName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectedName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class makes it
      // throw ClassCastException.
      return new ItemWifiConnectBell2Binding((ConstraintLayout) rootView, txtWifiConnectEndTitle,
          txtWifiConnectTitle, txtWifiConnectedName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
