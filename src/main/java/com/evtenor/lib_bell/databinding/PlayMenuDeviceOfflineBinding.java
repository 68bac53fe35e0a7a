/*
 * Binds the play_menu_device_offline layout: inflate builds the tree, and bind looks up the two
 * TextViews under a ConstraintLayout root, failing with a NullPointerException that names
 * whichever one is absent.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class PlayMenuDeviceOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLoadErrorHint;

  @NonNull
  public final TextView txtLoadErrorRetry;

  private PlayMenuDeviceOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLoadErrorHint, @NonNull TextView txtLoadErrorRetry) {
    this.rootView = rootView;
    this.txtLoadErrorHint = txtLoadErrorHint;
    this.txtLoadErrorRetry = txtLoadErrorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.play_menu_device_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuDeviceOfflineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The hint view is checked before the retry view, so if both are missing the message names
      // txt_load_error_hint.
      id = R.id.txt_load_error_hint;
      TextView txtLoadErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadErrorHint == null) {
        break missingId;
      }

      id = R.id.txt_load_error_retry;
      TextView txtLoadErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadErrorRetry == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root fails here with ClassCastException,
      // even after both lookups pass.
      return new PlayMenuDeviceOfflineBinding((ConstraintLayout) rootView, txtLoadErrorHint,
          txtLoadErrorRetry);
    }
    // id is the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
