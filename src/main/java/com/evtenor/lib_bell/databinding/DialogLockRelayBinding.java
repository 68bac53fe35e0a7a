/*
 * Resolves the dialog_lock_relay layout under a ShapeConstraintLayout root: a save button, two
 * EditText fields with ShapeTextView titles, a close image, a hint and a title. Either inflate
 * overload builds the view tree and delegates to bind. bind checks eight IDs in order and either
 * constructs the immutable binding or throws, naming the first ID it could not find.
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

public final class DialogLockRelayBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final EditText etRelayTime1;

  @NonNull
  public final EditText etRelayTime2;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvRelayHint;

  @NonNull
  public final ShapeTextView tvRelayTitle1;

  @NonNull
  public final ShapeTextView tvRelayTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, so each stored view is guaranteed non-null.
   */
  private DialogLockRelayBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull EditText etRelayTime1, @NonNull EditText etRelayTime2,
      @NonNull PressAlphaImageView ivClose, @NonNull TextView tvRelayHint,
      @NonNull ShapeTextView tvRelayTitle1, @NonNull ShapeTextView tvRelayTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etRelayTime1 = etRelayTime1;
    this.etRelayTime2 = etRelayTime2;
    this.ivClose = ivClose;
    this.tvRelayHint = tvRelayHint;
    this.tvRelayTitle1 = tvRelayTitle1;
    this.tvRelayTitle2 = tvRelayTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the ShapeConstraintLayout root that hosts all eight bound children.
    return rootView;
  }

  @NonNull
  public static DialogLockRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied: nothing is attached, and the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.dialog_lock_relay, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockRelayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Lookups stop at the first null. With etRelayTime1 missing, etRelayTime2 and the later IDs
    // are never searched, and the message names etRelayTime1.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etRelayTime1;
      EditText etRelayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (etRelayTime1 == null) {
        break missingId;
      }

      id = R.id.etRelayTime2;
      EditText etRelayTime2 = ViewBindings.findChildViewById(rootView, id);
      if (etRelayTime2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRelayHint;
      TextView tvRelayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayHint == null) {
        break missingId;
      }

      id = R.id.tvRelayTitle1;
      ShapeTextView tvRelayTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRelayTitle2;
      ShapeTextView tvRelayTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a ShapeConstraintLayout
      // root element, otherwise it throws ClassCastException.
      return new DialogLockRelayBinding((ShapeConstraintLayout) rootView, btSave, etRelayTime1,
          etRelayTime2, ivClose, tvRelayHint, tvRelayTitle1, tvRelayTitle2, tvTitle);
    }
    // id still holds the ID of the failed lookup; its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
