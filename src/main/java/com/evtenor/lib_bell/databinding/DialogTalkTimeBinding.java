/*
 * Binds the dialog_talk_time layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind, which looks up six required children by ID and constructs the binding
 * only if every one is present. An absent child ends in a NullPointerException naming its
 * resource, so any instance returned has all fields set.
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

public final class DialogTalkTimeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  /**
   * Only the EditText widget is exposed; reading or checking its text is left to the caller.
   */
  @NonNull
  public final EditText etTime;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ShapeTextView tvCameraTimeTitle;

  @NonNull
  public final TextView tvRelayHint;

  @NonNull
  public final TextView tvTitle;

  private DialogTalkTimeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull EditText etTime, @NonNull PressAlphaImageView ivClose,
      @NonNull ShapeTextView tvCameraTimeTitle, @NonNull TextView tvRelayHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etTime = etTime;
    this.ivClose = ivClose;
    this.tvCameraTimeTitle = tvCameraTimeTitle;
    this.tvRelayHint = tvRelayHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done separately below, and passing
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_talk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalkTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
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

      id = R.id.tvCameraTimeTitle;
      ShapeTextView tvCameraTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRelayHint;
      TextView tvRelayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ShapeConstraintLayout,
      // even though all the children were found.
      return new DialogTalkTimeBinding((ShapeConstraintLayout) rootView, btSave, etTime, ivClose,
          tvCameraTimeTitle, tvRelayHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
