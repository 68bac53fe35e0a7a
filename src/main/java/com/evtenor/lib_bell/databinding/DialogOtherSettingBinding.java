/*
 * Binds the dialog_other_setting layout to final, typed references: a save button, a close icon,
 * two ShapeConstraintLayout rows clFirmware and clReboot, one ImageView and six text views.
 * inflate passes the inflated root to bind, which looks up each required view by id in a fixed
 * order and either builds the binding through the private constructor or throws for the first
 * missing one. The binding keeps only these references and the root returned by getRoot.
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

public final class DialogOtherSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as ShapeConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ShapeConstraintLayout clFirmware;

  @NonNull
  public final ShapeConstraintLayout clReboot;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivRebootState;

  @NonNull
  public final TextView tvFirmware;

  @NonNull
  public final TextView tvFirmwareHint;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvRebootHint;

  @NonNull
  public final TextView tvTitle;

  private DialogOtherSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clFirmware,
      @NonNull ShapeConstraintLayout clReboot, @NonNull PressAlphaImageView ivClose,
      @NonNull ImageView ivRebootState, @NonNull TextView tvFirmware,
      @NonNull TextView tvFirmwareHint, @NonNull TextView tvFirmwareVersion,
      @NonNull TextView tvReboot, @NonNull TextView tvRebootHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clFirmware = clFirmware;
    this.clReboot = clReboot;
    this.ivClose = ivClose;
    this.ivRebootState = ivRebootState;
    this.tvFirmware = tvFirmware;
    this.tvFirmwareHint = tvFirmwareHint;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvReboot = tvReboot;
    this.tvRebootHint = tvRebootHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the returned root is unattached and has no layout params from a
   * container.
   */
  @NonNull
  public static DialogOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent so the inflater returns the layout root itself,
    // which bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_other_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the lookup
    // that returned null.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clFirmware;
      // A view with this id of another class fails with ClassCastException at this assignment
      // rather than at the null check.
      ShapeConstraintLayout clFirmware = ViewBindings.findChildViewById(rootView, id);
      if (clFirmware == null) {
        break missingId;
      }

      id = R.id.clReboot;
      ShapeConstraintLayout clReboot = ViewBindings.findChildViewById(rootView, id);
      if (clReboot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRebootState;
      ImageView ivRebootState = ViewBindings.findChildViewById(rootView, id);
      if (ivRebootState == null) {
        break missingId;
      }

      id = R.id.tvFirmware;
      TextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tvFirmwareHint;
      TextView tvFirmwareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareHint == null) {
        break missingId;
      }

      id = R.id.tvFirmwareVersion;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tvReboot;
      TextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tvRebootHint;
      TextView tvRebootHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRebootHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root given to bind must itself be a ShapeConstraintLayout, or this cast throws
      // ClassCastException after all lookups succeeded.
      return new DialogOtherSettingBinding((ShapeConstraintLayout) rootView, btSave, clFirmware,
          clReboot, ivClose, ivRebootState, tvFirmware, tvFirmwareHint, tvFirmwareVersion, tvReboot,
          tvRebootHint, tvTitle);
    }
    // For example, a layout without tvFirmwareVersion leaves id as R.id.tvFirmwareVersion, so the
    // message ends in id/tvFirmwareVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
