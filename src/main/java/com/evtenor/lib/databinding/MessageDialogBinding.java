/*
 * Wraps the message_dialog layout, whose root is a single AppCompatTextView. The binding needs no
 * child lookups; bind only rejects null and casts the root.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evtenor.lib.R;

public final class MessageDialogBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvMessageMessage;

  private MessageDialogBinding(AppCompatTextView rootView, AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static MessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view exposed as tvMessageMessage is the root itself. Text set through either field
    // changes the same widget.
    AppCompatTextView view = (AppCompatTextView) rootView;

    // Both constructor arguments are the same object. A root of any other type makes the cast
    // throw ClassCastException.
    return new MessageDialogBinding((AppCompatTextView) rootView, view);
  }
}
