/*
 * Wraps R.layout.dialog_pwd_change so callers get typed, non-null references to its three EditText
 * inputs, the ImageView beside each, their title TextViews, two Buttons and two plain View fields.
 * Callers start at an inflate overload or at bind. inflate creates the view tree and passes its
 * root to bind. bind looks up each required child by ID and hands them all to the private
 * constructor. Holding a returned instance means every lookup succeeded, so no field needs a null
 * check afterwards.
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

public final class DialogPwdChangeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrowed ConstraintLayout type, so callers need
   * no cast; bind's cast of the root is what makes that type hold.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView imgConfirmPwdSee;

  @NonNull
  public final ImageView imgNewPwdSee;

  @NonNull
  public final ImageView imgOldPwdSee;

  @NonNull
  public final TextView txtConfirmPwdTitle;

  @NonNull
  public final TextView txtDialogEmailTitle;

  @NonNull
  public final TextView txtNewPwdTitle;

  @NonNull
  public final TextView txtOldPwdTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given and
   * performs no checks of its own.
   */
  private DialogPwdChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogConfirm, @NonNull EditText etConfirmPwd,
      @NonNull EditText etNewPwd, @NonNull EditText etOldPwd, @NonNull ImageView imgConfirmPwdSee,
      @NonNull ImageView imgNewPwdSee, @NonNull ImageView imgOldPwdSee,
      @NonNull TextView txtConfirmPwdTitle, @NonNull TextView txtDialogEmailTitle,
      @NonNull TextView txtNewPwdTitle, @NonNull TextView txtOldPwdTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.imgConfirmPwdSee = imgConfirmPwdSee;
    this.imgNewPwdSee = imgNewPwdSee;
    this.imgOldPwdSee = imgOldPwdSee;
    this.txtConfirmPwdTitle = txtConfirmPwdTitle;
    this.txtDialogEmailTitle = txtDialogEmailTitle;
    this.txtNewPwdTitle = txtNewPwdTitle;
    this.txtOldPwdTitle = txtOldPwdTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is then added with
   * parent.addView, which throws NullPointerException on null.
   */
  @NonNull
  public static DialogPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params suited to that container.
    // Attachment is always false here, so the inflater returns the layout root itself rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_pwd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is a shared failure exit. id is set before each lookup, so any break
    // leaves it holding the first ID, in the order written, that has no matching view. The success
    // path returns from inside the block, so the code after it runs only on a break.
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

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.img_confirm_pwd_see;
      ImageView imgConfirmPwdSee = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPwdSee == null) {
        break missingId;
      }

      id = R.id.img_new_pwd_see;
      ImageView imgNewPwdSee = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPwdSee == null) {
        break missingId;
      }

      id = R.id.img_old_pwd_see;
      ImageView imgOldPwdSee = ViewBindings.findChildViewById(rootView, id);
      if (imgOldPwdSee == null) {
        break missingId;
      }

      id = R.id.txt_confirm_pwd_title;
      TextView txtConfirmPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPwdTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_email_title;
      TextView txtDialogEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogEmailTitle == null) {
        break missingId;
      }

      id = R.id.txt_new_pwd_title;
      TextView txtNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.txt_old_pwd_title;
      TextView txtOldPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPwdTitle == null) {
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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException even after every child was found.
      return new DialogPwdChangeBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etConfirmPwd, etNewPwd, etOldPwd, imgConfirmPwdSee, imgNewPwdSee,
          imgOldPwdSee, txtConfirmPwdTitle, txtDialogEmailTitle, txtNewPwdTitle, txtOldPwdTitle,
          viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    // Example: if et_new_pwd is absent while the views checked before it exist, the break happens
    // with id set to R.id.et_new_pwd. getResourceName then gives its full package:type/entry name,
    // and the thrown message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
