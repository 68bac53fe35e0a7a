/*
 * Holds typed references to the views of the bell_setting_video_activity layout so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor; it can also be called directly on a tree inflated elsewhere. Every field is
 * final and set once, and a missing view stops binding with an exception instead of yielding a
 * partially filled object.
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
import com.evtenor.lib_bell.widget.ItemEditView;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSdSettingMenu;

  @NonNull
  public final ItemEditView ievSdRecordTime;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiRecordOverwrite;

  @NonNull
  public final SettingItemView stiRecordTimer;

  @NonNull
  public final SettingItemView stiSdFormat;

  @NonNull
  public final SettingItemView stiSdResidue;

  @NonNull
  public final SettingItemView stiSdTimeEnd;

  @NonNull
  public final SettingItemView stiSdTimeStart;

  @NonNull
  public final SettingItemView stiSdTotal;

  @NonNull
  public final SettingItemView stiVideoSd;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private BellSettingVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSdSettingMenu, @NonNull ItemEditView ievSdRecordTime,
      @NonNull ConstraintLayout linearLayout, @NonNull SettingItemView stiRecordOverwrite,
      @NonNull SettingItemView stiRecordTimer, @NonNull SettingItemView stiSdFormat,
      @NonNull SettingItemView stiSdResidue, @NonNull SettingItemView stiSdTimeEnd,
      @NonNull SettingItemView stiSdTimeStart, @NonNull SettingItemView stiSdTotal,
      @NonNull SettingItemView stiVideoSd, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clSdSettingMenu = clSdSettingMenu;
    this.ievSdRecordTime = ievSdRecordTime;
    this.linearLayout = linearLayout;
    this.stiRecordOverwrite = stiRecordOverwrite;
    this.stiRecordTimer = stiRecordTimer;
    this.stiSdFormat = stiSdFormat;
    this.stiSdResidue = stiSdResidue;
    this.stiSdTimeEnd = stiSdTimeEnd;
    this.stiSdTimeStart = stiSdTimeStart;
    this.stiSdTotal = stiSdTotal;
    this.stiVideoSd = stiVideoSd;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the root's own
   * layout_* attributes get no parent to apply them.
   */
  @NonNull
  public static BellSettingVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the returned view is the layout root rather than parent; the explicit addView
    // then does the attaching. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.bell_setting_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it still holds the ID that was not found. Lookups run
    // in this order, so if several views are absent only the first, here cl_sd_setting_menu, is
    // reported.
    missingId: {
      id = R.id.cl_sd_setting_menu;
      ConstraintLayout clSdSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (clSdSettingMenu == null) {
        break missingId;
      }

      id = R.id.iev_sd_record_time;
      ItemEditView ievSdRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (ievSdRecordTime == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so the root is cast directly; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.sti_record_overwrite;
      SettingItemView stiRecordOverwrite = ViewBindings.findChildViewById(rootView, id);
      if (stiRecordOverwrite == null) {
        break missingId;
      }

      id = R.id.sti_record_timer;
      SettingItemView stiRecordTimer = ViewBindings.findChildViewById(rootView, id);
      if (stiRecordTimer == null) {
        break missingId;
      }

      id = R.id.sti_sd_format;
      SettingItemView stiSdFormat = ViewBindings.findChildViewById(rootView, id);
      if (stiSdFormat == null) {
        break missingId;
      }

      id = R.id.sti_sd_residue;
      SettingItemView stiSdResidue = ViewBindings.findChildViewById(rootView, id);
      if (stiSdResidue == null) {
        break missingId;
      }

      id = R.id.sti_sd_time_end;
      SettingItemView stiSdTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (stiSdTimeEnd == null) {
        break missingId;
      }

      id = R.id.sti_sd_time_start;
      SettingItemView stiSdTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (stiSdTimeStart == null) {
        break missingId;
      }

      id = R.id.sti_sd_total;
      SettingItemView stiSdTotal = ViewBindings.findChildViewById(rootView, id);
      if (stiSdTotal == null) {
        break missingId;
      }

      id = R.id.sti_video_sd;
      SettingItemView stiVideoSd = ViewBindings.findChildViewById(rootView, id);
      if (stiVideoSd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new BellSettingVideoActivityBinding((ConstraintLayout) rootView, clSdSettingMenu,
          ievSdRecordTime, linearLayout, stiRecordOverwrite, stiRecordTimer, stiSdFormat,
          stiSdResidue, stiSdTimeEnd, stiSdTimeStart, stiSdTotal, stiVideoSd, titleBar);
    }
    // Turns the numeric ID into its resource name, in the form package:id/sti_video_sd when that
    // view is the one missing, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
