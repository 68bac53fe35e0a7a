/*
 * Gives typed, non-null access to the ten child views of the dialog_wifi_connect layout, whose
 * root is a ConstraintLayout. inflate inflates the layout, adds it to a parent when asked, and
 * passes the root to bind. bind resolves the views in a fixed order and builds the binding through
 * the private constructor, or throws naming the first view it could not find. getRoot returns the
 * root with its concrete type.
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

public final class DialogWifiConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView imgPasswordEdit;

  @NonNull
  public final TextView txtWifiConnectHint1;

  @NonNull
  public final TextView txtWifiConnectHint2;

  @NonNull
  public final TextView txtWifiConnectTitle;

  @NonNull
  public final TextView txtWifiName;

  /**
   * Declared as plain View, so callers get only View methods without a cast; bind accepts whatever
   * view carries this id.
   */
  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  /**
   * Private; bind calls it only once all ten lookups have succeeded.
   */
  private DialogWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etWifiPwd, @NonNull ImageView imgPasswordEdit,
      @NonNull TextView txtWifiConnectHint1, @NonNull TextView txtWifiConnectHint2,
      @NonNull TextView txtWifiConnectTitle, @NonNull TextView txtWifiName,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etWifiPwd = etWifiPwd;
    this.imgPasswordEdit = imgPasswordEdit;
    this.txtWifiConnectHint1 = txtWifiConnectHint1;
    this.txtWifiConnectHint2 = txtWifiConnectHint2;
    this.txtWifiConnectTitle = txtWifiConnectTitle;
    this.txtWifiName = txtWifiName;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built from the root's layout attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block collects every failure: each null result breaks out with id naming that
    // view, and the code after the block runs only on such a break.
    missingId: {
      id = R.id.btn_dialog_cancel;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id or when rootView is not a ViewGroup.
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      EditText etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.img_password_edit;
      ImageView imgPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordEdit == null) {
        break missingId;
      }

      id = R.id.txt_wifi_connect_hint1;
      TextView txtWifiConnectHint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectHint1 == null) {
        break missingId;
      }

      id = R.id.txt_wifi_connect_hint2;
      TextView txtWifiConnectHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectHint2 == null) {
        break missingId;
      }

      id = R.id.txt_wifi_connect_title;
      TextView txtWifiConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiConnectTitle == null) {
        break missingId;
      }

      id = R.id.txt_wifi_name;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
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

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new DialogWifiConnectBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etWifiPwd, imgPasswordEdit, txtWifiConnectHint1, txtWifiConnectHint2,
          txtWifiConnectTitle, txtWifiName, viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    // Example: a layout missing txt_wifi_name breaks after seven successful lookups with id equal
    // to R.id.txt_wifi_name, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
