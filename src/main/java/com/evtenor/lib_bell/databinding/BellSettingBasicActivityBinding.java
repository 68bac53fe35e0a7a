/*
 * Gives typed access to fourteen views of the bell_setting_basic_activity layout: six SeekBarView
 * sliders, five SettingItemView rows, the TitleBar and two TextViews. inflate builds the layout
 * and passes its root to bind, or callers can bind an existing root directly. bind looks up the
 * children by id in a fixed order and passes them with the root, cast to ConstraintLayout, to the
 * private constructor. A missing child makes bind throw a NullPointerException before any instance
 * exists, so a binding never holds a partial set of views.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SeekBarView;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingBasicActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six SeekBarView fields share a type, as do the five SettingItemView fields. Within each
   * group, only the order of constructor arguments in bind decides which view lands in which
   * field.
   */
  @NonNull
  public final SeekBarView seekContrast;

  @NonNull
  public final SeekBarView seekHue;

  @NonNull
  public final SeekBarView seekLuminance;

  @NonNull
  public final SeekBarView seekMic;

  @NonNull
  public final SeekBarView seekSaturation;

  @NonNull
  public final SeekBarView seekVoice;

  @NonNull
  public final SettingItemView stiFlip;

  @NonNull
  public final SettingItemView stiMirror;

  @NonNull
  public final SettingItemView stiNightVisionSetting;

  @NonNull
  public final SettingItemView stiScreenSetting;

  @NonNull
  public final SettingItemView stiVolume;

  @NonNull
  public final TitleBar titleBar;

  /**
   * These two resets are plain TextViews. A view under these ids only has to be a TextView or a
   * subclass of it for the cast in bind to pass.
   */
  @NonNull
  public final TextView tvScreenSettingReset;

  @NonNull
  public final TextView tvVoiceReset;

  private BellSettingBasicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBarView seekContrast, @NonNull SeekBarView seekHue,
      @NonNull SeekBarView seekLuminance, @NonNull SeekBarView seekMic,
      @NonNull SeekBarView seekSaturation, @NonNull SeekBarView seekVoice,
      @NonNull SettingItemView stiFlip, @NonNull SettingItemView stiMirror,
      @NonNull SettingItemView stiNightVisionSetting, @NonNull SettingItemView stiScreenSetting,
      @NonNull SettingItemView stiVolume, @NonNull TitleBar titleBar,
      @NonNull TextView tvScreenSettingReset, @NonNull TextView tvVoiceReset) {
    this.rootView = rootView;
    this.seekContrast = seekContrast;
    this.seekHue = seekHue;
    this.seekLuminance = seekLuminance;
    this.seekMic = seekMic;
    this.seekSaturation = seekSaturation;
    this.seekVoice = seekVoice;
    this.stiFlip = stiFlip;
    this.stiMirror = stiMirror;
    this.stiNightVisionSetting = stiNightVisionSetting;
    this.stiScreenSetting = stiScreenSetting;
    this.stiVolume = stiVolume;
    this.titleBar = titleBar;
    this.tvScreenSettingReset = tvScreenSettingReset;
    this.tvVoiceReset = tvVoiceReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingBasicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its root layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingBasicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.bell_setting_basic_activity, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingBasicActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById walks the root's children in order and returns the first match found in
      // their subtrees. If two subtrees reuse the seekContrast id, the earlier child's view is
      // bound.
      id = R.id.seekContrast;
      SeekBarView seekContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekContrast == null) {
        break missingId;
      }

      id = R.id.seekHue;
      SeekBarView seekHue = ViewBindings.findChildViewById(rootView, id);
      if (seekHue == null) {
        break missingId;
      }

      id = R.id.seekLuminance;
      SeekBarView seekLuminance = ViewBindings.findChildViewById(rootView, id);
      if (seekLuminance == null) {
        break missingId;
      }

      id = R.id.seekMic;
      SeekBarView seekMic = ViewBindings.findChildViewById(rootView, id);
      if (seekMic == null) {
        break missingId;
      }

      id = R.id.seekSaturation;
      SeekBarView seekSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekSaturation == null) {
        break missingId;
      }

      id = R.id.seekVoice;
      SeekBarView seekVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekVoice == null) {
        break missingId;
      }

      // The lookups switch here from SeekBarView to SettingItemView. A view of the wrong type
      // under any of these ids throws a ClassCastException on assignment instead of taking the
      // missing-view path.
      id = R.id.stiFlip;
      SettingItemView stiFlip = ViewBindings.findChildViewById(rootView, id);
      if (stiFlip == null) {
        break missingId;
      }

      id = R.id.stiMirror;
      SettingItemView stiMirror = ViewBindings.findChildViewById(rootView, id);
      if (stiMirror == null) {
        break missingId;
      }

      id = R.id.stiNightVisionSetting;
      SettingItemView stiNightVisionSetting = ViewBindings.findChildViewById(rootView, id);
      if (stiNightVisionSetting == null) {
        break missingId;
      }

      id = R.id.stiScreenSetting;
      SettingItemView stiScreenSetting = ViewBindings.findChildViewById(rootView, id);
      if (stiScreenSetting == null) {
        break missingId;
      }

      id = R.id.stiVolume;
      SettingItemView stiVolume = ViewBindings.findChildViewById(rootView, id);
      if (stiVolume == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvScreenSettingReset;
      TextView tvScreenSettingReset = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSettingReset == null) {
        break missingId;
      }

      // This is the last lookup, so it runs only after the thirteen before it have succeeded.
      id = R.id.tvVoiceReset;
      TextView tvVoiceReset = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceReset == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two arguments of
      // the same widget type would compile but bind, for example, the hue slider to seekContrast.
      return new BellSettingBasicActivityBinding((ConstraintLayout) rootView, seekContrast, seekHue,
          seekLuminance, seekMic, seekSaturation, seekVoice, stiFlip, stiMirror,
          stiNightVisionSetting, stiScreenSetting, stiVolume, titleBar, tvScreenSettingReset,
          tvVoiceReset);
    }
    // For example, if seekMic is absent, the break leaves id at R.id.seekMic. The message then
    // ends with that entry's package:type/entry name, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
