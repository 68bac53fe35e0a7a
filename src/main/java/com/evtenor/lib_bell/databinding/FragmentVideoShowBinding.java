/*
 * Binds fragment_video_show, a ConstraintLayout holding a GLSurfaceView, a Guideline, a TextView,
 * an AVLoadingIndicatorView and one sub-layout. The sub-layout is exposed as its own
 * PlayMenuDeviceOfflineBinding rather than as a plain view, so callers reach its children through
 * that object. inflate creates the tree and delegates to bind. bind resolves every child in a
 * fixed order and constructs the instance only when all of them are present.
 */
package com.evtenor.lib_bell.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentVideoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the view with id cl_play_menu_offline, not that view itself.
   */
  @NonNull
  public final PlayMenuDeviceOfflineBinding clPlayMenuOffline;

  @NonNull
  public final GLSurfaceView glsPlayView;

  /**
   * A Guideline only positions other views through constraints. It is still required here, so a
   * layout without it fails bind like one missing a visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtPlayDevice;

  @NonNull
  public final AVLoadingIndicatorView viewVideoLoading;

  private FragmentVideoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayMenuDeviceOfflineBinding clPlayMenuOffline,
      @NonNull GLSurfaceView glsPlayView, @NonNull Guideline guideline,
      @NonNull TextView txtPlayDevice,
      @NonNull AVLoadingIndicatorView viewVideoLoading) {
    this.rootView = rootView;
    this.clPlayMenuOffline = clPlayMenuOffline;
    this.glsPlayView = glsPlayView;
    this.guideline = guideline;
    this.txtPlayDevice = txtPlayDevice;
    this.viewVideoLoading = viewVideoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind gets the ConstraintLayout it casts. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_play_menu_offline;
      // Found as a plain View because its own children are bound by
      // PlayMenuDeviceOfflineBinding.bind on the next step.
      View clPlayMenuOffline = ViewBindings.findChildViewById(rootView, id);
      if (clPlayMenuOffline == null) {
        break missingId;
      }
      // This nested bind runs before gls_play_view and the later ids are searched. Any exception
      // it throws for its own content therefore surfaces ahead of a missing-view error from this
      // class.
      PlayMenuDeviceOfflineBinding binding_clPlayMenuOffline = PlayMenuDeviceOfflineBinding.bind(clPlayMenuOffline);

      id = R.id.gls_play_view;
      GLSurfaceView glsPlayView = ViewBindings.findChildViewById(rootView, id);
      if (glsPlayView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txt_play_device;
      TextView txtPlayDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayDevice == null) {
        break missingId;
      }

      id = R.id.view_video_loading;
      AVLoadingIndicatorView viewVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLoading == null) {
        break missingId;
      }

      return new FragmentVideoShowBinding((ConstraintLayout) rootView, binding_clPlayMenuOffline,
          glsPlayView, guideline, txtPlayDevice, viewVideoLoading);
    }
    // id still holds the id of the failed lookup. An error raised inside the nested bind never
    // reaches this line, because it propagates straight out of the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
