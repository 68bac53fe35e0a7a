/*
 * Gives typed access to the txtTimerCancel, txtTimerClose, txtTimerStart and txtTimerStartClose
 * text views of the dialog_select_timer_type layout. Both inflate overloads end in bind, which
 * resolves each child by ID and builds the instance only when all four exist; otherwise it throws.
 * getRoot returns the ConstraintLayout that was bound.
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

public final class DialogSelectTimerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTimerCancel;

  @NonNull
  public final TextView txtTimerClose;

  @NonNull
  public final TextView txtTimerStart;

  @NonNull
  public final TextView txtTimerStartClose;

  private DialogSelectTimerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTimerCancel, @NonNull TextView txtTimerClose,
      @NonNull TextView txtTimerStart, @NonNull TextView txtTimerStartClose) {
    this.rootView = rootView;
    this.txtTimerCancel = txtTimerCancel;
    this.txtTimerClose = txtTimerClose;
    this.txtTimerStart = txtTimerStart;
    this.txtTimerStartClose = txtTimerStartClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so the
    // root's own layout_ attributes are dropped. A container that later adds the root gives it
    // default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done below by addView, so bind receives the layout root,
    // not the parent. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_timer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimerTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first lookup that returns null, with id holding that view's
    // ID for the error message.
    missingId: {
      id = R.id.txt_timer_cancel;
      TextView txtTimerCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerCancel == null) {
        break missingId;
      }

      id = R.id.txt_timer_close;
      TextView txtTimerClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerClose == null) {
        break missingId;
      }

      id = R.id.txt_timer_start;
      TextView txtTimerStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerStart == null) {
        break missingId;
      }

      id = R.id.txt_timer_start_close;
      TextView txtTimerStartClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerStartClose == null) {
        break missingId;
      }

      return new DialogSelectTimerTypeBinding((ConstraintLayout) rootView, txtTimerCancel,
          txtTimerClose, txtTimerStart, txtTimerStartClose);
    }
    // getResourceName gives the ID's full package:type/name form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
