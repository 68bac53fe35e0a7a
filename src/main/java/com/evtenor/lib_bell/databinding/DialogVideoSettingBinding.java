/*
 * Holds typed, non-null references to the seven child views of the dialog_video_setting layout
 * plus its ShapeConstraintLayout root. inflate hands the inflated root to bind. bind looks the
 * children up in a fixed order and stops at the first that is missing, throwing with its resource
 * name; otherwise it passes all of them to the private constructor. getRoot returns that root.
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

public final class DialogVideoSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  /**
   * Shares the root's type but is a separate view found by id beneath the root, never the root
   * itself.
   */
  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivVideoResolution;

  @NonNull
  public final TextView tvResolutionHD;

  @NonNull
  public final TextView tvResolutionSD;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoResolutionHint;

  /**
   * Reachable only from bind, so no instance exists with a null field.
   */
  private DialogVideoSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clRelay,
      @NonNull PressAlphaImageView ivClose, @NonNull ImageView ivVideoResolution,
      @NonNull TextView tvResolutionHD, @NonNull TextView tvResolutionSD,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoResolutionHint) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clRelay = clRelay;
    this.ivClose = ivClose;
    this.ivVideoResolution = ivVideoResolution;
    this.tvResolutionHD = tvResolutionHD;
    this.tvResolutionSD = tvResolutionSD;
    this.tvTitle = tvTitle;
    this.tvVideoResolutionHint = tvVideoResolutionHint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, serves only for LayoutParams here; attaching happens below through
    // addView, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seven lookups share one exit: a null result breaks out of this block with id still set
    // to that lookup's id, skipping the constructor call.
    missingId: {
      id = R.id.btSave;
      // The search covers only views beneath rootView; a rootView that is not a ViewGroup yields
      // null for every id, so bind throws naming btSave.
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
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

      id = R.id.ivVideoResolution;
      ImageView ivVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoResolution == null) {
        break missingId;
      }

      id = R.id.tvResolutionHD;
      TextView tvResolutionHD = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionHD == null) {
        break missingId;
      }

      id = R.id.tvResolutionSD;
      TextView tvResolutionSD = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionSD == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoResolutionHint;
      TextView tvVideoResolutionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResolutionHint == null) {
        break missingId;
      }

      return new DialogVideoSettingBinding((ShapeConstraintLayout) rootView, btSave, clRelay,
          ivClose, ivVideoResolution, tvResolutionHD, tvResolutionSD, tvTitle,
          tvVideoResolutionHint);
    }
    // Reached only by a break. For example, a layout lacking tvResolutionSD gets here after five
    // successful lookups, with id equal to R.id.tvResolutionSD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
