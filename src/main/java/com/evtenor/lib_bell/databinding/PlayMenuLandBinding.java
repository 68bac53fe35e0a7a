/*
 * Gives typed access to the views of the play_menu_land layout, whose lookups are typed as
 * PressAlphaImageView, ShapeTextView, DrawableTextView and ImageView. inflate creates the tree and
 * passes its root to bind. bind finds the eight children by ID in order and constructs the binding
 * only if all exist; otherwise it throws a NullPointerException naming the first absent ID. The
 * root must be a ConstraintLayout and is kept privately for getRoot.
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

import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class PlayMenuLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressAlphaImageView ivExit;

  @NonNull
  public final PressAlphaImageView ivLock1Land;

  @NonNull
  public final PressAlphaImageView ivLock2Land;

  /**
   * Typed as a plain ImageView, unlike the other image fields here, which are PressAlphaImageView.
   */
  @NonNull
  public final ImageView ivMicLand;

  @NonNull
  public final PressAlphaImageView ivSwitchPort;

  @NonNull
  public final ShapeTextView tvCountdownTimeLand;

  @NonNull
  public final DrawableTextView tvDevNameLand;

  @NonNull
  public final ShapeTextView tvSwitchResolution;

  private PlayMenuLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressAlphaImageView ivExit, @NonNull PressAlphaImageView ivLock1Land,
      @NonNull PressAlphaImageView ivLock2Land, @NonNull ImageView ivMicLand,
      @NonNull PressAlphaImageView ivSwitchPort, @NonNull ShapeTextView tvCountdownTimeLand,
      @NonNull DrawableTextView tvDevNameLand, @NonNull ShapeTextView tvSwitchResolution) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivLock1Land = ivLock1Land;
    this.ivLock2Land = ivLock2Land;
    this.ivMicLand = ivMicLand;
    this.ivSwitchPort = ivSwitchPort;
    this.tvCountdownTimeLand = tvCountdownTimeLand;
    this.tvDevNameLand = tvDevNameLand;
    this.tvSwitchResolution = tvSwitchResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static PlayMenuLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned view is the layout root, then adds it to parent
   * itself when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static PlayMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_menu_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuLandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivExit;
      // findChildViewById returns the view already typed, so a view with this ID but an
      // incompatible class fails with ClassCastException at this assignment rather than reaching
      // the null check.
      PressAlphaImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivLock1Land;
      PressAlphaImageView ivLock1Land = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1Land == null) {
        break missingId;
      }

      id = R.id.ivLock2Land;
      PressAlphaImageView ivLock2Land = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2Land == null) {
        break missingId;
      }

      id = R.id.ivMicLand;
      ImageView ivMicLand = ViewBindings.findChildViewById(rootView, id);
      if (ivMicLand == null) {
        break missingId;
      }

      id = R.id.ivSwitchPort;
      PressAlphaImageView ivSwitchPort = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPort == null) {
        break missingId;
      }

      id = R.id.tvCountdownTimeLand;
      ShapeTextView tvCountdownTimeLand = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimeLand == null) {
        break missingId;
      }

      id = R.id.tvDevNameLand;
      DrawableTextView tvDevNameLand = ViewBindings.findChildViewById(rootView, id);
      if (tvDevNameLand == null) {
        break missingId;
      }

      id = R.id.tvSwitchResolution;
      ShapeTextView tvSwitchResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchResolution == null) {
        break missingId;
      }

      // Reached only with all eight views found; a root that is not a ConstraintLayout fails this
      // cast.
      return new PlayMenuLandBinding((ConstraintLayout) rootView, ivExit, ivLock1Land, ivLock2Land,
          ivMicLand, ivSwitchPort, tvCountdownTimeLand, tvDevNameLand, tvSwitchResolution);
    }
    // The failing ID becomes a readable resource name, such as one ending in id/ivExit, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
