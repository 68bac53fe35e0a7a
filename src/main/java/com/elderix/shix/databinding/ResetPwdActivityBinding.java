/*
 * Binds the reset_pwd_activity layout to seven view fields under a ConstraintLayout root. These
 * are two password inputs with their shaped rows, a confirm button, a title bar and a text view.
 * inflate builds the tree and always ends in bind. bind looks up each id in turn, throws on the
 * first missing one, and otherwise builds the binding through the private constructor.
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
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

public final class ResetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final PasswordEditText etPwd;

  /**
   * A second PasswordEditText with its own id. bind checks it separately from etPwd, so a layout
   * that has only one password field fails at this lookup.
   */
  @NonNull
  public final PasswordEditText etPwd2;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final ShapeLinearLayout llPwdConfirm;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPwdFormat;

  private ResetPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btConfirm, @NonNull PasswordEditText etPwd,
      @NonNull PasswordEditText etPwd2, @NonNull ShapeLinearLayout llPwd,
      @NonNull ShapeLinearLayout llPwdConfirm, @NonNull TitleBar titleBar,
      @NonNull TextView tvPwdFormat) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.llPwd = llPwd;
    this.llPwdConfirm = llPwdConfirm;
    this.titleBar = titleBar;
    this.tvPwdFormat = tvPwdFormat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never allowed to attach, so the returned view is always this layout's root and
    // can be passed to bind.
    View root = inflater.inflate(R.layout.reset_pwd_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdActivityBinding bind(@NonNull View rootView) {
    // Carries the id under search so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.btConfirm;
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // etPwd and etPwd2 are both required. Their order matters only for which one the error names
      // when both are absent.
      id = R.id.etPwd2;
      PasswordEditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.llPwd;
      ShapeLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llPwdConfirm;
      ShapeLinearLayout llPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPwdConfirm == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPwdFormat;
      TextView tvPwdFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdFormat == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the root to be a
      // ConstraintLayout.
      return new ResetPwdActivityBinding((ConstraintLayout) rootView, btConfirm, etPwd, etPwd2,
          llPwd, llPwdConfirm, titleBar, tvPwdFormat);
    }
    // Resolves the failed id to its resource name for the exception message, so the error names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
