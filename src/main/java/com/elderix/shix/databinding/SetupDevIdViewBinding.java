/*
 * Wraps the setup_dev_id_view layout, a ConstraintLayout root with fourteen required views. These
 * are a ShapeButton, input fields of the DeviceIdEditText, ClearEditText and PasswordEditText
 * types, an ImageView, four ShapeLinearLayout containers and four TextView titles. inflate creates
 * the layout and passes its root to bind. bind finds every view by id and builds the binding only
 * when all of them exist. SetupIdActivityBinding calls bind on its clDevIdParent view, so this
 * type also describes that section of the setup screen.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.DeviceIdEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

public final class SetupDevIdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind lookups all follow the same alphabetical order of id
   * names. Keep that order when adding a view.
   */
  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final DeviceIdEditText etDevId;

  @NonNull
  public final ClearEditText etDevName;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final ImageView ivDevIdHelp;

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
  public final TextView tvUserTitle;

  /**
   * Several parameters share a type: two ClearEditText, four ShapeLinearLayout and four TextView.
   * Swapping two of them still compiles, so the argument order in bind must match this order
   * exactly.
   */
  private SetupDevIdViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btSearch,
      @NonNull DeviceIdEditText etDevId, @NonNull ClearEditText etDevName,
      @NonNull PasswordEditText etPwd, @NonNull ClearEditText etUserName,
      @NonNull ImageView ivDevIdHelp, @NonNull ShapeLinearLayout llDevId,
      @NonNull ShapeLinearLayout llDevName, @NonNull ShapeLinearLayout llPwd,
      @NonNull ShapeLinearLayout llUserName, @NonNull TextView tvDevIdTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPwdTitle, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etDevId = etDevId;
    this.etDevName = etDevName;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.ivDevIdHelp = ivDevIdHelp;
    this.llDevId = llDevId;
    this.llDevName = llDevName;
    this.llPwd = llPwd;
    this.llUserName = llUserName;
    this.tvDevIdTitle = tvDevIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPwdTitle = tvPwdTitle;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupDevIdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The caller is responsible for placing the returned root in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupDevIdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater does not add the root to parent. The optional
    // addView below does that instead.
    View root = inflater.inflate(R.layout.setup_dev_id_view, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupDevIdViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Fourteen lookups run in sequence, and each one sets id before searching. Example: if etPwd
    // is absent, btSearch, etDevId and etDevName are found, id becomes R.id.etPwd, and the break
    // skips the remaining ten lookups. The exception then names etPwd.
    missingId: {
      id = R.id.btSearch;
      ShapeButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.etDevId;
      // The declared local type decides what findChildViewById returns. If the view with this id
      // has another class, a ClassCastException occurs here rather than the missing-view error.
      DeviceIdEditText etDevId = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivDevIdHelp;
      ImageView ivDevIdHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIdHelp == null) {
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

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SetupDevIdViewBinding((ConstraintLayout) rootView, btSearch, etDevId, etDevName,
          etPwd, etUserName, ivDevIdHelp, llDevId, llDevName, llPwd, llUserName, tvDevIdTitle,
          tvNameTitle, tvPwdTitle, tvUserTitle);
    }
    // Turns the failing id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
