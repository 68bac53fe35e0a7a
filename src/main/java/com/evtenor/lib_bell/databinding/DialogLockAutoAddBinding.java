/*
 * Binds the dialog_lock_auto_add layout: a save button, the inputs etCodeNum, etTime and
 * etUserName, a Guideline, a close icon and four text labels. The inflate overloads build the view
 * tree and hand its root to bind. bind finds ten children by id in a fixed order and builds the
 * binding, or throws a NullPointerException naming the first absent id. All fields are final and
 * set once in the private constructor, so inflate and bind are the only ways to get an instance.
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
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogLockAutoAddBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ShapeConstraintLayout after all lookups
   * succeed.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ClearEditText etCodeNum;

  @NonNull
  public final ClearEditText etTime;

  @NonNull
  public final ClearEditText etUserName;

  /**
   * The Guideline is a required child like the visible views, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogLockAutoAddBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ClearEditText etCodeNum,
      @NonNull ClearEditText etTime, @NonNull ClearEditText etUserName,
      @NonNull Guideline guideline, @NonNull PressAlphaImageView ivClose,
      @NonNull TextView tvCode, @NonNull TextView tvExpiryTime, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etCodeNum = etCodeNum;
    this.etTime = etTime;
    this.etUserName = etUserName;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvCode = tvCode;
    this.tvExpiryTime = tvExpiryTime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockAutoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockAutoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, inflate returns the layout root. A given parent only supplies
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_lock_auto_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockAutoAddBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first. For example, if etTime is missing, btSave and etCodeNum
    // succeed, id becomes R.id.etTime, the break skips the rest, and the code after this block
    // reports etTime.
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

      id = R.id.etTime;
      ClearEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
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

      id = R.id.tvExpiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLockAutoAddBinding((ShapeConstraintLayout) rootView, btSave, etCodeNum,
          etTime, etUserName, guideline, ivClose, tvCode, tvExpiryTime, tvName, tvTitle);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
