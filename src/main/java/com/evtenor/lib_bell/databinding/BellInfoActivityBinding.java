/*
 * Gives typed access to the bell_info_activity layout: a device ImageView, seven SettingItemView
 * rows and a TitleBar. Callers get the holder by inflating the layout or by passing an existing
 * root to bind. bind is the single path that resolves all nine required ids, in order, and it
 * throws on the first one missing rather than returning a holder with gaps. Once built, the holder
 * keeps the references it was given and adds no other state.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDev;

  /**
   * All seven SettingItemView fields are required: bind fails if any of them is absent, so none of
   * them is ever null in a returned holder.
   */
  @NonNull
  public final SettingItemView stiDevId;

  @NonNull
  public final SettingItemView stiDevIp;

  @NonNull
  public final SettingItemView stiDevMac;

  @NonNull
  public final SettingItemView stiFirmware;

  @NonNull
  public final SettingItemView stiName;

  @NonNull
  public final SettingItemView stiNetSignal;

  @NonNull
  public final SettingItemView stiNetType;

  @NonNull
  public final TitleBar titleBar;

  private BellInfoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDev,
      @NonNull SettingItemView stiDevId, @NonNull SettingItemView stiDevIp,
      @NonNull SettingItemView stiDevMac, @NonNull SettingItemView stiFirmware,
      @NonNull SettingItemView stiName, @NonNull SettingItemView stiNetSignal,
      @NonNull SettingItemView stiNetType, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivDev = ivDev;
    this.stiDevId = stiDevId;
    this.stiDevIp = stiDevIp;
    this.stiDevMac = stiDevMac;
    this.stiFirmware = stiFirmware;
    this.stiName = stiName;
    this.stiNetSignal = stiNetSignal;
    this.stiNetType = stiNetType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it only uses parent for layout parameters; attaching
    // is done by hand below. A null parent therefore works only when attachToParent is false.
    View root = inflater.inflate(R.layout.bell_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks share one exit, and id always holds the id being checked. For example, if
    // stiFirmware is the first row not found, the earlier four lookups have already succeeded, the
    // last four never run, and the message names stiFirmware.
    missingId: {
      id = R.id.ivDev;
      ImageView ivDev = ViewBindings.findChildViewById(rootView, id);
      if (ivDev == null) {
        break missingId;
      }

      id = R.id.stiDevId;
      SettingItemView stiDevId = ViewBindings.findChildViewById(rootView, id);
      if (stiDevId == null) {
        break missingId;
      }

      id = R.id.stiDevIp;
      SettingItemView stiDevIp = ViewBindings.findChildViewById(rootView, id);
      if (stiDevIp == null) {
        break missingId;
      }

      id = R.id.stiDevMac;
      SettingItemView stiDevMac = ViewBindings.findChildViewById(rootView, id);
      if (stiDevMac == null) {
        break missingId;
      }

      id = R.id.stiFirmware;
      SettingItemView stiFirmware = ViewBindings.findChildViewById(rootView, id);
      if (stiFirmware == null) {
        break missingId;
      }

      id = R.id.stiName;
      SettingItemView stiName = ViewBindings.findChildViewById(rootView, id);
      if (stiName == null) {
        break missingId;
      }

      id = R.id.stiNetSignal;
      SettingItemView stiNetSignal = ViewBindings.findChildViewById(rootView, id);
      if (stiNetSignal == null) {
        break missingId;
      }

      id = R.id.stiNetType;
      SettingItemView stiNetType = ViewBindings.findChildViewById(rootView, id);
      if (stiNetType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new BellInfoActivityBinding((ConstraintLayout) rootView, ivDev, stiDevId, stiDevIp,
          stiDevMac, stiFirmware, stiName, stiNetSignal, stiNetType, titleBar);
    }
    // Converts the stored numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
