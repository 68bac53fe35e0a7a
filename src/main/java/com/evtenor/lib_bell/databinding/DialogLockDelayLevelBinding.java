/*
 * Looks up the child views of the dialog_lock_delay_level layout once and keeps them in final
 * fields: five numbered TextView/View pairs plus a title TextView. Both inflate overloads build
 * the layout and pass the root to bind. bind checks each required ID in a fixed order, then either
 * builds the binding or throws, naming the first view it could not find.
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

public final class DialogLockDelayLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDialogLockDelay1;

  @NonNull
  public final TextView txtDialogLockDelay2;

  @NonNull
  public final TextView txtDialogLockDelay3;

  @NonNull
  public final TextView txtDialogLockDelay4;

  @NonNull
  public final TextView txtDialogLockDelay5;

  @NonNull
  public final TextView txtDialogLockDelayTitle;

  @NonNull
  public final View viewDialogLockDelay1;

  @NonNull
  public final View viewDialogLockDelay2;

  @NonNull
  public final View viewDialogLockDelay3;

  @NonNull
  public final View viewDialogLockDelay4;

  @NonNull
  public final View viewDialogLockDelay5;

  /**
   * Private, so bind is the only caller shown, and every field is stored only after its lookup
   * returned non-null.
   */
  private DialogLockDelayLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDialogLockDelay1, @NonNull TextView txtDialogLockDelay2,
      @NonNull TextView txtDialogLockDelay3, @NonNull TextView txtDialogLockDelay4,
      @NonNull TextView txtDialogLockDelay5, @NonNull TextView txtDialogLockDelayTitle,
      @NonNull View viewDialogLockDelay1, @NonNull View viewDialogLockDelay2,
      @NonNull View viewDialogLockDelay3, @NonNull View viewDialogLockDelay4,
      @NonNull View viewDialogLockDelay5) {
    this.rootView = rootView;
    this.txtDialogLockDelay1 = txtDialogLockDelay1;
    this.txtDialogLockDelay2 = txtDialogLockDelay2;
    this.txtDialogLockDelay3 = txtDialogLockDelay3;
    this.txtDialogLockDelay4 = txtDialogLockDelay4;
    this.txtDialogLockDelay5 = txtDialogLockDelay5;
    this.txtDialogLockDelayTitle = txtDialogLockDelayTitle;
    this.viewDialogLockDelay1 = viewDialogLockDelay1;
    this.viewDialogLockDelay2 = viewDialogLockDelay2;
    this.viewDialogLockDelay3 = viewDialogLockDelay3;
    this.viewDialogLockDelay4 = viewDialogLockDelay4;
    this.viewDialogLockDelay5 = viewDialogLockDelay5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The inflated top-level ConstraintLayout; every other field was found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogLockDelayLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockDelayLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_lock_delay_level, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockDelayLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null. If both txt_dialog_lock_delay_2
    // and view_dialog_lock_delay_4 are absent, the exception names only txt_dialog_lock_delay_2.
    missingId: {
      id = R.id.txt_dialog_lock_delay_1;
      TextView txtDialogLockDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLockDelay1 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_lock_delay_2;
      TextView txtDialogLockDelay2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLockDelay2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_lock_delay_3;
      TextView txtDialogLockDelay3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLockDelay3 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_lock_delay_4;
      TextView txtDialogLockDelay4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLockDelay4 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_lock_delay_5;
      TextView txtDialogLockDelay5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLockDelay5 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_lock_delay_title;
      TextView txtDialogLockDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLockDelayTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_lock_delay_1;
      // Declared as plain View, so any view type carrying this ID is accepted; the TextView
      // lookups above would fail with a ClassCastException on a mismatched type.
      View viewDialogLockDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLockDelay1 == null) {
        break missingId;
      }

      id = R.id.view_dialog_lock_delay_2;
      View viewDialogLockDelay2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLockDelay2 == null) {
        break missingId;
      }

      id = R.id.view_dialog_lock_delay_3;
      View viewDialogLockDelay3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLockDelay3 == null) {
        break missingId;
      }

      id = R.id.view_dialog_lock_delay_4;
      View viewDialogLockDelay4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLockDelay4 == null) {
        break missingId;
      }

      id = R.id.view_dialog_lock_delay_5;
      View viewDialogLockDelay5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLockDelay5 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast needs the layout's root element to
      // be a ConstraintLayout; otherwise it throws ClassCastException here rather than the
      // missing-ID error.
      return new DialogLockDelayLevelBinding((ConstraintLayout) rootView, txtDialogLockDelay1,
          txtDialogLockDelay2, txtDialogLockDelay3, txtDialogLockDelay4, txtDialogLockDelay5,
          txtDialogLockDelayTitle, viewDialogLockDelay1, viewDialogLockDelay2, viewDialogLockDelay3,
          viewDialogLockDelay4, viewDialogLockDelay5);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup.
    // getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
