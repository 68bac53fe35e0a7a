/*
 * Binds the dialog_dnd_setting layout, turning its save button, an inner ShapeConstraintLayout
 * clRelay, a close icon, a switch image and two text views into typed fields. inflate produces the
 * tree and passes it to bind. bind finds each required child by id and throws naming the first
 * absent one, so a returned binding has every field non-null.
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

public final class DialogDndSettingBinding implements ViewBinding {
  /**
   * Outer layout root; distinct from clRelay, which is a child of the same type found by id.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivDndSwitch;

  @NonNull
  public final TextView tvDndHint;

  @NonNull
  public final TextView tvTitle;

  private DialogDndSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clRelay,
      @NonNull PressAlphaImageView ivClose, @NonNull ImageView ivDndSwitch,
      @NonNull TextView tvDndHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clRelay = clRelay;
    this.ivClose = ivClose;
    this.ivDndSwitch = ivDndSwitch;
    this.tvDndHint = tvDndHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDndSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_dnd_setting, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDndSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls to the error code with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clRelay;
      ShapeConstraintLayout clRelay = ViewBindings.findChildViewById(rootView, id);
      if (clRelay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDndSwitch;
      ImageView ivDndSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDndSwitch == null) {
        break missingId;
      }

      id = R.id.tvDndHint;
      TextView tvDndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDndHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The raw view is cast only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new DialogDndSettingBinding((ShapeConstraintLayout) rootView, btSave, clRelay, ivClose,
          ivDndSwitch, tvDndHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
