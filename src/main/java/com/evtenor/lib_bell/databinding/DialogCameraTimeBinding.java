/*
 * Wraps the dialog_camera_time layout so callers reach its save button, camera-time input, close
 * icon and text views as typed fields instead of repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind, which resolves every child by id and builds the instance.
 * bind can also be called directly on a view inflated elsewhere. Once built, the fields and root
 * never change.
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

public final class DialogCameraTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final EditText etCameraTime;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ShapeTextView tvCameraTimeTitle;

  @NonNull
  public final TextView tvRelayHint;

  @NonNull
  public final TextView tvTitle;

  private DialogCameraTimeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull EditText etCameraTime,
      @NonNull PressAlphaImageView ivClose, @NonNull ShapeTextView tvCameraTimeTitle,
      @NonNull TextView tvRelayHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etCameraTime = etCameraTime;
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
  public static DialogCameraTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // given parent still supplies layout parameters. The view is added by hand below only when
    // requested, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_camera_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so a break out of this labeled block
    // leaves id naming the first view not found. For example, if btSave exists but etCameraTime
    // does not, id holds R.id.etCameraTime.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etCameraTime;
      EditText etCameraTime = ViewBindings.findChildViewById(rootView, id);
      if (etCameraTime == null) {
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

      return new DialogCameraTimeBinding((ShapeConstraintLayout) rootView, btSave, etCameraTime,
          ivClose, tvCameraTimeTitle, tvRelayHint, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
