/*
 * Gives typed access to the play_menu_port layout, whose root is a ScrollView rather than a
 * ConstraintLayout, so getRoot returns ScrollView. inflate builds the view tree and hands it to
 * bind. bind resolves twenty-five child views by ID in a fixed order: three ConstraintLayouts, two
 * PressAlphaImageViews, one ImageView and nineteen DrawableTextViews. The binding is built only
 * when every one exists; the first lookup that returns null ends the search and produces a
 * NullPointerException naming that ID. Fields are final and set once, so a binding keeps pointing
 * at the views it found even if the tree changes later.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class PlayMenuPortBinding implements ViewBinding {
  /**
   * The ScrollView root; bind searches its descendants through ViewBindings, so views nested
   * inside the scroll content are found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clPremiumActions;

  /**
   * Looked up by cl_setting_item, the same resource ID used by PlayMenuButtonPortNewBinding; R.id
   * values are shared across layouts, and each bind only searches inside its own root.
   */
  @NonNull
  public final ConstraintLayout clSettingItem;

  @NonNull
  public final PressAlphaImageView ivLock1;

  @NonNull
  public final PressAlphaImageView ivLock2;

  /**
   * A plain ImageView, whereas ivLock1 and ivLock2 are PressAlphaImageView; each lookup's type
   * must match the view class in the layout.
   */
  @NonNull
  public final ImageView ivMic;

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
  public final DrawableTextView tvEndLive;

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
  public final DrawableTextView tvSetting;

  @NonNull
  public final DrawableTextView tvTalkTime;

  @NonNull
  public final DrawableTextView tvUser;

  @NonNull
  public final DrawableTextView tvVideoResolution;

  @NonNull
  public final DrawableTextView tvVoicemail;

  @NonNull
  public final DrawableTextView tvWifi;

  private PlayMenuPortBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clActions,
      @NonNull ConstraintLayout clPremiumActions, @NonNull ConstraintLayout clSettingItem,
      @NonNull PressAlphaImageView ivLock1, @NonNull PressAlphaImageView ivLock2,
      @NonNull ImageView ivMic, @NonNull DrawableTextView tvAccessCard,
      @NonNull DrawableTextView tvActionTitle, @NonNull DrawableTextView tvActivityNotifications,
      @NonNull DrawableTextView tvAudioOptions, @NonNull DrawableTextView tvCallTime,
      @NonNull DrawableTextView tvCameraTime, @NonNull DrawableTextView tvDndSwitch,
      @NonNull DrawableTextView tvEndLive, @NonNull DrawableTextView tvKeypad,
      @NonNull DrawableTextView tvLockRelay, @NonNull DrawableTextView tvLockTime,
      @NonNull DrawableTextView tvMotionSensor, @NonNull DrawableTextView tvPremiumActionsTitle,
      @NonNull DrawableTextView tvSetting, @NonNull DrawableTextView tvTalkTime,
      @NonNull DrawableTextView tvUser, @NonNull DrawableTextView tvVideoResolution,
      @NonNull DrawableTextView tvVoicemail, @NonNull DrawableTextView tvWifi) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.clPremiumActions = clPremiumActions;
    this.clSettingItem = clSettingItem;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivMic = ivMic;
    this.tvAccessCard = tvAccessCard;
    this.tvActionTitle = tvActionTitle;
    this.tvActivityNotifications = tvActivityNotifications;
    this.tvAudioOptions = tvAudioOptions;
    this.tvCallTime = tvCallTime;
    this.tvCameraTime = tvCameraTime;
    this.tvDndSwitch = tvDndSwitch;
    this.tvEndLive = tvEndLive;
    this.tvKeypad = tvKeypad;
    this.tvLockRelay = tvLockRelay;
    this.tvLockTime = tvLockTime;
    this.tvMotionSensor = tvMotionSensor;
    this.tvPremiumActionsTitle = tvPremiumActionsTitle;
    this.tvSetting = tvSetting;
    this.tvTalkTime = tvTalkTime;
    this.tvUser = tvUser;
    this.tvVideoResolution = tvVideoResolution;
    this.tvVoicemail = tvVoicemail;
    this.tvWifi = tvWifi;
  }

  /**
   * Covariant override returning ScrollView, so callers need no cast to use scrolling methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no container layout params, so callers add
   * getRoot() themselves.
   */
  @NonNull
  public static PlayMenuPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attach is false, parent is used only to build the root's layout params; the root is
   * then added with addView when attachToParent is true, which needs a non-null parent. Passing
   * true to the inflater would return parent instead of the ScrollView, and bind would look in the
   * wrong tree.
   */
  @NonNull
  public static PlayMenuPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_menu_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-five IDs in declaration order and stops at the first absent one; for
   * example, a layout lacking both tvKeypad and tvWifi reports tvKeypad. rootView must be the
   * ScrollView root of this layout.
   */
  @NonNull
  public static PlayMenuPortBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.clActions;
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.clPremiumActions;
      ConstraintLayout clPremiumActions = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumActions == null) {
        break missingId;
      }

      id = R.id.cl_setting_item;
      ConstraintLayout clSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (clSettingItem == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      PressAlphaImageView ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.ivLock2;
      PressAlphaImageView ivLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      // From here to tvWifi every lookup is a DrawableTextView; a view with a matching ID but
      // another class fails with ClassCastException at the assignment, not through the null check.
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

      id = R.id.tvEndLive;
      DrawableTextView tvEndLive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLive == null) {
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

      id = R.id.tvWifi;
      DrawableTextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root is cast to ScrollView here,
      // so a different root type fails with ClassCastException even when every child exists.
      return new PlayMenuPortBinding((ScrollView) rootView, clActions, clPremiumActions,
          clSettingItem, ivLock1, ivLock2, ivMic, tvAccessCard, tvActionTitle,
          tvActivityNotifications, tvAudioOptions, tvCallTime, tvCameraTime, tvDndSwitch, tvEndLive,
          tvKeypad, tvLockRelay, tvLockTime, tvMotionSensor, tvPremiumActionsTitle, tvSetting,
          tvTalkTime, tvUser, tvVideoResolution, tvVoicemail, tvWifi);
    }
    // id still holds the ID assigned just before the failed lookup; getResourceName turns it into
    // text such as one ending in id/tvWifi for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures that no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
