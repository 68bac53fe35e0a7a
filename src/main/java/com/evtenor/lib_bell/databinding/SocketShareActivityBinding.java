/*
 * Binds the socket_share_activity layout to typed fields, so callers reach its root and four child
 * views without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by ID in a fixed order and passes them all to the private
 * constructor. An instance exists only when every child was found, so each public field is
 * non-null from construction on.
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

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;

public final class SocketShareActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSocketQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShareMac;

  @NonNull
  public final TextView tvShareName;

  private SocketShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSocketQrCode, @NonNull TitleBar titleBar, @NonNull TextView tvShareMac,
      @NonNull TextView tvShareName) {
    this.rootView = rootView;
    this.ivSocketQrCode = ivSocketQrCode;
    this.titleBar = titleBar;
    this.tvShareMac = tvShareMac;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach gives the root layout params built for
   * that parent type. It also makes inflate return the layout root rather than parent, which bind
   * needs. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static SocketShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.socket_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketShareActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which names it in the exception.
    int id;
    // id always holds the ID of the lookup last tried, so after a break it names the first child,
    // in this order, that came back null.
    missingId: {
      id = R.id.ivSocketQrCode;
      ImageView ivSocketQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSocketQrCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvShareMac;
      TextView tvShareMac = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMac == null) {
        break missingId;
      }

      id = R.id.tvShareName;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SocketShareActivityBinding((ConstraintLayout) rootView, ivSocketQrCode, titleBar,
          tvShareMac, tvShareName);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvShareName gives a
    // message ending in id/tvShareName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
