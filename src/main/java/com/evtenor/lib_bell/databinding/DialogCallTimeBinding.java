/*
 * Gives direct access to the six child views of the dialog_call_time layout, whose root is a
 * ShapeConstraintLayout: a save button, a time EditText, a close icon and three text views.
 * inflate creates the tree and passes its root to bind, which throws a NullPointerException naming
 * the first id it cannot find. The binding reads and validates nothing, so any text in etTime must
 * be read by the caller.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

/**
 * Instances come only from bind, so all six fields are non-null.
 */
public final class DialogCallTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * tvTimeTitle is typed as ShapeTextView, so a plain TextView under this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCallTimeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull EditText etTime, @NonNull PressAlphaImageView ivClose,
      @NonNull TextView tvTimeHint, @NonNull ShapeTextView tvTimeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etTime = etTime;
    this.ivClose = ivClose;
    this.tvTimeHint = tvTimeHint;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs; attaching happens
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_call_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the failed view; if ivClose is absent,
    // the third check breaks with that id.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      ShapeTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ShapeConstraintLayout, otherwise it throws
      // ClassCastException.
      return new DialogCallTimeBinding((ShapeConstraintLayout) rootView, btSave, etTime, ivClose,
          tvTimeHint, tvTimeTitle, tvTitle);
    }
    // Gives the full resource name, e.g. "com.evtenor.lib_bell:id/etTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
