/*
 * Gives typed access to the six child views that the dialog_two layout must contain, including a
 * cancel button and a button divider that dialog_one lacks. inflate builds the layout and passes
 * its root to bind. bind resolves each child by id in a fixed order, casts the root to
 * ConstraintLayout and returns an immutable binding. The first child that is absent stops the
 * lookup and raises a NullPointerException carrying that id's resource name, so callers never see
 * a partly filled binding.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;

public final class DialogTwoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnDialogCancel;

  public final Button btnDialogConfirm;

  public final TextView txtDialogMessage;

  public final TextView txtDialogTitle;

  public final View viewDialogBtnCenterLine;

  public final View viewDialogMessageLine;

  private DialogTwoBinding(ConstraintLayout rootView, Button btnDialogCancel,
      Button btnDialogConfirm, TextView txtDialogMessage, TextView txtDialogTitle,
      View viewDialogBtnCenterLine, View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so its layout params are used. Because attachToRoot is false, the
    // inflater returns the layout root itself, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTwoBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each step stores the id before the lookup, so a break carries the failing id to the code
    // after the block. For example, if btn_dialog_cancel exists but btn_dialog_confirm does not,
    // the second break leaves id equal to R.id.btn_dialog_confirm.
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

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException for any other root.
      return new DialogTwoBinding((ConstraintLayout) rootView, btnDialogCancel, btnDialogConfirm,
          txtDialogMessage, txtDialogTitle, viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource name of the id, not its raw integer, for example
    // id/view_dialog_btn_center_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
