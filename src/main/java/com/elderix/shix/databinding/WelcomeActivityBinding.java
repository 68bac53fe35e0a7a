/*
 * Wraps the welcome_activity layout in a typed holder for a next button, a device image and three
 * texts. inflate builds the tree and passes it to bind, which checks the five required children by
 * id in order. It returns a holder only when every one is present, and otherwise throws with the
 * name of the first one missing. The holder only keeps the references it was built with.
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

import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;

public final class WelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvWelcomeMsg;

  @NonNull
  public final TextView tvWelcomeTitle;

  private WelcomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btNext,
      @NonNull ImageView ivDevice, @NonNull TextView tvLoginHint, @NonNull TextView tvWelcomeMsg,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivDevice = ivDevice;
    this.tvLoginHint = tvLoginHint;
    this.tvWelcomeMsg = tvWelcomeMsg;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params even though it is not attached here; the
    // view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run btNext, ivDevice, tvLoginHint, tvWelcomeMsg, tvWelcomeTitle. If tvLoginHint
    // is absent, the first two lookups have succeeded, the last two are skipped, and the message
    // names tvLoginHint.
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMsg;
      TextView tvWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMsg == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new WelcomeActivityBinding((ConstraintLayout) rootView, btNext, ivDevice, tvLoginHint,
          tvWelcomeMsg, tvWelcomeTitle);
    }
    // Converts the failed id into its resource name so the exception says which view was absent
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
