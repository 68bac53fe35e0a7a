/*
 * View binding for the delegate_container layout: a LinearLayout root with a status-bar view and a
 * content frame. inflate builds the tree and hands it to bind. bind resolves both children by ID
 * and throws, naming the missing ID, when either is absent.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;

public final class DelegateContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout delegateContainer;

  @NonNull
  public final View viewStatusBar;

  private DelegateContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout delegateContainer, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.delegateContainer = delegateContainer;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateContainerBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups store their ID before searching, so breaking out leaves the ID of the first
    // view not found. If delegate_container is missing, view_status_bar is never searched.
    missingId: {
      id = R.id.delegate_container;
      ContentFrameLayout delegateContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateContainer == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DelegateContainerBinding((LinearLayout) rootView, delegateContainer,
          viewStatusBar);
    }
    // The resource name, not the raw number, goes into the exception so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
