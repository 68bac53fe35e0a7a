/*
 * Binds the bell_setting_date_activity layout to a holder of its title bar and five
 * SettingItemView rows. inflate creates the view tree and passes its root to bind, which resolves
 * each view by id in declaration order. The holder is built only once all six are found; otherwise
 * bind throws and no partial binding exists.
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

public final class BellSettingDateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiDeviceDate;

  @NonNull
  public final SettingItemView stiSummerTime;

  @NonNull
  public final SettingItemView stiTimeServer;

  @NonNull
  public final SettingItemView stiTimeUsePhone;

  @NonNull
  public final SettingItemView stiTimeZone;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingDateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiDeviceDate, @NonNull SettingItemView stiSummerTime,
      @NonNull SettingItemView stiTimeServer, @NonNull SettingItemView stiTimeUsePhone,
      @NonNull SettingItemView stiTimeZone, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiDeviceDate = stiDeviceDate;
    this.stiSummerTime = stiSummerTime;
    this.stiTimeServer = stiTimeServer;
    this.stiTimeUsePhone = stiTimeUsePhone;
    this.stiTimeZone = stiTimeZone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout itself for bind, while a given parent still shapes
    // the layout params. Attaching by hand then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bell_setting_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingDateActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Each assignment to id comes before its lookup, so after a break id names exactly the view
    // that failed. For example, a missing sti_time_server leaves the two earlier finds unused and
    // reports sti_time_server.
    missingId: {
      id = R.id.sti_device_date;
      SettingItemView stiDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (stiDeviceDate == null) {
        break missingId;
      }

      id = R.id.sti_summer_time;
      SettingItemView stiSummerTime = ViewBindings.findChildViewById(rootView, id);
      if (stiSummerTime == null) {
        break missingId;
      }

      id = R.id.sti_time_server;
      SettingItemView stiTimeServer = ViewBindings.findChildViewById(rootView, id);
      if (stiTimeServer == null) {
        break missingId;
      }

      id = R.id.sti_time_use_phone;
      SettingItemView stiTimeUsePhone = ViewBindings.findChildViewById(rootView, id);
      if (stiTimeUsePhone == null) {
        break missingId;
      }

      id = R.id.sti_time_zone;
      SettingItemView stiTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (stiTimeZone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new BellSettingDateActivityBinding((ConstraintLayout) rootView, stiDeviceDate,
          stiSummerTime, stiTimeServer, stiTimeUsePhone, stiTimeZone, titleBar);
    }
    // Turns the int id into its resource name, so the exception text names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
