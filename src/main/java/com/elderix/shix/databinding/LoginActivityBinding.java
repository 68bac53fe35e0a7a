/*
 * Binds the twelve child views of the login_activity layout: account and password inputs, their
 * containers, a login button and several text labels. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and builds the binding only when every one is present. If
 * any is absent, bind throws a NullPointerException that names the first missing id. Callers use
 * getRoot as the content view and reach the children through the public final fields.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ShapeLinearLayout llAccount;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final TextView tvEmailReceiverHint;

  @NonNull
  public final TextView tvEmailTitle;

  /**
   * The field's type is AppCompatTextView rather than TextView. Because findChildViewById returns
   * an inferred generic type, the assignment in bind casts implicitly and throws a
   * ClassCastException if the view with this id is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPwdForget;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btLogin,
      @NonNull ClearEditText etAccount, @NonNull PasswordEditText etPwd,
      @NonNull ShapeLinearLayout llAccount, @NonNull ShapeLinearLayout llPwd,
      @NonNull TextView tvEmailReceiverHint, @NonNull TextView tvEmailTitle,
      @NonNull AppCompatTextView tvPwdForget, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvRegisterHint, @NonNull TextView tvTitle, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.tvEmailReceiverHint = tvEmailReceiverHint;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPwdForget = tvPwdForget;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRegisterHint = tvRegisterHint;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that set the root as content themselves; it never attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the returned view, so bind always
    // receives the layout's own root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order btLogin, etAccount, etPwd, llAccount, llPwd, the hint
    // and title texts, tvPwdForget, tvPwdTitle, tvRegisterHint, tvTitle, then tvWelcome. If, for
    // example, etPwd and tvWelcome are both absent, only etPwd is reported, because the first null
    // breaks out of the block.
    missingId: {
      id = R.id.btLogin;
      ShapeButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // The custom input types are also checked only by the implicit cast on assignment, so a
      // layout that declares a different widget class under this id fails here with a
      // ClassCastException, not the missing-view error.
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tvEmailReceiverHint;
      TextView tvEmailReceiverHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailReceiverHint == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPwdForget;
      AppCompatTextView tvPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdForget == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterHint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // At this point all twelve views are non-null, which is what lets every field be declared
      // NonNull.
      return new LoginActivityBinding((ConstraintLayout) rootView, btLogin, etAccount, etPwd,
          llAccount, llPwd, tvEmailReceiverHint, tvEmailTitle, tvPwdForget, tvPwdTitle,
          tvRegisterHint, tvTitle, tvWelcome);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
