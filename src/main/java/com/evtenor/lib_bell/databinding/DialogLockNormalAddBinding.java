/*
 * Resolves the views of the dialog_lock_normal_add layout into typed final fields: a save
 * ShapeButton, three ClearEditText inputs, a Guideline, a PressAlphaImageView, and several
 * TextView and ShapeTextView labels under a ShapeConstraintLayout root. Callers inflate through
 * either inflate overload, or hand an existing tree to bind. bind runs thirteen lookups in order
 * and either constructs the binding or throws NullPointerException naming the first absent ID.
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
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogLockNormalAddBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ClearEditText etCodeNum;

  @NonNull
  public final ClearEditText etLatching;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLatching;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelay;

  @NonNull
  public final ShapeTextView tvRelay1;

  @NonNull
  public final ShapeTextView tvRelay2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that every one of the thirteen children exists.
   */
  private DialogLockNormalAddBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ClearEditText etCodeNum,
      @NonNull ClearEditText etLatching, @NonNull ClearEditText etUserName,
      @NonNull Guideline guideline, @NonNull PressAlphaImageView ivClose, @NonNull TextView tvCode,
      @NonNull TextView tvLatching, @NonNull TextView tvName, @NonNull TextView tvRelay,
      @NonNull ShapeTextView tvRelay1, @NonNull ShapeTextView tvRelay2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etCodeNum = etCodeNum;
    this.etLatching = etLatching;
    this.etUserName = etUserName;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvCode = tvCode;
    this.tvLatching = tvLatching;
    this.tvName = tvName;
    this.tvRelay = tvRelay;
    this.tvRelay1 = tvRelay1;
    this.tvRelay2 = tvRelay2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the ShapeConstraintLayout itself, so callers get its shape styling as well as the
    // ConstraintLayout behaviour.
    return rootView;
  }

  @NonNull
  public static DialogLockNormalAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockNormalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_lock_normal_add, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockNormalAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Each ID is assigned before its lookup, so on a break, id identifies the first missing view.
    // For example, if etLatching is missing, etUserName and the later IDs are never searched.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etCodeNum;
      ClearEditText etCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (etCodeNum == null) {
        break missingId;
      }

      id = R.id.etLatching;
      ClearEditText etLatching = ViewBindings.findChildViewById(rootView, id);
      if (etLatching == null) {
        break missingId;
      }

      id = R.id.etUserName;
      ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline takes no visible space but is still required: removing it from the layout
      // makes bind throw, like any other missing child.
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

      id = R.id.tvLatching;
      TextView tvLatching = ViewBindings.findChildViewById(rootView, id);
      if (tvLatching == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelay;
      TextView tvRelay = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay == null) {
        break missingId;
      }

      id = R.id.tvRelay1;
      // tvRelay1 and tvRelay2 are ShapeTextView lookups. A plain TextView with either ID would
      // fail the assignment with a ClassCastException rather than the missing-ID error.
      ShapeTextView tvRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay1 == null) {
        break missingId;
      }

      id = R.id.tvRelay2;
      ShapeTextView tvRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or a subclass; a different root element makes
      // this cast throw ClassCastException.
      return new DialogLockNormalAddBinding((ShapeConstraintLayout) rootView, btSave, etCodeNum,
          etLatching, etUserName, guideline, ivClose, tvCode, tvLatching, tvName, tvRelay, tvRelay1,
          tvRelay2, tvTitle);
    }
    // Converts the failing numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
