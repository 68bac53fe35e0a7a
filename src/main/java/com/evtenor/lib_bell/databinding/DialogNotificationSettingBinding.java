/*
 * Binds the dialog_notification_setting layout to final, typed references: a save button, a close
 * icon, two ShapeConstraintLayout rows clMotionSensor and clRelay, two ImageViews and six text
 * views. inflate passes the inflated layout root to bind, which resolves each required view by id
 * and then calls the private constructor, or throws for the first one missing. Nothing else is
 * stored, so callers read the public fields after a single successful bind.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogNotificationSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ShapeConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ShapeConstraintLayout clMotionSensor;

  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivMotionSensorState;

  @NonNull
  public final ImageView ivRelayState;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMotionSensor;

  @NonNull
  public final TextView tvMotionSensorHint;

  @NonNull
  public final TextView tvRelay;

  @NonNull
  public final TextView tvRelayHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private DialogNotificationSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clMotionSensor,
      @NonNull ShapeConstraintLayout clRelay, @NonNull PressAlphaImageView ivClose,
      @NonNull ImageView ivMotionSensorState, @NonNull ImageView ivRelayState,
      @NonNull TextView tvHint, @NonNull TextView tvMotionSensor,
      @NonNull TextView tvMotionSensorHint, @NonNull TextView tvRelay,
      @NonNull TextView tvRelayHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clMotionSensor = clMotionSensor;
    this.clRelay = clRelay;
    this.ivClose = ivClose;
    this.ivMotionSensorState = ivMotionSensorState;
    this.ivRelayState = ivRelayState;
    this.tvHint = tvHint;
    this.tvMotionSensor = tvMotionSensor;
    this.tvMotionSensorHint = tvMotionSensorHint;
    this.tvRelay = tvRelay;
    this.tvRelayHint = tvRelayHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a container or window.
   */
  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so that bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this block carries id, the last id assigned, down to the throw, so the message
    // names the view whose lookup returned null.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clMotionSensor;
      // A view with this id that is not a ShapeConstraintLayout fails with ClassCastException at
      // this assignment instead of reaching the null check.
      ShapeConstraintLayout clMotionSensor = ViewBindings.findChildViewById(rootView, id);
      if (clMotionSensor == null) {
        break missingId;
      }

      id = R.id.clRelay;
      ShapeConstraintLayout clRelay = ViewBindings.findChildViewById(rootView, id);
      if (clRelay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMotionSensorState;
      ImageView ivMotionSensorState = ViewBindings.findChildViewById(rootView, id);
      if (ivMotionSensorState == null) {
        break missingId;
      }

      id = R.id.ivRelayState;
      ImageView ivRelayState = ViewBindings.findChildViewById(rootView, id);
      if (ivRelayState == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMotionSensor;
      TextView tvMotionSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionSensor == null) {
        break missingId;
      }

      id = R.id.tvMotionSensorHint;
      TextView tvMotionSensorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionSensorHint == null) {
        break missingId;
      }

      id = R.id.tvRelay;
      TextView tvRelay = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay == null) {
        break missingId;
      }

      id = R.id.tvRelayHint;
      TextView tvRelayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ShapeConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogNotificationSettingBinding((ShapeConstraintLayout) rootView, btSave,
          clMotionSensor, clRelay, ivClose, ivMotionSensorState, ivRelayState, tvHint,
          tvMotionSensor, tvMotionSensorHint, tvRelay, tvRelayHint, tvTitle);
    }
    // For example, if everything before clRelay is found and clRelay is not, id is R.id.clRelay
    // and the message ends in id/clRelay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
