/*
 * Gives typed access to the views of the bell_lock_control_activity layout. Callers get an
 * instance either from inflate, which inflates that layout and passes its root to bind, or from
 * bind on a root they already have. bind looks up three SettingItemView children and the TitleBar
 * by id and hands them to the private constructor, so a finished instance holds no null view.
 * getRoot returns the root that bind received.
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

public final class BellLockControlActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind casts the root view itself, so this field and rootView refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiLockNoPassword;

  @NonNull
  public final SettingItemView stiLockPasswordSetting;

  @NonNull
  public final SettingItemView stiLockTime;

  @NonNull
  public final TitleBar titleBar;

  private BellLockControlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull SettingItemView stiLockNoPassword,
      @NonNull SettingItemView stiLockPasswordSetting, @NonNull SettingItemView stiLockTime,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.stiLockNoPassword = stiLockNoPassword;
    this.stiLockPasswordSetting = stiLockPasswordSetting;
    this.stiLockTime = stiLockTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellLockControlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellLockControlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bell_lock_control_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellLockControlActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    ConstraintLayout linearLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.sti_lock_no_password;
      // findChildViewById is generic. If a view under this id is not a SettingItemView, the
      // assignment throws a ClassCastException instead of the lookup returning null.
      SettingItemView stiLockNoPassword = ViewBindings.findChildViewById(rootView, id);
      if (stiLockNoPassword == null) {
        break missingId;
      }

      id = R.id.sti_lock_password_setting;
      SettingItemView stiLockPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (stiLockPasswordSetting == null) {
        break missingId;
      }

      id = R.id.sti_lock_time;
      SettingItemView stiLockTime = ViewBindings.findChildViewById(rootView, id);
      if (stiLockTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new BellLockControlActivityBinding((ConstraintLayout) rootView, linearLayout,
          stiLockNoPassword, stiLockPasswordSetting, stiLockTime, titleBar);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if sti_lock_time is absent, the message ends with the name of R.id.sti_lock_time in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
