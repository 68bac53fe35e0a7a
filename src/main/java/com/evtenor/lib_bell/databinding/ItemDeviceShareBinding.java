/*
 * Wraps the item_device_share layout, whose root is a SettingItemView and which has no child views
 * to look up. Both inflate overloads pass the new view to bind, which only checks for null and
 * casts it.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class ItemDeviceShareBinding implements ViewBinding {
  @NonNull
  private final SettingItemView rootView;

  @NonNull
  public final SettingItemView settingItemView;

  /**
   * Both arguments are the same object, because bind passes the root view for each.
   */
  private ItemDeviceShareBinding(@NonNull SettingItemView rootView,
      @NonNull SettingItemView settingItemView) {
    this.rootView = rootView;
    this.settingItemView = settingItemView;
  }

  @Override
  @NonNull
  public SettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceShareBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this null check is the only way bind reports a
    // missing view, and it names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    SettingItemView settingItemView = (SettingItemView) rootView;

    return new ItemDeviceShareBinding((SettingItemView) rootView, settingItemView);
  }
}
