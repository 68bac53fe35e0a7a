/*
 * Binds the dialog_unlock_pwd_input layout, whose root is a ConstraintLayout, to typed fields,
 * including a nested binding for an included keyboard layout. inflate builds the tree and calls
 * bind, which finds seven required children by ID. For cl_lock_keyboard, bind passes the found
 * view on to ItemLockKeyboardBinding.bind and stores that result. The private constructor runs
 * only when every lookup succeeds; otherwise a NullPointerException names the first ID that was
 * not found.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogUnlockPwdInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * A nested binding rather than a View, built by ItemLockKeyboardBinding.bind from the view found
   * under cl_lock_keyboard.
   */
  @NonNull
  public final ItemLockKeyboardBinding clLockKeyboard;

  @NonNull
  public final EditText etUnlockPwd;

  @NonNull
  public final TextView txtLockPwdInputTitle;

  /**
   * viewDialogBtnCenterLine and viewDialogMessageLine are typed as plain View, so bind accepts any
   * view class under those IDs.
   */
  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogUnlockPwdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull ItemLockKeyboardBinding clLockKeyboard, @NonNull EditText etUnlockPwd,
      @NonNull TextView txtLockPwdInputTitle, @NonNull View viewDialogBtnCenterLine,
      @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clLockKeyboard = clLockKeyboard;
    this.etUnlockPwd = etUnlockPwd;
    this.txtLockPwdInputTitle = txtLockPwdInputTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockPwdInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The IDs here use underscore resource names, while the fields use camel-case forms; the
      // error message reports the resource name, not the field name.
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

      id = R.id.cl_lock_keyboard;
      // Looked up as a plain View because the nested binding, not this class, knows the included
      // layout's type.
      View clLockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clLockKeyboard == null) {
        break missingId;
      }
      // Called right after the null check and before the remaining lookups, so any failure inside
      // the nested bind surfaces before et_unlock_pwd and the later IDs are checked.
      ItemLockKeyboardBinding binding_clLockKeyboard = ItemLockKeyboardBinding.bind(clLockKeyboard);

      id = R.id.et_unlock_pwd;
      EditText etUnlockPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUnlockPwd == null) {
        break missingId;
      }

      id = R.id.txt_lock_pwd_input_title;
      TextView txtLockPwdInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLockPwdInputTitle == null) {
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

      return new DialogUnlockPwdInputBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, binding_clLockKeyboard, etUnlockPwd, txtLockPwdInputTitle,
          viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    // Resolves the int ID left in id at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
