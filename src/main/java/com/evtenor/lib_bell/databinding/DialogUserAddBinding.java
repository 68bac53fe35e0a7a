/*
 * Binds the dialog_user_add layout to typed fields for its text inputs, radio buttons, labels and
 * buttons. The inflate overloads create the view tree and hand its root to bind. bind looks up
 * twelve required children by ID in order and calls the private constructor only when all are
 * found; otherwise it throws a NullPointerException naming the first resource it could not find.
 * The binding stores references only and attaches no listeners or state.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogUserAddBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etUser;

  /**
   * A Guideline is a layout-only helper of ConstraintLayout, but it is still a required child
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PressAlphaImageView ivClose;

  /**
   * rbAdmin and rbNormal are found separately from rgPermission; bind checks only that each exists
   * under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbAdmin;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rgPermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; instances come only from bind, so every argument here has passed a null check.
   */
  private DialogUserAddBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull PasswordEditText etPwd, @NonNull ClearEditText etUser,
      @NonNull Guideline guideline, @NonNull PressAlphaImageView ivClose,
      @NonNull RadioButton rbAdmin, @NonNull RadioButton rbNormal, @NonNull RadioGroup rgPermission,
      @NonNull TextView tvPermission, @NonNull TextView tvPwd, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.rbAdmin = rbAdmin;
    this.rbNormal = rbNormal;
    this.rgPermission = rgPermission;
    this.tvPermission = tvPermission;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps layout params from the parent and leaves
    // attaching to the explicit addView, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_user_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etPwd;
      // The variable types PasswordEditText and ClearEditText set the expected classes; a
      // different widget under etPwd or etUser fails with ClassCastException at assignment rather
      // than with the missing-view message.
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUser;
      ClearEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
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

      id = R.id.rbAdmin;
      RadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rgPermission;
      RadioGroup rgPermission = ViewBindings.findChildViewById(rootView, id);
      if (rgPermission == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // ShapeConstraintLayout.
      return new DialogUserAddBinding((ShapeConstraintLayout) rootView, btSave, etPwd, etUser,
          guideline, ivClose, rbAdmin, rbNormal, rgPermission, tvPermission, tvPwd, tvTitle,
          tvUser);
    }
    // For example, if rbNormal is absent, id still holds R.id.rbNormal from its lookup, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
