/*
 * Binds the device_setting_activity layout, rooted in a LinearLayout, to typed fields: two
 * ConstraintLayout containers, a TitleBar and twenty DrawableTextView rows. The inflate overloads
 * produce the view tree and always finish in bind. bind resolves the 23 children one id at a time,
 * stops at the first absent one and throws a NullPointerException that carries its resource name.
 * Only when all 23 are found does bind call the private constructor, so a returned instance never
 * holds a null field. getRoot returns the LinearLayout that the caller must place on screen.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib_bell.R;

public final class DeviceSettingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clPremiumActions;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvAccessCard;

  @NonNull
  public final DrawableTextView tvActionTitle;

  @NonNull
  public final DrawableTextView tvActivityNotifications;

  @NonNull
  public final DrawableTextView tvAudioOptions;

  @NonNull
  public final DrawableTextView tvCallTime;

  @NonNull
  public final DrawableTextView tvCameraTime;

  @NonNull
  public final DrawableTextView tvDndSwitch;

  @NonNull
  public final DrawableTextView tvKeypad;

  @NonNull
  public final DrawableTextView tvLockRelay;

  @NonNull
  public final DrawableTextView tvLockTime;

  @NonNull
  public final DrawableTextView tvMotionSensor;

  @NonNull
  public final DrawableTextView tvPremiumActionsTitle;

  @NonNull
  public final DrawableTextView tvReboot;

  @NonNull
  public final DrawableTextView tvSetting;

  @NonNull
  public final DrawableTextView tvTalkTime;

  @NonNull
  public final DrawableTextView tvTimeZone;

  @NonNull
  public final DrawableTextView tvUser;

  @NonNull
  public final DrawableTextView tvVideoResolution;

  @NonNull
  public final DrawableTextView tvVoicemail;

  @NonNull
  public final DrawableTextView tvWifi;

  /**
   * Takes the root plus the 23 children in the same order that bind looks them up. The arguments
   * are positional and many share the DrawableTextView type, so swapping two of them in a call
   * would still compile but would bind the wrong views to the fields.
   */
  private DeviceSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clPremiumActions,
      @NonNull TitleBar titleBar, @NonNull DrawableTextView tvAccessCard,
      @NonNull DrawableTextView tvActionTitle, @NonNull DrawableTextView tvActivityNotifications,
      @NonNull DrawableTextView tvAudioOptions, @NonNull DrawableTextView tvCallTime,
      @NonNull DrawableTextView tvCameraTime, @NonNull DrawableTextView tvDndSwitch,
      @NonNull DrawableTextView tvKeypad, @NonNull DrawableTextView tvLockRelay,
      @NonNull DrawableTextView tvLockTime, @NonNull DrawableTextView tvMotionSensor,
      @NonNull DrawableTextView tvPremiumActionsTitle, @NonNull DrawableTextView tvReboot,
      @NonNull DrawableTextView tvSetting, @NonNull DrawableTextView tvTalkTime,
      @NonNull DrawableTextView tvTimeZone, @NonNull DrawableTextView tvUser,
      @NonNull DrawableTextView tvVideoResolution, @NonNull DrawableTextView tvVoicemail,
      @NonNull DrawableTextView tvWifi) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.clPremiumActions = clPremiumActions;
    this.titleBar = titleBar;
    this.tvAccessCard = tvAccessCard;
    this.tvActionTitle = tvActionTitle;
    this.tvActivityNotifications = tvActivityNotifications;
    this.tvAudioOptions = tvAudioOptions;
    this.tvCallTime = tvCallTime;
    this.tvCameraTime = tvCameraTime;
    this.tvDndSwitch = tvDndSwitch;
    this.tvKeypad = tvKeypad;
    this.tvLockRelay = tvLockRelay;
    this.tvLockTime = tvLockTime;
    this.tvMotionSensor = tvMotionSensor;
    this.tvPremiumActionsTitle = tvPremiumActionsTitle;
    this.tvReboot = tvReboot;
    this.tvSetting = tvSetting;
    this.tvTalkTime = tvTalkTime;
    this.tvTimeZone = tvTimeZone;
    this.tvUser = tvUser;
    this.tvVideoResolution = tvVideoResolution;
    this.tvVoicemail = tvVoicemail;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater: the parent only supplies layout
    // parameters here, and the manual addView below does the attaching. So attachToParent set to
    // true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached whether or not the root was attached, so a missing view still throws after addView
    // has already put the root into the parent.
    return bind(root);
  }

  @NonNull
  public static DeviceSettingActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // holds exactly the id that failed. Definite assignment holds because the first statement
    // inside the block assigns id.
    missingId: {
      id = R.id.clActions;
      // ViewBindings.findChildViewById searches the views below rootView, and its generic result
      // is cast to the declared type. A view that has this id but is of another class therefore
      // fails here with ClassCastException, rather than with the NullPointerException below.
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.clPremiumActions;
      ConstraintLayout clPremiumActions = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumActions == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccessCard;
      DrawableTextView tvAccessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessCard == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      DrawableTextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tvActivityNotifications;
      DrawableTextView tvActivityNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNotifications == null) {
        break missingId;
      }

      id = R.id.tvAudioOptions;
      DrawableTextView tvAudioOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioOptions == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      DrawableTextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvCameraTime;
      DrawableTextView tvCameraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTime == null) {
        break missingId;
      }

      id = R.id.tvDndSwitch;
      DrawableTextView tvDndSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDndSwitch == null) {
        break missingId;
      }

      id = R.id.tvKeypad;
      DrawableTextView tvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypad == null) {
        break missingId;
      }

      id = R.id.tvLockRelay;
      DrawableTextView tvLockRelay = ViewBindings.findChildViewById(rootView, id);
      if (tvLockRelay == null) {
        break missingId;
      }

      id = R.id.tvLockTime;
      DrawableTextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tvMotionSensor;
      DrawableTextView tvMotionSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionSensor == null) {
        break missingId;
      }

      id = R.id.tvPremiumActionsTitle;
      DrawableTextView tvPremiumActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumActionsTitle == null) {
        break missingId;
      }

      id = R.id.tvReboot;
      DrawableTextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      DrawableTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTalkTime;
      DrawableTextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      DrawableTextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvUser;
      DrawableTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvVideoResolution;
      DrawableTextView tvVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResolution == null) {
        break missingId;
      }

      id = R.id.tvVoicemail;
      DrawableTextView tvVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemail == null) {
        break missingId;
      }

      // Last of the 23 lookups: if only tvWifi is absent, all 22 earlier searches run and succeed
      // before the block is left with id set to R.id.tvWifi.
      id = R.id.tvWifi;
      DrawableTextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view handed to bind is not one,
      // even after every child was found.
      return new DeviceSettingActivityBinding((LinearLayout) rootView, clActions, clPremiumActions,
          titleBar, tvAccessCard, tvActionTitle, tvActivityNotifications, tvAudioOptions, tvCallTime,
          tvCameraTime, tvDndSwitch, tvKeypad, tvLockRelay, tvLockTime, tvMotionSensor,
          tvPremiumActionsTitle, tvReboot, tvSetting, tvTalkTime, tvTimeZone, tvUser,
          tvVideoResolution, tvVoicemail, tvWifi);
    }
    // getResourceName turns the int id into a package:type/name string, for example one ending in
    // id/tvWifi, so the message names the view as it appears in the layout. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if several views are absent, fixing one exposes the
    // next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
