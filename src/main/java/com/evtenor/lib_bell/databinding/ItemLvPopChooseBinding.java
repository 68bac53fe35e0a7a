/*
 * Wraps the item_lv_pop_choose layout, whose single root view is a CheckedTextView, in a
 * ViewBinding; inflate builds the view and bind checks and casts it.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenor.lib_bell.R;

public final class ItemLvPopChooseBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvContent;

  private ItemLvPopChooseBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvContent) {
    this.rootView = rootView;
    this.ctvContent = ctvContent;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvPopChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvPopChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lv_pop_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvPopChooseBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check bind would return a binding holding null
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ctvContent is the root itself, so it and getRoot() give the same CheckedTextView; a root of
    // any other type throws ClassCastException.
    CheckedTextView ctvContent = (CheckedTextView) rootView;

    return new ItemLvPopChooseBinding((CheckedTextView) rootView, ctvContent);
  }
}
