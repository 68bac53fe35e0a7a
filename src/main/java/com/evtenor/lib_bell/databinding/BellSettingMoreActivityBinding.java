/*
 * Binds the bell_setting_more_activity layout, exposing its title bar and six SettingItemView rows
 * through final fields. inflate builds the view tree, and bind resolves all seven children by id
 * beneath the root in declaration order. It constructs the holder only when every lookup succeeds,
 * and otherwise throws with the first missing id's name.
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

public final class BellSettingMoreActivityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiBasic;

  @NonNull
  public final SettingItemView stiLights;

  @NonNull
  public final SettingItemView stiLock;

  @NonNull
  public final SettingItemView stiPtz;

  @NonNull
  public final SettingItemView stiResetInit;

  @NonNull
  public final SettingItemView stiSleep;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingMoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiBasic, @NonNull SettingItemView stiLights,
      @NonNull SettingItemView stiLock, @NonNull SettingItemView stiPtz,
      @NonNull SettingItemView stiResetInit, @NonNull SettingItemView stiSleep,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiBasic = stiBasic;
    this.stiLights = stiLights;
    this.stiLock = stiLock;
    this.stiPtz = stiPtz;
    this.stiResetInit = stiResetInit;
    this.stiSleep = stiSleep;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root and not parent. The parent still
    // supplies layout params, and the explicit addView requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bell_setting_more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingMoreActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookups run from stiBasic through titleBar, and the first null ends the block. For example,
    // with stiPtz and stiSleep both missing, id holds R.id.stiPtz at the break and stiSleep is
    // never looked up.
    missingId: {
      id = R.id.stiBasic;
      SettingItemView stiBasic = ViewBindings.findChildViewById(rootView, id);
      if (stiBasic == null) {
        break missingId;
      }

      id = R.id.stiLights;
      SettingItemView stiLights = ViewBindings.findChildViewById(rootView, id);
      if (stiLights == null) {
        break missingId;
      }

      id = R.id.stiLock;
      SettingItemView stiLock = ViewBindings.findChildViewById(rootView, id);
      if (stiLock == null) {
        break missingId;
      }

      id = R.id.stiPtz;
      SettingItemView stiPtz = ViewBindings.findChildViewById(rootView, id);
      if (stiPtz == null) {
        break missingId;
      }

      id = R.id.stiResetInit;
      SettingItemView stiResetInit = ViewBindings.findChildViewById(rootView, id);
      if (stiResetInit == null) {
        break missingId;
      }

      id = R.id.stiSleep;
      SettingItemView stiSleep = ViewBindings.findChildViewById(rootView, id);
      if (stiSleep == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new BellSettingMoreActivityBinding((ConstraintLayout) rootView, stiBasic, stiLights,
          stiLock, stiPtz, stiResetInit, stiSleep, titleBar);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
