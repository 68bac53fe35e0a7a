/*
 * Binds the stream_play_activity layout, exposing its ConstraintLayout root, fourteen direct view
 * fields and three nested bindings. The nested bindings are PlayMenuLandBinding,
 * PlayMenuDeviceOfflineBinding and PlayMenuPortBinding. inflate builds the tree and gives its root
 * to bind. bind finds each child by ID in declaration order. For the three nested ones it passes
 * the found view to that type's own bind and keeps the resulting binding. An instance is built
 * only when every lookup succeeds, so all fields are non-null, and the nested bindings give access
 * to views inside those subtrees.
 */
package com.evtenor.lib_bell.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class StreamPlayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view. Views under clMenuLand are reached through its
   * fields, and the subtree itself is not stored directly here.
   */
  @NonNull
  public final PlayMenuLandBinding clMenuLand;

  @NonNull
  public final PlayMenuDeviceOfflineBinding clMenuOffline;

  @NonNull
  public final PlayMenuPortBinding clMenuPort;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final PressAlphaImageView ivDevDetail;

  @NonNull
  public final PressAlphaImageView ivDevSetting;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final PressAlphaImageView ivMenuMore;

  @NonNull
  public final ImageView ivStartStopVideo;

  @NonNull
  public final ImageView ivSwitchLand;

  @NonNull
  public final LinearLayout llTakeVideo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvCountdownTime;

  @NonNull
  public final ShapeTextView tvPlayResolution;

  @NonNull
  public final ShapeTextView tvVideoSpeed;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final AVLoadingIndicatorView viewVideoLoading;

  /**
   * Private; only bind supplies these arguments, in the same order the lookups run.
   */
  private StreamPlayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayMenuLandBinding clMenuLand,
      @NonNull PlayMenuDeviceOfflineBinding clMenuOffline,
      @NonNull PlayMenuPortBinding clMenuPort, @NonNull GLSurfaceView glSurfaceView,
      @NonNull PressAlphaImageView ivDevDetail, @NonNull PressAlphaImageView ivDevSetting,
      @NonNull ImageView ivDotRed, @NonNull PressAlphaImageView ivMenuMore,
      @NonNull ImageView ivStartStopVideo, @NonNull ImageView ivSwitchLand,
      @NonNull LinearLayout llTakeVideo, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvCountdownTime, @NonNull ShapeTextView tvPlayResolution,
      @NonNull ShapeTextView tvVideoSpeed, @NonNull TextView tvVideoTime,
      @NonNull AVLoadingIndicatorView viewVideoLoading) {
    this.rootView = rootView;
    this.clMenuLand = clMenuLand;
    this.clMenuOffline = clMenuOffline;
    this.clMenuPort = clMenuPort;
    this.glSurfaceView = glSurfaceView;
    this.ivDevDetail = ivDevDetail;
    this.ivDevSetting = ivDevSetting;
    this.ivDotRed = ivDotRed;
    this.ivMenuMore = ivMenuMore;
    this.ivStartStopVideo = ivStartStopVideo;
    this.ivSwitchLand = ivSwitchLand;
    this.llTakeVideo = llTakeVideo;
    this.titleBar = titleBar;
    this.tvCountdownTime = tvCountdownTime;
    this.tvPlayResolution = tvPlayResolution;
    this.tvVideoSpeed = tvVideoSpeed;
    this.tvVideoTime = tvVideoTime;
    this.viewVideoLoading = viewVideoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires. Passing
    // parent still lets the root receive layout params suited to that parent.
    View root = inflater.inflate(R.layout.stream_play_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamPlayActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which names it in the exception.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the first missing
    // view in this order.
    missingId: {
      id = R.id.clMenuLand;
      // Fetched as a plain View, since only the nested binding's bind needs the subtree, and it
      // receives it as a View.
      View clMenuLand = ViewBindings.findChildViewById(rootView, id);
      if (clMenuLand == null) {
        break missingId;
      }
      // The found view is handed to PlayMenuLandBinding.bind, and the resulting binding, not the
      // raw view, is what the constructor stores.
      PlayMenuLandBinding binding_clMenuLand = PlayMenuLandBinding.bind(clMenuLand);

      id = R.id.clMenuOffline;
      View clMenuOffline = ViewBindings.findChildViewById(rootView, id);
      if (clMenuOffline == null) {
        break missingId;
      }
      // Same pattern as clMenuLand: a null lookup breaks out, otherwise the subtree goes to its
      // own binding type.
      PlayMenuDeviceOfflineBinding binding_clMenuOffline = PlayMenuDeviceOfflineBinding.bind(clMenuOffline);

      id = R.id.clMenuPort;
      View clMenuPort = ViewBindings.findChildViewById(rootView, id);
      if (clMenuPort == null) {
        break missingId;
      }
      PlayMenuPortBinding binding_clMenuPort = PlayMenuPortBinding.bind(clMenuPort);

      id = R.id.glSurfaceView;
      // The generic lookup is cast to GLSurfaceView. A view with this ID but another class throws
      // ClassCastException here instead of breaking out.
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.ivDevDetail;
      PressAlphaImageView ivDevDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDevDetail == null) {
        break missingId;
      }

      id = R.id.ivDevSetting;
      PressAlphaImageView ivDevSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDevSetting == null) {
        break missingId;
      }

      id = R.id.ivDotRed;
      ImageView ivDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRed == null) {
        break missingId;
      }

      id = R.id.ivMenuMore;
      PressAlphaImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.ivStartStopVideo;
      ImageView ivStartStopVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStopVideo == null) {
        break missingId;
      }

      id = R.id.ivSwitchLand;
      ImageView ivSwitchLand = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLand == null) {
        break missingId;
      }

      id = R.id.llTakeVideo;
      LinearLayout llTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTakeVideo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountdownTime;
      ShapeTextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvPlayResolution;
      ShapeTextView tvPlayResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayResolution == null) {
        break missingId;
      }

      id = R.id.tvVideoSpeed;
      ShapeTextView tvVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The lookup uses R.id.view_video_loading while the field is viewVideoLoading. Renaming the
      // ID in the layout means changing this line, not the field.
      id = R.id.view_video_loading;
      AVLoadingIndicatorView viewVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLoading == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException
      // after all seventeen lookups have succeeded.
      return new StreamPlayActivityBinding((ConstraintLayout) rootView, binding_clMenuLand,
          binding_clMenuOffline, binding_clMenuPort, glSurfaceView, ivDevDetail, ivDevSetting,
          ivDotRed, ivMenuMore, ivStartStopVideo, ivSwitchLand, llTakeVideo, titleBar,
          tvCountdownTime, tvPlayResolution, tvVideoSpeed, tvVideoTime, viewVideoLoading);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains the full resource name, for example ending in id/glSurfaceView when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
