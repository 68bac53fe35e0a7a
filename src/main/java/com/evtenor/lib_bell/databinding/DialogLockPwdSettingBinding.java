/*
 * Binds the dialog_lock_pwd_setting layout: two buttons, three EditText fields, a title, a hint,
 * two divider Views, and an included keyboard layout. The included layout is exposed as its own
 * ItemLockKeyboardBinding rather than a plain view. Inflation goes through inflate, which always
 * finishes in bind. bind resolves ten IDs in order and builds the instance, or throws naming the
 * first missing ID.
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

public final class DialogLockPwdSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * The included layout's binding, not a View; its own children are reached through this object's
   * fields.
   */
  @NonNull
  public final ItemLockKeyboardBinding clLockKeyboard;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNewConfirm;

  @NonNull
  public final EditText etPwdOriginal;

  @NonNull
  public final TextView txtLockPwdSettingHint;

  @NonNull
  public final TextView txtLockPwdSettingTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  /**
   * Private; bind supplies every argument after its non-null check.
   */
  private DialogLockPwdSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull ItemLockKeyboardBinding clLockKeyboard, @NonNull EditText etPwdNew,
      @NonNull EditText etPwdNewConfirm, @NonNull EditText etPwdOriginal,
      @NonNull TextView txtLockPwdSettingHint, @NonNull TextView txtLockPwdSettingTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clLockKeyboard = clLockKeyboard;
    this.etPwdNew = etPwdNew;
    this.etPwdNewConfirm = etPwdNewConfirm;
    this.etPwdOriginal = etPwdOriginal;
    this.txtLockPwdSettingHint = txtLockPwdSettingHint;
    this.txtLockPwdSettingTitle = txtLockPwdSettingTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top-level ConstraintLayout of the inflated layout, to be set as the dialog's content.
    return rootView;
  }

  @NonNull
  public static DialogLockPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from the parent, while
    // attachment stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_lock_pwd_setting, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockPwdSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // A break leaves id at the first failing lookup; later IDs are not checked.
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

      id = R.id.cl_lock_keyboard;
      // The include tag's ID is matched to the included layout's root. It is looked up as a plain
      // View so it can be handed to the nested binding's bind.
      View clLockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clLockKeyboard == null) {
        break missingId;
      }
      // The nested binding is built before the three EditText lookups run, so problems inside the
      // included layout come up first.
      ItemLockKeyboardBinding binding_clLockKeyboard = ItemLockKeyboardBinding.bind(clLockKeyboard);

      id = R.id.et_pwd_new;
      EditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_new_confirm;
      EditText etPwdNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNewConfirm == null) {
        break missingId;
      }

      id = R.id.et_pwd_original;
      EditText etPwdOriginal = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOriginal == null) {
        break missingId;
      }

      id = R.id.txt_lock_pwd_setting_hint;
      TextView txtLockPwdSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (txtLockPwdSettingHint == null) {
        break missingId;
      }

      id = R.id.txt_lock_pwd_setting_title;
      TextView txtLockPwdSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLockPwdSettingTitle == null) {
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

      // Reached only when all ten lookups succeed; the cast needs a ConstraintLayout root element.
      return new DialogLockPwdSettingBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, binding_clLockKeyboard, etPwdNew, etPwdNewConfirm, etPwdOriginal,
          txtLockPwdSettingHint, txtLockPwdSettingTitle, viewDialogBtnCenterLine,
          viewDialogMessageLine);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
