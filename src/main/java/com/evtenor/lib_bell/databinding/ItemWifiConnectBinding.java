/*
 * Binds the item_wifi_connect layout, a ConstraintLayout root with four TextViews, into final
 * fields. inflate builds the view tree, and bind resolves each TextView by id in declaration
 * order. bind returns a binding only when all four are found; otherwise it reports the first
 * absent id in a NullPointerException. The single-argument inflate is a shortcut for a detached
 * root with no parent.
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

public final class ItemWifiConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWifiConnectEndTitle;

  @NonNull
  public final TextView txtWifiConnectTitle;

  @NonNull
  public final TextView txtWifiConnectType;

  @NonNull
  public final TextView txtWifiConnectedName;

  /**
   * Private, so every instance comes from bind, which has already checked that each reference is
   * non-null.
   */
  private ItemWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtWifiConnectEndTitle, @NonNull TextView txtWifiConnectTitle,
      @NonNull TextView txtWifiConnectType, @NonNull TextView txtWifiConnectedName) {
    this.rootView = rootView;
    this.txtWifiConnectEndTitle = txtWifiConnectEndTitle;
    this.txtWifiConnectTitle = txtWifiConnectTitle;
    this.txtWifiConnectType = txtWifiConnectType;
    this.txtWifiConnectedName = txtWifiConnectedName;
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
    // Inflating against parent without attaching keeps the parent's layout params. Attaching
    // happens on the next lines, where a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Checked third. If this view and txt_wifi_connected_name are both absent, the exception
      // names txt_wifi_connect_type and the last view is never looked up.
      id = R.id.txt_wifi_connect_type;
      TextView txtWifiConnectType = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectType == null) {
        break missingId;
      }

      id = R.id.txt_wifi_connected_name;
      TextView txtWifiConnectedName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectedName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemWifiConnectBinding((ConstraintLayout) rootView, txtWifiConnectEndTitle,
          txtWifiConnectTitle, txtWifiConnectType, txtWifiConnectedName);
    }
    // Only a break out of the block reaches here, so id always holds one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
