/*
 * Binds the dialog_alarm_setting layout, whose root is a ShapeConstraintLayout, to fourteen typed
 * fields: a save button, two ShapeConstraintLayout sections, a close icon, three ImageViews and
 * seven TextViews. inflate creates the view tree and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind searches the ids in the order of the constructor's
 * parameters and stops at the first one not found, throwing a NullPointerException that names it.
 * The object holds only view references, with no state or listeners, so callers wire clicks and
 * text through the public fields.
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

/**
 * Instances come only from bind, so all fourteen fields refer to views found under the same root.
 */
public final class DialogAlarmSettingBinding implements ViewBinding {
  /**
   * Kept as the layout root and returned by getRoot; the cast in bind requires the inflated root
   * to be a ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  /**
   * The two sections are typed as ShapeConstraintLayout, so a view of another class under this id
   * makes bind fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ShapeConstraintLayout clMotionSensor;

  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivSensitivityAdd;

  @NonNull
  public final ImageView ivSensitivityReduce;

  @NonNull
  public final ImageView ivVideoRecordState;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMotionSensor;

  @NonNull
  public final TextView tvMotionSensorHint;

  @NonNull
  public final TextView tvSensitivityNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoRecord;

  @NonNull
  public final TextView tvVideoRecordHint;

  private DialogAlarmSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clMotionSensor,
      @NonNull ShapeConstraintLayout clRelay, @NonNull PressAlphaImageView ivClose,
      @NonNull ImageView ivSensitivityAdd, @NonNull ImageView ivSensitivityReduce,
      @NonNull ImageView ivVideoRecordState, @NonNull TextView tvHint,
      @NonNull TextView tvMotionSensor, @NonNull TextView tvMotionSensorHint,
      @NonNull TextView tvSensitivityNum, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoRecord, @NonNull TextView tvVideoRecordHint) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clMotionSensor = clMotionSensor;
    this.clRelay = clRelay;
    this.ivClose = ivClose;
    this.ivSensitivityAdd = ivSensitivityAdd;
    this.ivSensitivityReduce = ivSensitivityReduce;
    this.ivVideoRecordState = ivVideoRecordState;
    this.tvHint = tvHint;
    this.tvMotionSensor = tvMotionSensor;
    this.tvMotionSensorHint = tvMotionSensorHint;
    this.tvSensitivityNum = tvSensitivityNum;
    this.tvTitle = tvTitle;
    this.tvVideoRecord = tvVideoRecord;
    this.tvVideoRecordHint = tvVideoRecordHint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and no parent layout params are
    // generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent; when
    // attachToParent is true the root is added below instead, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that breaking out of this block leaves the failed id
    // behind; with btSave through tvHint present but tvMotionSensor absent, the ninth check breaks
    // and the message names tvMotionSensor.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clMotionSensor;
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
      // ivClose is the only view typed as PressAlphaImageView; a plain ImageView or other class
      // under this id fails on the assignment.
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSensitivityAdd;
      ImageView ivSensitivityAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitivityAdd == null) {
        break missingId;
      }

      id = R.id.ivSensitivityReduce;
      ImageView ivSensitivityReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitivityReduce == null) {
        break missingId;
      }

      id = R.id.ivVideoRecordState;
      ImageView ivVideoRecordState = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecordState == null) {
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

      id = R.id.tvSensitivityNum;
      TextView tvSensitivityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivityNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoRecord;
      TextView tvVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecord == null) {
        break missingId;
      }

      id = R.id.tvVideoRecordHint;
      TextView tvVideoRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecordHint == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast to ShapeConstraintLayout throws
      // ClassCastException for any other root class.
      return new DialogAlarmSettingBinding((ShapeConstraintLayout) rootView, btSave, clMotionSensor,
          clRelay, ivClose, ivSensitivityAdd, ivSensitivityReduce, ivVideoRecordState, tvHint,
          tvMotionSensor, tvMotionSensorHint, tvSensitivityNum, tvTitle, tvVideoRecord,
          tvVideoRecordHint);
    }
    // Builds the message from the full resource name, e.g.
    // "com.evtenor.lib_bell:id/tvSensitivityNum" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
