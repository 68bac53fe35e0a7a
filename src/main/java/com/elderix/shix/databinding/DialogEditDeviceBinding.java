/*
 * Inflates or wraps the dialog_edit_device layout and exposes its ShapeConstraintLayout root plus
 * fifteen child views as public final fields. Both inflate overloads hand the new hierarchy to
 * bind. bind looks up every child by resource id and calls the private constructor only when all
 * fifteen are found, so a binding never exists with a view missing. The fields are set once in the
 * constructor and never reassigned, so callers read them straight off the instance after getting
 * it from inflate or bind.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;

public final class DialogEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ClearEditText etDevId;

  @NonNull
  public final ClearEditText etDevName;

  /**
   * Declared as PasswordEditText, unlike the three ClearEditText inputs, so callers reach its own
   * API on this field without casting.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llDevId;

  @NonNull
  public final ShapeLinearLayout llDevName;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final ShapeLinearLayout llUserName;

  @NonNull
  public final TextView tvDevIdTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private DialogEditDeviceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ClearEditText etDevId,
      @NonNull ClearEditText etDevName, @NonNull PasswordEditText etPwd,
      @NonNull ClearEditText etUserName, @NonNull PressAlphaImageView ivClose,
      @NonNull ShapeLinearLayout llDevId, @NonNull ShapeLinearLayout llDevName,
      @NonNull ShapeLinearLayout llPwd, @NonNull ShapeLinearLayout llUserName,
      @NonNull TextView tvDevIdTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etDevId = etDevId;
    this.etDevName = etDevName;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.llDevId = llDevId;
    this.llDevName = llDevName;
    this.llPwd = llPwd;
    this.llUserName = llUserName;
    this.tvDevIdTitle = tvDevIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPwdTitle = tvPwdTitle;
    this.tvTitle = tvTitle;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_edit_device, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand. With attachToParent true and a null parent this line
      // throws NullPointerException, so a parent must be supplied whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and landing on the error
    // path. id still holds the id last tried, which is the missing one. If both etPwd and llPwd
    // are absent, etPwd is checked first, so only etPwd is named in the message.
    missingId: {
      id = R.id.btSave;
      // If a layout change gives this id a different widget type, the assignment fails with
      // ClassCastException instead of reaching the missing-view path.
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etDevId;
      ClearEditText etDevId = ViewBindings.findChildViewById(rootView, id);
      if (etDevId == null) {
        break missingId;
      }

      id = R.id.etDevName;
      ClearEditText etDevName = ViewBindings.findChildViewById(rootView, id);
      if (etDevName == null) {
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

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDevId;
      ShapeLinearLayout llDevId = ViewBindings.findChildViewById(rootView, id);
      if (llDevId == null) {
        break missingId;
      }

      id = R.id.llDevName;
      ShapeLinearLayout llDevName = ViewBindings.findChildViewById(rootView, id);
      if (llDevName == null) {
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

      id = R.id.tvDevIdTitle;
      TextView tvDevIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevIdTitle == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ShapeConstraintLayout. Any other root
      // type fails here with ClassCastException even when every child was found.
      return new DialogEditDeviceBinding((ShapeConstraintLayout) rootView, btSave, etDevId,
          etDevName, etPwd, etUserName, ivClose, llDevId, llDevName, llPwd, llUserName,
          tvDevIdTitle, tvNameTitle, tvPwdTitle, tvTitle, tvUserTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // the id of etPwd becomes a name ending in id/etPwd.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying the fixed prefix and that name, so a
    // handler that catches only other exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
