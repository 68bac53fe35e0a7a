/*
 * Binds the socket_timer_activity layout, holding its ConstraintLayout root and five children,
 * including a RecyclerView and a nested ConstraintLayout. Both inflate overloads end in bind. bind
 * resolves every child by ID before building the instance, so a layout lacking any of them
 * produces an exception instead of a binding with null fields. All fields are final and set once
 * in the private constructor.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.evtenor.lib_bell.R;

public final class SocketTimerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimerEmpty;

  @NonNull
  public final ShapeImageView ivEmptyAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyHint;

  private SocketTimerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimerEmpty, @NonNull ShapeImageView ivEmptyAdd,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.clTimerEmpty = clTimerEmpty;
    this.ivEmptyAdd = ivEmptyAdd;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTimerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach. The root therefore gets no layout
    // params from a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTimerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than parent;
    // attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.socket_timer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTimerActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which names it in the exception.
    int id;
    // Lookups run clTimerEmpty, ivEmptyAdd, recyclerView, titleBar, then tvEmptyHint. If several
    // are absent, the exception reports only the first one in that order.
    missingId: {
      id = R.id.clTimerEmpty;
      // findChildViewById searches among the descendants of rootView, not rootView itself. A child
      // with this ID therefore matches at any depth below the root.
      ConstraintLayout clTimerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clTimerEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyAdd;
      ShapeImageView ivEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new SocketTimerActivityBinding((ConstraintLayout) rootView, clTimerEmpty, ivEmptyAdd,
          recyclerView, titleBar, tvEmptyHint);
    }
    // Reached only through a break, since the labelled block otherwise returns the new binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
