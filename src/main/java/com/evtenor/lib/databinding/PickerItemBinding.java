/*
 * Wraps the picker_item layout, whose root is a single AppCompatTextView. The binding has no child
 * lookups, so bind only rejects a null root and casts it.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evtenor.lib.R;

public final class PickerItemBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvPickerName;

  private PickerItemBinding(AppCompatTextView rootView, AppCompatTextView tvPickerName) {
    this.rootView = rootView;
    this.tvPickerName = tvPickerName;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static PickerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPickerName refers to this same root instance, so it is identical to what getRoot()
    // returns.
    AppCompatTextView view = (AppCompatTextView) rootView;

    // The constructor receives one object twice. A root that is not an AppCompatTextView fails the
    // cast with ClassCastException.
    return new PickerItemBinding((AppCompatTextView) rootView, view);
  }
}
