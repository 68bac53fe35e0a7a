/*
 * Exposes the views of the bell_setting_light_activity layout: a title bar, one ItemEditView, one
 * SeekBarView, seven SettingItemView rows and the root itself. inflate produces the view tree and
 * hands its root to bind, which resolves ten children by id beneath that root in a fixed order. It
 * constructs the holder only when all ten are present. The root is held twice, as the private
 * rootView returned by getRoot and as the public linearLayout field.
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
import com.evtenor.lib_bell.widget.SeekBarView;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingLightActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEditView ievLightDuration;

  /**
   * Not a child: bind sets this to the root view itself, so it is the same object as rootView and
   * getRoot(). Changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SeekBarView seekLuminance;

  @NonNull
  public final SettingItemView stiLightCloseRepeat;

  @NonNull
  public final SettingItemView stiLightCloseSwitch;

  @NonNull
  public final SettingItemView stiLightCloseTime;

  @NonNull
  public final SettingItemView stiLightOpenRepeat;

  @NonNull
  public final SettingItemView stiLightOpenSwitch;

  @NonNull
  public final SettingItemView stiLightOpenTime;

  @NonNull
  public final SettingItemView stiLightSwitch;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingLightActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEditView ievLightDuration, @NonNull ConstraintLayout linearLayout,
      @NonNull SeekBarView seekLuminance, @NonNull SettingItemView stiLightCloseRepeat,
      @NonNull SettingItemView stiLightCloseSwitch, @NonNull SettingItemView stiLightCloseTime,
      @NonNull SettingItemView stiLightOpenRepeat, @NonNull SettingItemView stiLightOpenSwitch,
      @NonNull SettingItemView stiLightOpenTime, @NonNull SettingItemView stiLightSwitch,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ievLightDuration = ievLightDuration;
    this.linearLayout = linearLayout;
    this.seekLuminance = seekLuminance;
    this.stiLightCloseRepeat = stiLightCloseRepeat;
    this.stiLightCloseSwitch = stiLightCloseSwitch;
    this.stiLightCloseTime = stiLightCloseTime;
    this.stiLightOpenRepeat = stiLightOpenRepeat;
    this.stiLightOpenSwitch = stiLightOpenSwitch;
    this.stiLightOpenTime = stiLightOpenTime;
    this.stiLightSwitch = stiLightSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own root because inflation never attaches. The parent contributes
    // layout params only, and addView then attaches root, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bell_setting_light_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingLightActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Only the first missing id is reported. If sti_light_close_time and titleBar were both
    // absent, the search stops at sti_light_close_time and titleBar is never checked.
    missingId: {
      id = R.id.iev_light_duration;
      ItemEditView ievLightDuration = ViewBindings.findChildViewById(rootView, id);
      if (ievLightDuration == null) {
        break missingId;
      }

      // Unlike the other fields this needs no lookup, so it can never take the missing-view path.
      // The cast runs after a single lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here whenever iev_light_duration was found.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.seekLuminance;
      SeekBarView seekLuminance = ViewBindings.findChildViewById(rootView, id);
      if (seekLuminance == null) {
        break missingId;
      }

      id = R.id.sti_light_close_repeat;
      SettingItemView stiLightCloseRepeat = ViewBindings.findChildViewById(rootView, id);
      if (stiLightCloseRepeat == null) {
        break missingId;
      }

      id = R.id.sti_light_close_switch;
      SettingItemView stiLightCloseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stiLightCloseSwitch == null) {
        break missingId;
      }

      id = R.id.sti_light_close_time;
      SettingItemView stiLightCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (stiLightCloseTime == null) {
        break missingId;
      }

      id = R.id.sti_light_open_repeat;
      SettingItemView stiLightOpenRepeat = ViewBindings.findChildViewById(rootView, id);
      if (stiLightOpenRepeat == null) {
        break missingId;
      }

      id = R.id.sti_light_open_switch;
      SettingItemView stiLightOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stiLightOpenSwitch == null) {
        break missingId;
      }

      id = R.id.sti_light_open_time;
      SettingItemView stiLightOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (stiLightOpenTime == null) {
        break missingId;
      }

      // The ids mix camelCase (seekLuminance, stiLightSwitch) and underscore styles; each R.id
      // name must match the layout's android:id exactly.
      id = R.id.stiLightSwitch;
      SettingItemView stiLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stiLightSwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as linearLayout, and both
      // arguments refer to the same ConstraintLayout.
      return new BellSettingLightActivityBinding((ConstraintLayout) rootView, ievLightDuration,
          linearLayout, seekLuminance, stiLightCloseRepeat, stiLightCloseSwitch, stiLightCloseTime,
          stiLightOpenRepeat, stiLightOpenSwitch, stiLightOpenTime, stiLightSwitch, titleBar);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
