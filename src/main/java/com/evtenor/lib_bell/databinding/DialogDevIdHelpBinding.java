/*
 * Binds the dialog_dev_id_help layout, exposing its next button, close icon, hint image and two
 * text views. Inflating hands the new tree to bind, which looks each view up in a fixed order. It
 * stops at the first absent view and reports its resource name in a NullPointerException.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogDevIdHelpBinding implements ViewBinding {
  /**
   * Same object getRoot returns; any view passed to bind must be a ShapeConstraintLayout or the
   * cast in bind throws.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogDevIdHelpBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btNext, @NonNull PressAlphaImageView ivClose,
      @NonNull ImageView ivHint, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevIdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither parents nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevIdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns the layout root. The view is added to
    // parent afterwards only when the flag is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_dev_id_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevIdHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btNext, ivClose, ivHint, tvHint, tvTitle. When several are absent, the exception
    // names the earliest in this order, e.g. ivClose rather than tvTitle.
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDevIdHelpBinding((ShapeConstraintLayout) rootView, btNext, ivClose, ivHint,
          tvHint, tvTitle);
    }
    // Resolves the id that failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
