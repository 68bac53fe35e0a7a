/*
 * Binds the empty_home layout, exposing its ConstraintLayout root, one ImageView and two TextViews
 * as public final fields. Both inflate overloads end in bind. bind resolves the children in the
 * order ivDevAdd, tvAddHint, tvAddTitle and builds the binding only once all three are present.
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

public final class EmptyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevAdd;

  @NonNull
  public final TextView tvAddHint;

  @NonNull
  public final TextView tvAddTitle;

  private EmptyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevAdd,
      @NonNull TextView tvAddHint, @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.ivDevAdd = ivDevAdd;
    this.tvAddHint = tvAddHint;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static EmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attaching, if requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup skips the constructor, leaving id on the view that was not found. For
    // example, a layout lacking only tvAddHint passes the first check, stops at the second, and
    // reports tvAddHint.
    missingId: {
      id = R.id.ivDevAdd;
      ImageView ivDevAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDevAdd == null) {
        break missingId;
      }

      id = R.id.tvAddHint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new EmptyHomeBinding((ConstraintLayout) rootView, ivDevAdd, tvAddHint, tvAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
