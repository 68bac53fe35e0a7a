/*
 * Connects the dialog_lock_timer_add layout to typed, final references for its save button, seven
 * DrawableTextView fields cbWeekMo to cbWeekSu, two ClearEditText inputs, a close icon, a
 * guideline and its text views. Both inflate overloads go through the three-argument one, which
 * inflates the layout and hands its root to bind. bind looks up every required view under that
 * root and either builds the binding through the private constructor or throws naming the first id
 * it could not find. The binding holds no state beyond these references, which are fixed once it
 * is built.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogLockTimerAddBinding implements ViewBinding {
  /**
   * Kept private and typed as ShapeConstraintLayout so getRoot can return the layout root without
   * a cast; bind is where the incoming View is cast to this type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final DrawableTextView cbWeekFr;

  @NonNull
  public final DrawableTextView cbWeekMo;

  @NonNull
  public final DrawableTextView cbWeekSa;

  @NonNull
  public final DrawableTextView cbWeekSu;

  @NonNull
  public final DrawableTextView cbWeekTh;

  @NonNull
  public final DrawableTextView cbWeekTu;

  @NonNull
  public final DrawableTextView cbWeekWe;

  @NonNull
  public final ClearEditText etCodeNum;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvStarTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogLockTimerAddBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull DrawableTextView cbWeekFr,
      @NonNull DrawableTextView cbWeekMo, @NonNull DrawableTextView cbWeekSa,
      @NonNull DrawableTextView cbWeekSu, @NonNull DrawableTextView cbWeekTh,
      @NonNull DrawableTextView cbWeekTu, @NonNull DrawableTextView cbWeekWe,
      @NonNull ClearEditText etCodeNum, @NonNull ClearEditText etUserName,
      @NonNull Guideline guideline, @NonNull PressAlphaImageView ivClose, @NonNull TextView tvCode,
      @NonNull ShapeTextView tvEndTime, @NonNull TextView tvEndTimeTitle, @NonNull TextView tvName,
      @NonNull ShapeTextView tvStarTime, @NonNull TextView tvStartTimeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cbWeekFr = cbWeekFr;
    this.cbWeekMo = cbWeekMo;
    this.cbWeekSa = cbWeekSa;
    this.cbWeekSu = cbWeekSu;
    this.cbWeekTh = cbWeekTh;
    this.cbWeekTu = cbWeekTu;
    this.cbWeekWe = cbWeekWe;
    this.etCodeNum = etCodeNum;
    this.etUserName = etUserName;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvCode = tvCode;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvName = tvName;
    this.tvStarTime = tvStarTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, which for inflate is the inflated layout root and never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogLockTimerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockTimerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while the returned View stays the layout root itself rather than the parent, which is what
    // bind needs to search under.
    View root = inflater.inflate(R.layout.dialog_lock_timer_add, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockTimerAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.btSave;
      // findChildViewById returns whatever view type the assignment asks for, so a view with this
      // id but a different class fails here with ClassCastException rather than yielding null.
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // Lookups run in the order written and stop at the first null: if btSave is found but
      // cbWeekFr is absent, id is left as R.id.cbWeekFr and none of the later ids are checked.
      id = R.id.cbWeekFr;
      DrawableTextView cbWeekFr = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekFr == null) {
        break missingId;
      }

      id = R.id.cbWeekMo;
      DrawableTextView cbWeekMo = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekMo == null) {
        break missingId;
      }

      id = R.id.cbWeekSa;
      DrawableTextView cbWeekSa = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekSa == null) {
        break missingId;
      }

      id = R.id.cbWeekSu;
      DrawableTextView cbWeekSu = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekSu == null) {
        break missingId;
      }

      id = R.id.cbWeekTh;
      DrawableTextView cbWeekTh = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekTh == null) {
        break missingId;
      }

      id = R.id.cbWeekTu;
      DrawableTextView cbWeekTu = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekTu == null) {
        break missingId;
      }

      id = R.id.cbWeekWe;
      DrawableTextView cbWeekWe = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekWe == null) {
        break missingId;
      }

      id = R.id.etCodeNum;
      ClearEditText etCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (etCodeNum == null) {
        break missingId;
      }

      id = R.id.etUserName;
      ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTitle;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStarTime;
      ShapeTextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTitle;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the View given to bind to be a ShapeConstraintLayout itself; any other
      // root type fails here with ClassCastException even after every child was found.
      return new DialogLockTimerAddBinding((ShapeConstraintLayout) rootView, btSave, cbWeekFr,
          cbWeekMo, cbWeekSa, cbWeekSu, cbWeekTh, cbWeekTu, cbWeekWe, etCodeNum, etUserName,
          guideline, ivClose, tvCode, tvEndTime, tvEndTimeTitle, tvName, tvStarTime,
          tvStartTimeTitle, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing cbWeekFr produces a message
    // ending in id/cbWeekFr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
