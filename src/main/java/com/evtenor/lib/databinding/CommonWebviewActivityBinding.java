/*
 * View binding for the common_webview_activity layout: a ConstraintLayout root containing a
 * FrameLayout container, a ProgressBar and a TitleBar. inflate creates the tree and hands it to
 * bind, which resolves the three children in order. bind stops at the first missing one and throws
 * with its resource name.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.R;

public final class CommonWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Empty-at-inflation container; the layout itself places nothing in it that this binding
   * exposes.
   */
  @NonNull
  public final FrameLayout flCommonWebParent;

  @NonNull
  public final ProgressBar pbCommonWebProgress;

  @NonNull
  public final TitleBar titleBar;

  private CommonWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCommonWebParent, @NonNull ProgressBar pbCommonWebProgress,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flCommonWebParent = flCommonWebParent;
    this.pbCommonWebProgress = pbCommonWebProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent receives the root only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one so a break leaves the first
    // missing view's ID. If both the progress bar and the title bar are absent, only
    // pb_common_web_progress is reported.
    missingId: {
      id = R.id.fl_common_web_parent;
      FrameLayout flCommonWebParent = ViewBindings.findChildViewById(rootView, id);
      if (flCommonWebParent == null) {
        break missingId;
      }

      id = R.id.pb_common_web_progress;
      ProgressBar pbCommonWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCommonWebProgress == null) {
        break missingId;
      }

      // This ID is camel-cased in the layout, unlike the others, and the lookup uses it exactly as
      // written.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new CommonWebviewActivityBinding((ConstraintLayout) rootView, flCommonWebParent,
          pbCommonWebProgress, titleBar);
    }
    // The exception message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
