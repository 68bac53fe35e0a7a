/*
 * Gives typed access to the six children of the play_menu_port_move layout: five ImageViews and
 * one plain View. Inflating delegates to bind. bind looks up each child by id in declaration
 * order, builds the instance only when all six are present, and otherwise throws an exception that
 * names the first missing id. Once built, the fields are final and never null.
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

public final class PlayMenuPortMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoveAuto;

  @NonNull
  public final ImageView imgMoveDown;

  @NonNull
  public final ImageView imgMoveLeft;

  @NonNull
  public final ImageView imgMoveRight;

  @NonNull
  public final ImageView imgMoveUp;

  /**
   * Declared only as View, so it offers no ImageView methods without a cast.
   */
  @NonNull
  public final View viewMoveAutoBg;

  private PlayMenuPortMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoveAuto, @NonNull ImageView imgMoveDown,
      @NonNull ImageView imgMoveLeft, @NonNull ImageView imgMoveRight,
      @NonNull ImageView imgMoveUp, @NonNull View viewMoveAutoBg) {
    this.rootView = rootView;
    this.imgMoveAuto = imgMoveAuto;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveLeft = imgMoveLeft;
    this.imgMoveRight = imgMoveRight;
    this.imgMoveUp = imgMoveUp;
    this.viewMoveAutoBg = viewMoveAutoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuPortMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuPortMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Adding the view is a separate step, so the
    // value handed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.play_menu_port_move, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuPortMoveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump to the error path after it. id still
    // holds the id that was being looked up at that moment.
    missingId: {
      id = R.id.img_move_auto;
      ImageView imgMoveAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveAuto == null) {
        break missingId;
      }

      id = R.id.img_move_down;
      ImageView imgMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveDown == null) {
        break missingId;
      }

      id = R.id.img_move_left;
      ImageView imgMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveLeft == null) {
        break missingId;
      }

      id = R.id.img_move_right;
      ImageView imgMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveRight == null) {
        break missingId;
      }

      id = R.id.img_move_up;
      ImageView imgMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveUp == null) {
        break missingId;
      }

      id = R.id.view_move_auto_bg;
      // The last check. A null here still discards the five views already found.
      View viewMoveAutoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveAutoBg == null) {
        break missingId;
      }

      // ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new PlayMenuPortMoveBinding((ConstraintLayout) rootView, imgMoveAuto, imgMoveDown,
          imgMoveLeft, imgMoveRight, imgMoveUp, viewMoveAutoBg);
    }
    // Produces a message such as "Missing required view with ID: package:id/img_move_up", naming
    // the first id in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
