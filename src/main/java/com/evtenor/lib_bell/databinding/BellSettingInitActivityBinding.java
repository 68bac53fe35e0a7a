/*
 * Wraps the bell_setting_init_activity layout, exposing its title bar and two SettingItemView rows
 * as final fields. inflate builds the tree and defers to bind, which requires all three views
 * beneath the root. It fails fast with the name of the first one absent.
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

public final class BellSettingInitActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiReboot;

  @NonNull
  public final SettingItemView stiResetDefault;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingInitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiReboot, @NonNull SettingItemView stiResetDefault,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiReboot = stiReboot;
    this.stiResetDefault = stiResetDefault;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingInitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingInitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so root is always the layout root, never parent. When
    // attachToParent is true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.bell_setting_init_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingInitActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookup order decides the report. If sti_reboot is absent, the block exits before
    // sti_reset_default is looked up, so a second missing view goes unreported.
    missingId: {
      id = R.id.sti_reboot;
      SettingItemView stiReboot = ViewBindings.findChildViewById(rootView, id);
      if (stiReboot == null) {
        break missingId;
      }

      id = R.id.sti_reset_default;
      SettingItemView stiResetDefault = ViewBindings.findChildViewById(rootView, id);
      if (stiResetDefault == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting assumes the root element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new BellSettingInitActivityBinding((ConstraintLayout) rootView, stiReboot,
          stiResetDefault, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
