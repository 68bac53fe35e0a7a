/*
 * Binds the dialog_email_change layout, which holds two buttons, an email field, a password field,
 * a password visibility image, three text views and two divider views. The inflate overloads build
 * the tree and delegate to bind. bind looks up all ten children in order and either constructs the
 * binding with them or throws a NullPointerException naming the first id it could not find. The
 * binding keeps no other state, so callers attach listeners and read input through these final
 * fields.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogEmailChangeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the bound view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etDialogEmail;

  @NonNull
  public final EditText etDialogEmailPwd;

  @NonNull
  public final ImageView imgPasswordSee;

  @NonNull
  public final TextView txtDialogEmailInputTitle;

  @NonNull
  public final TextView txtDialogEmailTitle;

  @NonNull
  public final TextView txtDialogPwdInputTitle;

  /**
   * Held as a plain View, so any widget class carrying this id in the layout binds here.
   */
  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogEmailChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etDialogEmail, @NonNull EditText etDialogEmailPwd,
      @NonNull ImageView imgPasswordSee, @NonNull TextView txtDialogEmailInputTitle,
      @NonNull TextView txtDialogEmailTitle, @NonNull TextView txtDialogPwdInputTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etDialogEmail = etDialogEmail;
    this.etDialogEmailPwd = etDialogEmailPwd;
    this.imgPasswordSee = imgPasswordSee;
    this.txtDialogEmailInputTitle = txtDialogEmailInputTitle;
    this.txtDialogEmailTitle = txtDialogEmailTitle;
    this.txtDialogPwdInputTitle = txtDialogPwdInputTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. If attachToParent is true it is added to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_email_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the failing view. For example,
    // if only img_password_see is absent, the first four lookups succeed and the error names
    // img_password_see.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_dialog_email;
      EditText etDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEmail == null) {
        break missingId;
      }

      id = R.id.et_dialog_email_pwd;
      EditText etDialogEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEmailPwd == null) {
        break missingId;
      }

      id = R.id.img_password_see;
      ImageView imgPasswordSee = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordSee == null) {
        break missingId;
      }

      id = R.id.txt_dialog_email_input_title;
      TextView txtDialogEmailInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogEmailInputTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_email_title;
      TextView txtDialogEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogEmailTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_pwd_input_title;
      TextView txtDialogPwdInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPwdInputTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_btn_center_line;
      View viewDialogBtnCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBtnCenterLine == null) {
        break missingId;
      }

      id = R.id.view_dialog_message_line;
      View viewDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogMessageLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which upholds the @NonNull
      // field contract.
      return new DialogEmailChangeBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etDialogEmail, etDialogEmailPwd, imgPasswordSee, txtDialogEmailInputTitle,
          txtDialogEmailTitle, txtDialogPwdInputTitle, viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    // Converts the numeric id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
