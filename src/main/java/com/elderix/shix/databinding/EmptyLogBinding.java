/*
 * Binds the empty_log layout, exposing its ConstraintLayout root, one ImageView and two TextViews.
 * Callers inflate through either overload or wrap an existing view with bind. Every route reaches
 * the private constructor only after all three child lookups succeed.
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

public final class EmptyLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Only bind calls this, and it does so after checking each argument for null.
   */
  private EmptyLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyLogo,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyLogo = ivEmptyLogo;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.empty_log, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order decides which name is reported when several views are missing. With the
    // logo and the title both absent, only ivEmptyLogo appears in the message, because the loop
    // stops at the first check.
    missingId: {
      id = R.id.ivEmptyLogo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EmptyLogBinding((ConstraintLayout) rootView, ivEmptyLogo, tvEmptyHint,
          tvEmptyTitle);
    }
    // id still holds the id whose lookup returned null, so the name looked up here is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
