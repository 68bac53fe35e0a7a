/*
 * View binding for the delegate_bottom layout, whose root is a DrawerLayout holding a bottom bar,
 * its container, a divider line and a left drawer content frame. inflate builds the tree and
 * passes it to bind, which looks up four children by ID. The drawer field is taken directly from
 * the root, not from a lookup. Any missing child makes bind throw with that child's resource name.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;

public final class DelegateBottomBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final ContentFrameLayout bottomBarContainer;

  @NonNull
  public final View bottomBarLine;

  /**
   * Same object as the root view; exposed under its own name alongside getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flLeftDrawerContent;

  private DelegateBottomBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayoutCompat bottomBar, @NonNull ContentFrameLayout bottomBarContainer,
      @NonNull View bottomBarLine, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flLeftDrawerContent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomBarLine = bottomBarLine;
    this.drawerLayout = drawerLayout;
    this.flLeftDrawerContent = flLeftDrawerContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to the parent only when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.delegate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the throw below always reports the first child not found.
    // For example, if bottom_bar_line is missing, the container was already found and the message
    // names bottom_bar_line.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_container;
      ContentFrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar_line;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      View bottomBarLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLine == null) {
        break missingId;
      }

      // The root itself is the drawer, so no lookup is needed; a non-DrawerLayout root throws
      // ClassCastException here before the last lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_left_drawer_content;
      FrameLayout flLeftDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (flLeftDrawerContent == null) {
        break missingId;
      }

      return new DelegateBottomBinding((DrawerLayout) rootView, bottomBar, bottomBarContainer,
          bottomBarLine, drawerLayout, flLeftDrawerContent);
    }
    // Converts the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
