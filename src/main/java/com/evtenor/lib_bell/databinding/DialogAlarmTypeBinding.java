/*
 * Holds typed references to the nine child views of the dialog_alarm_type layout: a title, four
 * further TextViews and four line views named after them. Both inflate overloads inflate that
 * layout and bind its root, and bind also works on a root inflated elsewhere. bind looks up the
 * five TextViews first and then the four line views, and throws a NullPointerException naming the
 * first id it cannot find. A built instance keeps these references fixed and performs no further
 * lookups.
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
 * The private constructor is reached only from bind, after all nine views were found.
 */
public final class DialogAlarmTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDialogAlarmFace;

  @NonNull
  public final TextView txtDialogAlarmHu;

  @NonNull
  public final TextView txtDialogAlarmMove;

  @NonNull
  public final TextView txtDialogAlarmPir;

  @NonNull
  public final TextView txtDialogAlarmTitle;

  /**
   * The line views are typed as View, so any view class placed under these ids passes the lookup.
   */
  @NonNull
  public final View viewTxtDialogAlarmFaceLine;

  @NonNull
  public final View viewTxtDialogAlarmHuLine;

  @NonNull
  public final View viewTxtDialogAlarmMoveLine;

  @NonNull
  public final View viewTxtDialogAlarmPirLine;

  private DialogAlarmTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDialogAlarmFace, @NonNull TextView txtDialogAlarmHu,
      @NonNull TextView txtDialogAlarmMove, @NonNull TextView txtDialogAlarmPir,
      @NonNull TextView txtDialogAlarmTitle, @NonNull View viewTxtDialogAlarmFaceLine,
      @NonNull View viewTxtDialogAlarmHuLine, @NonNull View viewTxtDialogAlarmMoveLine,
      @NonNull View viewTxtDialogAlarmPirLine) {
    this.rootView = rootView;
    this.txtDialogAlarmFace = txtDialogAlarmFace;
    this.txtDialogAlarmHu = txtDialogAlarmHu;
    this.txtDialogAlarmMove = txtDialogAlarmMove;
    this.txtDialogAlarmPir = txtDialogAlarmPir;
    this.txtDialogAlarmTitle = txtDialogAlarmTitle;
    this.viewTxtDialogAlarmFaceLine = viewTxtDialogAlarmFaceLine;
    this.viewTxtDialogAlarmHuLine = viewTxtDialogAlarmHuLine;
    this.viewTxtDialogAlarmMoveLine = viewTxtDialogAlarmMoveLine;
    this.viewTxtDialogAlarmPirLine = viewTxtDialogAlarmPirLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no layout params generated by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout root instead of the parent, which
    // bind requires; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_alarm_type, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the failed id to the throw below; if the four
    // TextViews before the title are found but txt_dialog_alarm_title is absent, the fifth check
    // breaks and the message names it.
    missingId: {
      id = R.id.txt_dialog_alarm_face;
      TextView txtDialogAlarmFace = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmFace == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_hu;
      TextView txtDialogAlarmHu = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmHu == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_move;
      TextView txtDialogAlarmMove = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmMove == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_pir;
      TextView txtDialogAlarmPir = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmPir == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_title;
      TextView txtDialogAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmTitle == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_face_line;
      View viewTxtDialogAlarmFaceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmFaceLine == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_hu_line;
      View viewTxtDialogAlarmHuLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmHuLine == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_move_line;
      View viewTxtDialogAlarmMoveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmMoveLine == null) {
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_pir_line;
      View viewTxtDialogAlarmPirLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDialogAlarmPirLine == null) {
        break missingId;
      }

      // All nine lookups succeeded; the ConstraintLayout cast throws ClassCastException if
      // rootView has another class.
      return new DialogAlarmTypeBinding((ConstraintLayout) rootView, txtDialogAlarmFace,
          txtDialogAlarmHu, txtDialogAlarmMove, txtDialogAlarmPir, txtDialogAlarmTitle,
          viewTxtDialogAlarmFaceLine, viewTxtDialogAlarmHuLine, viewTxtDialogAlarmMoveLine,
          viewTxtDialogAlarmPirLine);
    }
    // Reports the full resource name, e.g. "com.evtenor.lib_bell:id/view_txt_dialog_alarm_pir_line"
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
