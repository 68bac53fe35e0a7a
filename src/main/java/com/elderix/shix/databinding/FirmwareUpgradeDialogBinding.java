/*
 * Binds the firmware_upgrade_dialog layout, exposing its ShapeConstraintLayout root and six
 * children: a ShapeButton, a ShapeCheckBox, a PressAlphaImageView, two TextViews and a
 * ShapeTextView. Both inflate overloads pass the inflated root to bind. bind resolves every child
 * by id and builds the binding only when all six are found; otherwise it throws, naming the first
 * one missing.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;

public final class FirmwareUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btContactUs;

  /**
   * A ShapeCheckBox, so its checked state can be read from this field.
   */
  @NonNull
  public final ShapeCheckBox checkNotShow;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvMsg;

  /**
   * tvSkip is a ShapeTextView while tvMsg and tvTitle are plain TextView. If a layout change swaps
   * these widget types, the assignment in bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ShapeTextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private FirmwareUpgradeDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btContactUs, @NonNull ShapeCheckBox checkNotShow,
      @NonNull PressAlphaImageView ivClose, @NonNull TextView tvMsg, @NonNull ShapeTextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContactUs = btContactUs;
    this.checkNotShow = checkNotShow;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent, if given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.firmware_upgrade_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpgradeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order. If ivClose and tvMsg are both absent, the message names ivClose,
    // since its check comes first and the block is left there.
    missingId: {
      id = R.id.btContactUs;
      ShapeButton btContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btContactUs == null) {
        break missingId;
      }

      id = R.id.checkNotShow;
      ShapeCheckBox checkNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkNotShow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      ShapeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The passed view itself must be a ShapeConstraintLayout, or the cast throws
      // ClassCastException.
      return new FirmwareUpgradeDialogBinding((ShapeConstraintLayout) rootView, btContactUs,
          checkNotShow, ivClose, tvMsg, tvSkip, tvTitle);
    }
    // id at this point is the id whose lookup returned null, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
