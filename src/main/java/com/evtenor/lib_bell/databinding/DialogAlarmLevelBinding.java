/*
 * Wraps the dialog_alarm_level layout, a ConstraintLayout holding four TextViews and three plain
 * line views, in one object whose fields point straight at those views. It has the same field set
 * and lookup order as DialogAlarmLevelBell2Binding but inflates a different layout resource.
 * Callers obtain it from inflate, which inflates and then binds, or from bind with an existing
 * root. bind succeeds only if all seven ids are found, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

/**
 * Only bind constructs instances, through the private constructor, so the fields are never null
 * once an instance exists.
 */
public final class DialogAlarmLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDialogAlarmCenter;

  @NonNull
  public final TextView txtDialogAlarmHigh;

  @NonNull
  public final TextView txtDialogAlarmLow;

  @NonNull
  public final TextView txtDialogAlarmTitle;

  @NonNull
  public final View viewTxtDialogAlarmCenterLine;

  @NonNull
  public final View viewTxtDialogAlarmHighLine;

  @NonNull
  public final View viewTxtDialogAlarmLowLine;

  private DialogAlarmLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDialogAlarmCenter, @NonNull TextView txtDialogAlarmHigh,
      @NonNull TextView txtDialogAlarmLow, @NonNull TextView txtDialogAlarmTitle,
      @NonNull View viewTxtDialogAlarmCenterLine, @NonNull View viewTxtDialogAlarmHighLine,
      @NonNull View viewTxtDialogAlarmLowLine) {
    this.rootView = rootView;
    this.txtDialogAlarmCenter = txtDialogAlarmCenter;
    this.txtDialogAlarmHigh = txtDialogAlarmHigh;
    this.txtDialogAlarmLow = txtDialogAlarmLow;
    this.txtDialogAlarmTitle = txtDialogAlarmTitle;
    this.viewTxtDialogAlarmCenterLine = viewTxtDialogAlarmCenterLine;
    this.viewTxtDialogAlarmHighLine = viewTxtDialogAlarmHighLine;
    this.viewTxtDialogAlarmLowLine = viewTxtDialogAlarmLowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case so it returns the layout's own root, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_alarm_level, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmLevelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor; id keeps the value of the lookup that failed, e.g. if only
    // view_txt_dialog_alarm_center_line is absent, the fifth check breaks with that id.
    missingId: {
      id = R.id.txt_dialog_alarm_center;
      TextView txtDialogAlarmCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmCenter == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_high;
      TextView txtDialogAlarmHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmHigh == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_low;
      TextView txtDialogAlarmLow = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmLow == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_title;
      TextView txtDialogAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmTitle == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_center_line;
      View viewTxtDialogAlarmCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmCenterLine == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_high_line;
      View viewTxtDialogAlarmHighLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmHighLine == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_low_line;
      View viewTxtDialogAlarmLowLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmLowLine == null) {
        break missingId;
      }

      // All seven views were found; rootView must also be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogAlarmLevelBinding((ConstraintLayout) rootView, txtDialogAlarmCenter,
          txtDialogAlarmHigh, txtDialogAlarmLow, txtDialogAlarmTitle, viewTxtDialogAlarmCenterLine,
          viewTxtDialogAlarmHighLine, viewTxtDialogAlarmLowLine);
    }
    // The message carries the full resource name, e.g.
    // "com.evtenor.lib_bell:id/view_txt_dialog_alarm_low_line" if that line view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
