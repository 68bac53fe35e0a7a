/*
 * Gives typed access to the activity_move_draw_area layout: a device ImageView and a
 * MoveDrawAreaView. The inflate overloads create the view tree and pass it to bind. bind confirms
 * both children exist, in the order listed, and either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.MoveDrawAreaView;

public final class ActivityMoveDrawAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final MoveDrawAreaView mdMoveDraw;

  private ActivityMoveDrawAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDevice, @NonNull MoveDrawAreaView mdMoveDraw) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.mdMoveDraw = mdMoveDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveDrawAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveDrawAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout parameters while
    // leaving attachment to this flag. A null parent is allowed only when the flag is false.
    View root = inflater.inflate(R.layout.activity_move_draw_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveDrawAreaBinding bind(@NonNull View rootView) {
    int id;
    // If imgDevice is missing, the block is left before mdMoveDraw is searched, so the error names
    // imgDevice even when both are absent.
    missingId: {
      id = R.id.imgDevice;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.mdMoveDraw;
      MoveDrawAreaView mdMoveDraw = ViewBindings.findChildViewById(rootView, id);
      if (mdMoveDraw == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMoveDrawAreaBinding((ConstraintLayout) rootView, imgDevice, mdMoveDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
