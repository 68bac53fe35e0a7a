/*
 * Binds the item_user_title layout, whose only view is a TextView root. bind does no child
 * lookups: the root itself serves as both getRoot's result and tvTitle. Both inflate overloads end
 * in bind.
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

@SuppressWarnings("all")
public final class ItemUserTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because the layout has no children to look up.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemUserTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the TextView itself. When attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTitleBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path, so a null root is the one failure checked
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. The one cast view fills both
    // fields.
    TextView tvTitle = (TextView) rootView;

    return new ItemUserTitleBinding((TextView) rootView, tvTitle);
  }
}
