/*
 * Binds a layout whose root is a single ImageView with no child lookups, so bind only checks the
 * root for null and casts it. The inflate overloads load the layout and pass that root straight to
 * bind.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class SetupConnectLanViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SetupConnectLanViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupConnectLanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupConnectLanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_connect_lan_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupConnectLanViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup exists that could fail first. A root of
    // any other class fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SetupConnectLanViewBinding((ImageView) rootView);
  }
}
