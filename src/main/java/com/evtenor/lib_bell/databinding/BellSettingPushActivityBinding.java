/*
 * Binds the bell_setting_push_activity layout, exposing its title bar and a single
 * SettingItemView. inflate builds the tree, and bind finds both children by id beneath the root,
 * throwing with the missing view's name if either is absent.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingPushActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiPush;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingPushActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiPush, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiPush = stiPush;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingPushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingPushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root for bind. The parent only provides
    // layout params, and attaching by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bell_setting_push_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingPushActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // stiPush is checked first, so if both views are absent the exception names stiPush and
    // titleBar is never looked up.
    missingId: {
      id = R.id.stiPush;
      SettingItemView stiPush = ViewBindings.findChildViewById(rootView, id);
      if (stiPush == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new BellSettingPushActivityBinding((ConstraintLayout) rootView, stiPush, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
