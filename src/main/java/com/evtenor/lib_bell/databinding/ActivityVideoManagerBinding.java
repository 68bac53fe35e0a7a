/*
 * Holds typed references to the activity_video_manager layout's four FrameLayout containers and
 * its back ImageView. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing root to bind. Either way, bind resolves the five required ids in order and
 * refuses to build a partial holder.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ActivityVideoManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four container fields are distinct views, each found by its own id, and all four must
   * exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final FrameLayout flContainer3;

  @NonNull
  public final FrameLayout flContainer4;

  @NonNull
  public final ImageView imgBack;

  private ActivityVideoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer1, @NonNull FrameLayout flContainer2,
      @NonNull FrameLayout flContainer3, @NonNull FrameLayout flContainer4,
      @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.flContainer4 = flContainer4;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only reads layout parameters from parent; attaching happens in
    // the branch below. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so after a break id names the missing view. For example, if
    // fl_container1 and fl_container2 are found but fl_container3 is not, the block exits there
    // and fl_container4 and imgBack are never searched.
    missingId: {
      id = R.id.fl_container1;
      FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.fl_container2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.fl_container3;
      FrameLayout flContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.fl_container4;
      FrameLayout flContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer4 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type raises ClassCastException
      // instead of the missing-id error.
      return new ActivityVideoManagerBinding((ConstraintLayout) rootView, flContainer1, flContainer2,
          flContainer3, flContainer4, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
