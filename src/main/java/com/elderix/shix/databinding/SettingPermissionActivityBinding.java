/*
 * Binds the permission settings layout: a title bar plus four rows for camera, location, mic and
 * notification. Each row is made of a ShapeConstraintLayout container, a state ImageView, and a
 * title and a hint TextView. The inflate overloads load the layout and pass its root to bind. bind
 * finds the seventeen child views by id in a fixed order and either builds the object or throws an
 * exception naming the first one missing. The resulting public final fields give callers direct
 * access to each row's icon and texts.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.elderix.shix.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and each instance
 * stays tied to the root it was bound to.
 */
public final class SettingPermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four rows follow one naming pattern: clPermissionX holds the row, ivXState the icon, tvX
   * the title and tvXHint the hint, with X being Camera, Location, Mic or Notification.
   */
  @NonNull
  public final ShapeConstraintLayout clPermissionCamera;

  @NonNull
  public final ShapeConstraintLayout clPermissionLocation;

  @NonNull
  public final ShapeConstraintLayout clPermissionMic;

  @NonNull
  public final ShapeConstraintLayout clPermissionNotification;

  @NonNull
  public final ImageView ivCameraState;

  @NonNull
  public final ImageView ivLocationState;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final ImageView ivNotificationState;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMicHint;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationHint;

  /**
   * bind null-checks every argument before calling this, so all fields are non-null.
   */
  private SettingPermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clPermissionCamera,
      @NonNull ShapeConstraintLayout clPermissionLocation,
      @NonNull ShapeConstraintLayout clPermissionMic,
      @NonNull ShapeConstraintLayout clPermissionNotification, @NonNull ImageView ivCameraState,
      @NonNull ImageView ivLocationState, @NonNull ImageView ivMicState,
      @NonNull ImageView ivNotificationState, @NonNull TitleBar titleBar, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraHint, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvMic, @NonNull TextView tvMicHint,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationHint) {
    this.rootView = rootView;
    this.clPermissionCamera = clPermissionCamera;
    this.clPermissionLocation = clPermissionLocation;
    this.clPermissionMic = clPermissionMic;
    this.clPermissionNotification = clPermissionNotification;
    this.ivCameraState = ivCameraState;
    this.ivLocationState = ivLocationState;
    this.ivMicState = ivMicState;
    this.ivNotificationState = ivNotificationState;
    this.titleBar = titleBar;
    this.tvCamera = tvCamera;
    this.tvCameraHint = tvCameraHint;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvMic = tvMic;
    this.tvMicHint = tvMicHint;
    this.tvNotification = tvNotification;
    this.tvNotificationHint = tvNotificationHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: no parent layout params are applied and nothing is attached, so the
   * caller places getRoot itself.
   */
  @NonNull
  public static SettingPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static SettingPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own root view. parent, if present, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.setting_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all seventeen ids; the cast only
   * happens after every lookup has passed.
   */
  @NonNull
  public static SettingPermissionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if every row except the notification row exists, the first three lookups pass and
    // clPermissionNotification returns null. id then holds R.id.clPermissionNotification, and the
    // remaining thirteen lookups never run.
    missingId: {
      id = R.id.clPermissionCamera;
      ShapeConstraintLayout clPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionCamera == null) {
        break missingId;
      }

      id = R.id.clPermissionLocation;
      ShapeConstraintLayout clPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionLocation == null) {
        break missingId;
      }

      id = R.id.clPermissionMic;
      ShapeConstraintLayout clPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionMic == null) {
        break missingId;
      }

      id = R.id.clPermissionNotification;
      ShapeConstraintLayout clPermissionNotification = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionNotification == null) {
        break missingId;
      }

      id = R.id.ivCameraState;
      ImageView ivCameraState = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraState == null) {
        break missingId;
      }

      id = R.id.ivLocationState;
      ImageView ivLocationState = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationState == null) {
        break missingId;
      }

      id = R.id.ivMicState;
      ImageView ivMicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMicState == null) {
        break missingId;
      }

      id = R.id.ivNotificationState;
      ImageView ivNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationState == null) {
        break missingId;
      }

      // Lookup order is containers, then icons, then the title bar, then texts; this order decides
      // which id is reported when several views are missing.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraHint;
      TextView tvCameraHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraHint == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationHint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvMicHint;
      TextView tvMicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMicHint == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationHint;
      TextView tvNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHint == null) {
        break missingId;
      }

      return new SettingPermissionActivityBinding((ConstraintLayout) rootView,
          clPermissionCamera, clPermissionLocation, clPermissionMic, clPermissionNotification,
          ivCameraState, ivLocationState, ivMicState, ivNotificationState, titleBar, tvCamera,
          tvCameraHint, tvLocation, tvLocationHint, tvMic, tvMicHint, tvNotification,
          tvNotificationHint);
    }
    // Converts the stored id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
