/*
 * Binds item_date, a layout whose root is a single TextView. No child lookup is needed, because
 * the root itself serves both as getRoot and as txtItemDate.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenor.lib_bell.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text or state set through either reference changes the one
   * TextView.
   */
  @NonNull
  public final TextView txtItemDate;

  private ItemDateBinding(@NonNull TextView rootView, @NonNull TextView txtItemDate) {
    this.rootView = rootView;
    this.txtItemDate = txtItemDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure this method reports itself, and
    // the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView txtItemDate = (TextView) rootView;

    return new ItemDateBinding((TextView) rootView, txtItemDate);
  }
}
