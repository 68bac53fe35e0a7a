/*
 * Binds the dialog_input_one layout: cancel and confirm buttons, one message input, a title and
 * two line views. inflate creates the views and passes the root to bind, which resolves the six
 * children by id in a fixed order. The first missing child aborts with a NullPointerException
 * carrying its resource name, so a returned binding has every field set.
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

public final class DialogInputOneBinding implements ViewBinding {
  /**
   * The root view; bind casts its argument to ConstraintLayout, throwing ClassCastException for
   * other classes once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * Text input that callers read through this field; the binding itself adds no listeners or
   * checks.
   */
  @NonNull
  public final EditText etDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogInputOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etDialogMessage, @NonNull TextView txtDialogTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etDialogMessage = etDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. The manual addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it identifies the view that returned
    // null. With btn_dialog_confirm missing, id holds R.id.btn_dialog_confirm and the later
    // lookups never run.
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

      id = R.id.et_dialog_message;
      EditText etDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (etDialogMessage == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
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

      return new DialogInputOneBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etDialogMessage, txtDialogTitle, viewDialogBtnCenterLine,
          viewDialogMessageLine);
    }
    // Resource name of the failing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
