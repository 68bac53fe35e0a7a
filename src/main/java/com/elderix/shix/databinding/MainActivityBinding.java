/*
 * Binds the main_activity layout, a LinearLayout root holding a RecyclerView and a
 * NoScrollViewPager. inflate produces the detached root, optionally adds it to a parent, and
 * delegates to bind. bind finds both children by id, building the binding only when both exist and
 * otherwise throwing with the missing id's resource name.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.layout.NoScrollViewPager;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  /**
   * Typed as the library's NoScrollViewPager, so the assignment in bind casts the found view and
   * fails with a ClassCastException if the layout uses another class under this id.
   */
  @NonNull
  public final NoScrollViewPager vpHomePager;

  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeNavigation, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.rvHomeNavigation = rvHomeNavigation;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the root detached and makes inflate return the layout root itself,
    // which bind needs to cast. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Exactly two lookups. If rv_home_navigation is absent, the loop exits before vp_home_pager is
    // checked, and the first id is reported.
    missingId: {
      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException unless the layout's top-level element is
      // a LinearLayout.
      return new MainActivityBinding((LinearLayout) rootView, rvHomeNavigation, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
