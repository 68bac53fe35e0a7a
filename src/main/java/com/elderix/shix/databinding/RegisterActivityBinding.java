/*
 * Binds the register_activity layout to sixteen typed view fields plus its ConstraintLayout root.
 * These cover the account, user name and password inputs with their shaped rows, a checkbox, a
 * button and several text views. The inflate methods create the view tree and call bind. bind
 * searches for each view by id in field order, leaves its labeled block on the first miss and
 * throws with that id's name; otherwise it hands all sixteen views to the private constructor.
 * clBodyParent is found by id among the root's descendants rather than being the root itself.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btRegister;

  @NonNull
  public final ShapeCheckBox checkReadPrivacy;

  /**
   * Looked up by id under the root rather than taken from it, so it is an inner ConstraintLayout
   * and not the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBodyParent;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final ShapeLinearLayout llAccount;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final ShapeLinearLayout llUserName;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPwdFormat;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * fields are final and keep these references for the binding's life.
   */
  private RegisterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btRegister, @NonNull ShapeCheckBox checkReadPrivacy,
      @NonNull ConstraintLayout clBodyParent, @NonNull ClearEditText etAccount,
      @NonNull PasswordEditText etPwd, @NonNull ClearEditText etUserName,
      @NonNull ShapeLinearLayout llAccount, @NonNull ShapeLinearLayout llPwd,
      @NonNull ShapeLinearLayout llUserName, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvLoginHint, @NonNull TextView tvNameTitle, @NonNull TextView tvPwdFormat,
      @NonNull TextView tvPwdTitle, @NonNull TextView tvRegisterTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.checkReadPrivacy = checkReadPrivacy;
    this.clBodyParent = clBodyParent;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.llUserName = llUserName;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLoginHint = tvLoginHint;
    this.tvNameTitle = tvNameTitle;
    this.tvPwdFormat = tvPwdFormat;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The caller is responsible for
    // placing getRoot in the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns this layout's root and not parent. A
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    // When this flag is true, parent must be non-null. addView then places the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btRegister;
      ShapeButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.checkReadPrivacy;
      ShapeCheckBox checkReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkReadPrivacy == null) {
        break missingId;
      }

      // clBodyParent must exist as a descendant with its own id. The root itself does not count,
      // because the search covers only the views under rootView.
      id = R.id.clBodyParent;
      ConstraintLayout clBodyParent = ViewBindings.findChildViewById(rootView, id);
      if (clBodyParent == null) {
        break missingId;
      }

      id = R.id.etAccount;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUserName;
      ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.llAccount;
      ShapeLinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llPwd;
      ShapeLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llUserName;
      ShapeLinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the exception always names
      // the earliest one. For example, if both tvPwdFormat and tvTitle are missing, the message
      // reports tvPwdFormat.
      id = R.id.tvPwdFormat;
      TextView tvPwdFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdFormat == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The root must be a ConstraintLayout, or this
      // cast throws.
      return new RegisterActivityBinding((ConstraintLayout) rootView, btRegister, checkReadPrivacy,
          clBodyParent, etAccount, etPwd, etUserName, llAccount, llPwd, llUserName, tvEmailTitle,
          tvLoginHint, tvNameTitle, tvPwdFormat, tvPwdTitle, tvRegisterTitle, tvTitle);
    }
    // Converts the failing id to its resource name in package:type/entry form and wraps it in a
    // NullPointerException. That exception reaches the caller of bind, or of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
