/*
 * Wraps the item_remote_date layout, whose whole tree is one TextView, so the binding's only field
 * is that root.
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

public final class ItemRemoteDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItemDate;

  private ItemRemoteDateBinding(@NonNull TextView rootView, @NonNull TextView txtItemDate) {
    this.rootView = rootView;
    this.txtItemDate = txtItemDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but detached; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_remote_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteDateBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without it bind would build a binding whose root
    // and txtItemDate are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type makes this cast throw ClassCastException.
    TextView txtItemDate = (TextView) rootView;

    return new ItemRemoteDateBinding((TextView) rootView, txtItemDate);
  }
}
