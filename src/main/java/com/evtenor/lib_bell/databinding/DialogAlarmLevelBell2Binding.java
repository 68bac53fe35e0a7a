/*
 * Gives typed, non-null access to the seven child views of the dialog_alarm_level_bell2 layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root
 * to bind, and bind also accepts a root inflated elsewhere. bind either builds an instance through
 * the private constructor or throws a NullPointerException naming the first absent id. After that,
 * the public final fields and getRoot need no further lookups.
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

public final class DialogAlarmLevelBell2Binding implements ViewBinding {
  /**
   * The view handed to bind, kept as the layout root and returned unchanged by getRoot.
   */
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

  private DialogAlarmLevelBell2Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogAlarmLevelBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmLevelBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout root, and bind must receive the layout root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_alarm_level_bell2, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmLevelBell2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the view that was not
    // found; with center and high present but low absent, the third check breaks and the message
    // reports txt_dialog_alarm_low.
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

      // Reached only if all seven lookups succeed; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new DialogAlarmLevelBell2Binding((ConstraintLayout) rootView, txtDialogAlarmCenter,
          txtDialogAlarmHigh, txtDialogAlarmLow, txtDialogAlarmTitle, viewTxtDialogAlarmCenterLine,
          viewTxtDialogAlarmHighLine, viewTxtDialogAlarmLowLine);
    }
    // Turns the id into its full resource name for the message, e.g.
    // "com.evtenor.lib_bell:id/txt_dialog_alarm_high" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
