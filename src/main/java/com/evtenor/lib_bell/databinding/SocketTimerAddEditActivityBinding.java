/*
 * Binds the socket_timer_add_edit_activity layout, exposing its ConstraintLayout root and fourteen
 * children. The children are a ShapeButton, three ImageViews, a TitleBar, six TextViews and three
 * plain Views. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * each child by ID, stops at the first one missing, and otherwise hands all fourteen to the
 * private constructor. Every public field is final and non-null once an instance exists, so
 * callers can use them without checks.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;

public final class SocketTimerAddEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ImageView ivRepeatArrow;

  @NonNull
  public final ImageView ivTimeOffArrow;

  @NonNull
  public final ImageView ivTimeOnArrow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRepeatDesc;

  @NonNull
  public final TextView tvRepeatTitle;

  @NonNull
  public final TextView tvTimeOffDesc;

  @NonNull
  public final TextView tvTimeOffTitle;

  @NonNull
  public final TextView tvTimeOnDesc;

  @NonNull
  public final TextView tvTimeOnTitle;

  @NonNull
  public final View viewCloseLine;

  @NonNull
  public final View viewRepeatLine;

  @NonNull
  public final View viewTimeOnLine;

  /**
   * Private, so instances come only from bind, which supplies all fourteen children after checking
   * each for null.
   */
  private SocketTimerAddEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btConfirm, @NonNull ImageView ivRepeatArrow,
      @NonNull ImageView ivTimeOffArrow, @NonNull ImageView ivTimeOnArrow,
      @NonNull TitleBar titleBar, @NonNull TextView tvRepeatDesc, @NonNull TextView tvRepeatTitle,
      @NonNull TextView tvTimeOffDesc, @NonNull TextView tvTimeOffTitle,
      @NonNull TextView tvTimeOnDesc, @NonNull TextView tvTimeOnTitle, @NonNull View viewCloseLine,
      @NonNull View viewRepeatLine, @NonNull View viewTimeOnLine) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivRepeatArrow = ivRepeatArrow;
    this.ivTimeOffArrow = ivTimeOffArrow;
    this.ivTimeOnArrow = ivTimeOnArrow;
    this.titleBar = titleBar;
    this.tvRepeatDesc = tvRepeatDesc;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvTimeOffDesc = tvTimeOffDesc;
    this.tvTimeOffTitle = tvTimeOffTitle;
    this.tvTimeOnDesc = tvTimeOnDesc;
    this.tvTimeOnTitle = tvTimeOnTitle;
    this.viewCloseLine = viewCloseLine;
    this.viewRepeatLine = viewRepeatLine;
    this.viewTimeOnLine = viewTimeOnLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTimerAddEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTimerAddEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root instead of parent. That root is what
    // bind must receive, and the optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.socket_timer_add_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTimerAddEditActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which names it in the exception.
    int id;
    // Lookups follow the declaration order btConfirm through viewTimeOnLine, so when several views
    // are missing, the exception names the earliest one in that sequence.
    missingId: {
      id = R.id.btConfirm;
      // findChildViewById's generic result is cast to the declared type. A view with this ID but
      // an unrelated class therefore fails with ClassCastException instead of taking the null
      // break.
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ivRepeatArrow;
      ImageView ivRepeatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatArrow == null) {
        break missingId;
      }

      id = R.id.ivTimeOffArrow;
      ImageView ivTimeOffArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOffArrow == null) {
        break missingId;
      }

      id = R.id.ivTimeOnArrow;
      ImageView ivTimeOnArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOnArrow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRepeatDesc;
      TextView tvRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDesc == null) {
        break missingId;
      }

      id = R.id.tvRepeatTitle;
      TextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeOffDesc;
      TextView tvTimeOffDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffDesc == null) {
        break missingId;
      }

      id = R.id.tvTimeOffTitle;
      TextView tvTimeOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeOnDesc;
      TextView tvTimeOnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOnDesc == null) {
        break missingId;
      }

      id = R.id.tvTimeOnTitle;
      TextView tvTimeOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOnTitle == null) {
        break missingId;
      }

      id = R.id.viewCloseLine;
      // The three line fields are typed as plain View, so any view class under these IDs satisfies
      // the lookup.
      View viewCloseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseLine == null) {
        break missingId;
      }

      id = R.id.viewRepeatLine;
      View viewRepeatLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRepeatLine == null) {
        break missingId;
      }

      id = R.id.viewTimeOnLine;
      View viewTimeOnLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeOnLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout whose root is another type throws
      // ClassCastException at this point, after all children were found.
      return new SocketTimerAddEditActivityBinding((ConstraintLayout) rootView, btConfirm,
          ivRepeatArrow, ivTimeOffArrow, ivTimeOnArrow, titleBar, tvRepeatDesc, tvRepeatTitle,
          tvTimeOffDesc, tvTimeOffTitle, tvTimeOnDesc, tvTimeOnTitle, viewCloseLine, viewRepeatLine,
          viewTimeOnLine);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the line above, for example one ending in
    // id/tvRepeatDesc when that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
