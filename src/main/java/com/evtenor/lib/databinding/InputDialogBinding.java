/*
 * Wraps the input_dialog layout, whose root is itself a ClearEditText. There are no children to
 * look up, so bind only checks for null and casts.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evtenor.lib.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;

public final class InputDialogBinding implements ViewBinding {
  private final ClearEditText rootView;

  public final ClearEditText tvInputMessage;

  private InputDialogBinding(ClearEditText rootView, ClearEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  public ClearEditText getRoot() {
    return rootView;
  }

  public static InputDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single exposed field is the root view itself, so tvInputMessage and getRoot() return the
    // same ClearEditText instance.
    ClearEditText view = (ClearEditText) rootView;

    // The root is cast twice to the same type, so the constructor receives one object for both
    // parameters.
    return new InputDialogBinding((ClearEditText) rootView, view);
  }
}
