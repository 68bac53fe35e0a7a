/*
 * Gives typed access to nine views of the bell_remote_play_activity layout: a GLSurfaceView, a
 * seek bar, two time labels, two ImageViews, a landscape title container with its
 * DrawableTextView, and the TitleBar. inflate creates the layout and forwards the root to bind.
 * bind finds the children by id in a fixed order and calls the private constructor only once all
 * nine are found, passing the root cast to ConstraintLayout. All fields are final and set once, so
 * a binding stays tied to the views it was built from.
 */
package com.evtenor.lib_bell.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib_bell.R;

public final class BellRemotePlayActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which callers can reach only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clTitleLand;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView ivSwitchLand;

  @NonNull
  public final AppCompatSeekBar seekProgress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvLeftTitleLand;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  private BellRemotePlayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clTitleLand, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView ivPlayState, @NonNull ImageView ivSwitchLand,
      @NonNull AppCompatSeekBar seekProgress, @NonNull TitleBar titleBar,
      @NonNull DrawableTextView tvLeftTitleLand, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clTitleLand = clTitleLand;
    this.glSurfaceView = glSurfaceView;
    this.ivPlayState = ivPlayState;
    this.ivSwitchLand = ivSwitchLand;
    this.seekProgress = seekProgress;
    this.titleBar = titleBar;
    this.tvLeftTitleLand = tvLeftTitleLand;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellRemotePlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout_ attributes on the layout's root, and
    // the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellRemotePlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bell_remote_play_activity, parent, false);
    // This requires a non-null parent. With a null parent and attachToParent true, addView throws
    // a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellRemotePlayActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clTitleLand;
      // findChildViewById searches the subtrees of the root's children, not the root itself. If
      // the root is not a ViewGroup, every lookup returns null, so bind stops here and reports
      // clTitleLand.
      ShapeConstraintLayout clTitleLand = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLand == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      // Unlike the other fields, the GLSurfaceView is looked up only. Nothing in this class sets a
      // renderer or touches its rendering state.
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.ivPlayState;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ivSwitchLand;
      ImageView ivSwitchLand = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLand == null) {
        break missingId;
      }

      id = R.id.seekProgress;
      AppCompatSeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleLand;
      DrawableTextView tvLeftTitleLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleLand == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is a ViewGroup but not a
      // ConstraintLayout therefore gets through the lookups and fails here with a
      // ClassCastException.
      return new BellRemotePlayActivityBinding((ConstraintLayout) rootView, clTitleLand,
          glSurfaceView, ivPlayState, ivSwitchLand, seekProgress, titleBar, tvLeftTitleLand,
          tvPlayTime, tvTotalTime);
    }
    // At this point id is the last value assigned before the break. If tvPlayTime is missing,
    // ivPlayState and the others before it have been found, and the message names R.id.tvPlayTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
