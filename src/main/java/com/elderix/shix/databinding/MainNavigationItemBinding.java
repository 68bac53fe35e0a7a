/*
 * Binds the main_navigation_item layout, a ConstraintLayout holding an icon and two
 * ShapeTextViews. The inflate overloads create the root detached and attach it only on request,
 * then pass it to bind. bind resolves the three children in order and either returns a fully
 * populated binding or throws, naming the first missing id. getRoot is the view an adapter or
 * container would add.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.elderix.shix.R;

public final class MainNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigationIcon;

  /**
   * This field and tvNavigationTitle are both ShapeTextView. The implicit cast in bind rejects a
   * plain TextView under either id with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvNavigationNum;

  @NonNull
  public final ShapeTextView tvNavigationTitle;

  private MainNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavigationIcon, @NonNull ShapeTextView tvNavigationNum,
      @NonNull ShapeTextView tvNavigationTitle) {
    this.rootView = rootView;
    this.ivNavigationIcon = ivNavigationIcon;
    this.tvNavigationNum = tvNavigationNum;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this binding is used for list or container items, passing the real parent here with
    // false gives the root correct layout params without adding it. Adding happens only through
    // the check below.
    View root = inflater.inflate(R.layout.main_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, number, then title. The first null breaks out with id still pointing
    // at that view, and later views are not searched.
    missingId: {
      id = R.id.iv_navigation_icon;
      AppCompatImageView ivNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationIcon == null) {
        break missingId;
      }

      id = R.id.tv_navigation_num;
      ShapeTextView tvNavigationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationNum == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      ShapeTextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      // All three children are non-null here. The root cast throws if the layout's top-level view
      // is not a ConstraintLayout.
      return new MainNavigationItemBinding((ConstraintLayout) rootView, ivNavigationIcon,
          tvNavigationNum, tvNavigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
