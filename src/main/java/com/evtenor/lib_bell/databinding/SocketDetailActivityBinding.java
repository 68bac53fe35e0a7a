/*
 * Holds the socket detail layout's root and its five required child views, found once by id. Both
 * inflate variants funnel into bind, which checks ivSocketState, titleBar, tvCountDown,
 * tvSocketState and tvTimer in that order. It builds the instance through the private constructor
 * only if none is missing. Otherwise it throws a NullPointerException naming the first absent id.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class SocketDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressAlphaImageView ivSocketState;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvCountDown;

  @NonNull
  public final TextView tvSocketState;

  @NonNull
  public final ShapeTextView tvTimer;

  private SocketDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressAlphaImageView ivSocketState, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvCountDown, @NonNull TextView tvSocketState,
      @NonNull ShapeTextView tvTimer) {
    this.rootView = rootView;
    this.ivSocketState = ivSocketState;
    this.titleBar = titleBar;
    this.tvCountDown = tvCountDown;
    this.tvSocketState = tvSocketState;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.socket_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the name of the view that was not
      // found. For example, with only tvTimer absent, the first four checks pass and id ends as
      // R.id.tvTimer.
      id = R.id.ivSocketState;
      PressAlphaImageView ivSocketState = ViewBindings.findChildViewById(rootView, id);
      if (ivSocketState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      ShapeTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvSocketState;
      TextView tvSocketState = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketState == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      ShapeTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element is one, and a different root
      // type throws ClassCastException here.
      return new SocketDetailActivityBinding((ConstraintLayout) rootView, ivSocketState, titleBar,
          tvCountDown, tvSocketState, tvTimer);
    }
    // getResourceName converts the int id into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
