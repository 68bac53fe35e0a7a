/*
 * Holds typed references to the twelve views of the my_profile_activity layout, so a screen can
 * use them without searching the tree again. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which fetches
 * each view by id and calls the private constructor only after every lookup succeeded. The first
 * absent id stops the lookup and raises an exception naming that id, so an instance exists only
 * when all views were found. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

public final class MyProfileActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the bound root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout llEmail;

  @NonNull
  public final ShapeLinearLayout llName;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPwdTitle;

  /**
   * Private so that bind is the only way to build an instance. It receives views that were already
   * checked non-null and stores each in a final field that keeps that reference for the binding's
   * life.
   */
  private MyProfileActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btConfirm,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etName,
      @NonNull PasswordEditText etPwd, @NonNull ShapeImageView ivAvatar,
      @NonNull ShapeLinearLayout llEmail, @NonNull ShapeLinearLayout llName,
      @NonNull ShapeLinearLayout llPwd, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivAvatar = ivAvatar;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPwd = llPwd;
    this.titleBar = titleBar;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPwdTitle = tvPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root therefore gets no layout params from a
    // parent, and the caller must place getRoot in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. A given parent only supplies layout
    // params, and the manual addView below keeps the result as the layout's own root rather than
    // the parent that inflate returns on attach.
    View root = inflater.inflate(R.layout.my_profile_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileActivityBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break out of the block, it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btConfirm;
      // A null result means no descendant of rootView has this id. The break skips every later
      // lookup, so only the first missing view in this order is reported.
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llEmail;
      ShapeLinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llName;
      ShapeLinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPwd;
      ShapeLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new MyProfileActivityBinding((ConstraintLayout) rootView, btConfirm, etEmail, etName,
          etPwd, ivAvatar, llEmail, llName, llPwd, titleBar, tvEmailTitle, tvNameTitle, tvPwdTitle);
    }
    // Turns the numeric id back into its resource name in package:type/entry form. For example, a
    // missing etPwd yields a name ending in id/etPwd inside the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
