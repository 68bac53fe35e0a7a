/*
 * Wraps the views of the dialog_version_update layout in typed, non-null fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up six child views in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first one absent. getRoot returns the ConstraintLayout root.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; bind casts the given view to ConstraintLayout, so
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final TextView txtDialogContentInfo;

  @NonNull
  public final TextView txtDialogContentTitle;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtDialogVersion;

  /**
   * Only bind calls this, and only once all six views are non-null.
   */
  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull TextView txtDialogContentInfo, @NonNull TextView txtDialogContentTitle,
      @NonNull TextView txtDialogTitle, @NonNull TextView txtDialogVersion) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.txtDialogContentInfo = txtDialogContentInfo;
    this.txtDialogContentTitle = txtDialogContentTitle;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDialogVersion = txtDialogVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view passed to bind is always the layout's
    // own root; parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before its null test, so a break leaves id at the missing view's
    // id. For example, a layout without txt_dialog_title breaks there, after both buttons and both
    // content texts were found.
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

      id = R.id.txt_dialog_content_info;
      TextView txtDialogContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContentInfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_content_title;
      TextView txtDialogContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_version;
      TextView txtDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogVersion == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, txtDialogContentInfo, txtDialogContentTitle, txtDialogTitle,
          txtDialogVersion);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
