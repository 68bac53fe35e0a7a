/*
 * Gives typed access to thirteen views of the bell_setting_activity layout: one ShapeButton,
 * eleven SettingItemView rows and the TitleBar. inflate creates the layout and hands its root to
 * bind, which can also be called on an existing root. bind resolves the children one id at a time
 * and builds the instance through the private constructor only when none is missing; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root that was
 * bound, cast to ConstraintLayout.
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
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child that is not a SettingItemView or the TitleBar, so a view of another
   * type under btDelete fails with a ClassCastException during bind.
   */
  @NonNull
  public final ShapeButton btDelete;

  @NonNull
  public final SettingItemView stiAlarm;

  @NonNull
  public final SettingItemView stiDevInfo;

  @NonNull
  public final SettingItemView stiDevLocation;

  @NonNull
  public final SettingItemView stiDevName;

  @NonNull
  public final SettingItemView stiMore;

  @NonNull
  public final SettingItemView stiPush;

  @NonNull
  public final SettingItemView stiShare;

  @NonNull
  public final SettingItemView stiTime;

  @NonNull
  public final SettingItemView stiUser;

  @NonNull
  public final SettingItemView stiVideo;

  @NonNull
  public final SettingItemView stiWifi;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The eleven SettingItemView parameters share a type, so the compiler cannot catch two of them
   * swapped in the call inside bind; their order must match the field assignments below.
   */
  private BellSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btDelete, @NonNull SettingItemView stiAlarm,
      @NonNull SettingItemView stiDevInfo, @NonNull SettingItemView stiDevLocation,
      @NonNull SettingItemView stiDevName, @NonNull SettingItemView stiMore,
      @NonNull SettingItemView stiPush, @NonNull SettingItemView stiShare,
      @NonNull SettingItemView stiTime, @NonNull SettingItemView stiUser,
      @NonNull SettingItemView stiVideo, @NonNull SettingItemView stiWifi,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.stiAlarm = stiAlarm;
    this.stiDevInfo = stiDevInfo;
    this.stiDevLocation = stiDevLocation;
    this.stiDevName = stiDevName;
    this.stiMore = stiMore;
    this.stiPush = stiPush;
    this.stiShare = stiShare;
    this.stiTime = stiTime;
    this.stiUser = stiUser;
    this.stiVideo = stiVideo;
    this.stiWifi = stiWifi;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and its root
    // layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching, if requested, is done by the addView
    // call below rather than by the inflater.
    View root = inflater.inflate(R.layout.bell_setting_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // btDelete is checked first, so a layout missing both btDelete and titleBar is reported as
      // missing btDelete.
      id = R.id.btDelete;
      ShapeButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.stiAlarm;
      SettingItemView stiAlarm = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarm == null) {
        break missingId;
      }

      id = R.id.stiDevInfo;
      SettingItemView stiDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (stiDevInfo == null) {
        break missingId;
      }

      id = R.id.stiDevLocation;
      SettingItemView stiDevLocation = ViewBindings.findChildViewById(rootView, id);
      if (stiDevLocation == null) {
        break missingId;
      }

      id = R.id.stiDevName;
      SettingItemView stiDevName = ViewBindings.findChildViewById(rootView, id);
      if (stiDevName == null) {
        break missingId;
      }

      id = R.id.stiMore;
      SettingItemView stiMore = ViewBindings.findChildViewById(rootView, id);
      if (stiMore == null) {
        break missingId;
      }

      id = R.id.stiPush;
      SettingItemView stiPush = ViewBindings.findChildViewById(rootView, id);
      if (stiPush == null) {
        break missingId;
      }

      id = R.id.stiShare;
      SettingItemView stiShare = ViewBindings.findChildViewById(rootView, id);
      if (stiShare == null) {
        break missingId;
      }

      id = R.id.stiTime;
      SettingItemView stiTime = ViewBindings.findChildViewById(rootView, id);
      if (stiTime == null) {
        break missingId;
      }

      id = R.id.stiUser;
      SettingItemView stiUser = ViewBindings.findChildViewById(rootView, id);
      if (stiUser == null) {
        break missingId;
      }

      id = R.id.stiVideo;
      SettingItemView stiVideo = ViewBindings.findChildViewById(rootView, id);
      if (stiVideo == null) {
        break missingId;
      }

      id = R.id.stiWifi;
      SettingItemView stiWifi = ViewBindings.findChildViewById(rootView, id);
      if (stiWifi == null) {
        break missingId;
      }

      // The TitleBar is checked last, so its absence is reported only after all twelve earlier
      // lookups have succeeded.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The arguments are given in the same order as the constructor parameters. Reordering any of
      // the SettingItemView arguments would still compile but attach rows to the wrong fields.
      return new BellSettingActivityBinding((ConstraintLayout) rootView, btDelete, stiAlarm,
          stiDevInfo, stiDevLocation, stiDevName, stiMore, stiPush, stiShare, stiTime, stiUser,
          stiVideo, stiWifi, titleBar);
    }
    // For example, if stiShare is missing, the loop breaks with id equal to R.id.stiShare, and
    // getResourceName turns that into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
