/*
 * Binds the keypad_select_type layout, whose root is a ShapeConstraintLayout, to a TitleBar, a
 * TextView and three DrawableTextViews. The inflate overloads build the tree and pass it to bind.
 * bind looks up each id in declaration order and returns a binding only when all five are present;
 * otherwise it throws a NullPointerException with the first missing resource name. Callers reach
 * the views only through the public final fields and getRoot.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib_bell.R;

public final class KeypadSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final DrawableTextView tvKeypadCodeAuto;

  @NonNull
  public final DrawableTextView tvKeypadCodeNormal;

  @NonNull
  public final DrawableTextView tvKeypadCodeTimer;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private KeypadSelectTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint,
      @NonNull DrawableTextView tvKeypadCodeAuto, @NonNull DrawableTextView tvKeypadCodeNormal,
      @NonNull DrawableTextView tvKeypadCodeTimer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvKeypadCodeAuto = tvKeypadCodeAuto;
    this.tvKeypadCodeNormal = tvKeypadCodeNormal;
    this.tvKeypadCodeTimer = tvKeypadCodeTimer;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeypadSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeypadSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.keypad_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadSelectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order titleBar, tvHint, tvKeypadCodeAuto, tvKeypadCodeNormal,
    // tvKeypadCodeTimer. For example, if tvHint and tvKeypadCodeTimer are both missing, only
    // tvHint is reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvKeypadCodeAuto;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under this id throws ClassCastException instead of returning null.
      DrawableTextView tvKeypadCodeAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypadCodeAuto == null) {
        break missingId;
      }

      id = R.id.tvKeypadCodeNormal;
      DrawableTextView tvKeypadCodeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypadCodeNormal == null) {
        break missingId;
      }

      id = R.id.tvKeypadCodeTimer;
      DrawableTextView tvKeypadCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypadCodeTimer == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new KeypadSelectTypeBinding((ShapeConstraintLayout) rootView, titleBar, tvHint,
          tvKeypadCodeAuto, tvKeypadCodeNormal, tvKeypadCodeTimer);
    }
    // id holds the id that failed, because each check assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
