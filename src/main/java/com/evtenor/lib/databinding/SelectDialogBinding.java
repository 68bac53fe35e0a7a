/*
 * Wraps the select_dialog layout, whose root is a single RecyclerView. bind performs no child
 * lookups; it only rejects a null root and casts it.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenor.lib.R;

public final class SelectDialogBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvSelectList;

  private SelectDialogBinding(RecyclerView rootView, RecyclerView rvSelectList) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static SelectDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvSelectList is the root view itself, so it and getRoot() return the same RecyclerView.
    RecyclerView view = (RecyclerView) rootView;

    // The same object fills both constructor parameters. A root that is not a RecyclerView makes
    // the cast throw ClassCastException.
    return new SelectDialogBinding((RecyclerView) rootView, view);
  }
}
