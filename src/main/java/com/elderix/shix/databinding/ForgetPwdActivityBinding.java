/*
 * Binds the forget_pwd_activity layout, exposing its ConstraintLayout root and eight children.
 * These include a TitleBar, a ClearEditText, a PasswordEditText, two ShapeLinearLayout containers
 * and a CountdownView. inflate builds the hierarchy and passes it to bind, which can also wrap an
 * existing view. bind returns a binding only when all eight children are found; the first one
 * missing is named in the exception.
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
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.CountdownView;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

public final class ForgetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ClearEditText etAccount;

  /**
   * Declared as PasswordEditText, not ClearEditText like etAccount, so the two inputs expose
   * different widget APIs.
   */
  @NonNull
  public final PasswordEditText etCode;

  @NonNull
  public final ShapeLinearLayout llAccount;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A CountdownView. It is checked last in bind, so it is only reported as missing once all seven
   * earlier lookups have succeeded.
   */
  @NonNull
  public final CountdownView viewCode;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private ForgetPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btConfirm, @NonNull ClearEditText etAccount,
      @NonNull PasswordEditText etCode, @NonNull ShapeLinearLayout llAccount,
      @NonNull ShapeLinearLayout llPwd, @NonNull TitleBar titleBar, @NonNull TextView tvTitle,
      @NonNull CountdownView viewCode) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.forget_pwd_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each check overwrites id before its lookup, so when a break happens id is the one that
    // failed. For a layout missing both llPwd and viewCode, the check stops at llPwd, the fifth
    // lookup, and reports it.
    missingId: {
      id = R.id.btConfirm;
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etAccount;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      PasswordEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCode;
      CountdownView viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ForgetPwdActivityBinding((ConstraintLayout) rootView, btConfirm, etAccount, etCode,
          llAccount, llPwd, titleBar, tvTitle, viewCode);
    }
    // The missing id is resolved to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
