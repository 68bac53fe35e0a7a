/*
 * Wraps the play_menu_port_control layout so callers reach its nine named child views as typed,
 * non-null final fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind, which resolves every child in a fixed order and stops at the first
 * one it cannot find. bind can also be called directly on a tree inflated elsewhere. The object
 * only holds references, so its views belong to whatever tree the caller keeps.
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

public final class PlayMenuPortControlBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoorbellOff;

  @NonNull
  public final ImageView btnDoorbellPic;

  @NonNull
  public final ImageView btnDoorbellSay;

  @NonNull
  public final ImageView btnDoorbellSpk;

  @NonNull
  public final ImageView btnDoorbellVideo;

  /**
   * Found among the descendants of the root, so it is a separate object from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clControlParent;

  @NonNull
  public final ImageView imgMicRunning;

  @NonNull
  public final ImageView imgOtherControlState;

  @NonNull
  public final View viewMicBg;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PlayMenuPortControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoorbellOff, @NonNull ImageView btnDoorbellPic,
      @NonNull ImageView btnDoorbellSay, @NonNull ImageView btnDoorbellSpk,
      @NonNull ImageView btnDoorbellVideo, @NonNull ConstraintLayout clControlParent,
      @NonNull ImageView imgMicRunning, @NonNull ImageView imgOtherControlState,
      @NonNull View viewMicBg) {
    this.rootView = rootView;
    this.btnDoorbellOff = btnDoorbellOff;
    this.btnDoorbellPic = btnDoorbellPic;
    this.btnDoorbellSay = btnDoorbellSay;
    this.btnDoorbellSpk = btnDoorbellSpk;
    this.btnDoorbellVideo = btnDoorbellVideo;
    this.clControlParent = clControlParent;
    this.imgMicRunning = imgMicRunning;
    this.imgOtherControlState = imgOtherControlState;
    this.viewMicBg = viewMicBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuPortControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuPortControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only supplies layout params.
    // Attaching happens separately below so that bind gets the layout's own root; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.play_menu_port_control, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuPortControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labelled block early, skips the constructor and falls through to the
    // throw below. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_doorbell_off;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      ImageView btnDoorbellOff = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorbellOff == null) {
        break missingId;
      }

      id = R.id.btn_doorbell_pic;
      ImageView btnDoorbellPic = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorbellPic == null) {
        break missingId;
      }

      id = R.id.btn_doorbell_say;
      ImageView btnDoorbellSay = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorbellSay == null) {
        break missingId;
      }

      id = R.id.btn_doorbell_spk;
      ImageView btnDoorbellSpk = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorbellSpk == null) {
        break missingId;
      }

      id = R.id.btn_doorbell_video;
      ImageView btnDoorbellVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorbellVideo == null) {
        break missingId;
      }

      id = R.id.cl_control_parent;
      ConstraintLayout clControlParent = ViewBindings.findChildViewById(rootView, id);
      if (clControlParent == null) {
        break missingId;
      }

      id = R.id.img_mic_running;
      ImageView imgMicRunning = ViewBindings.findChildViewById(rootView, id);
      if (imgMicRunning == null) {
        break missingId;
      }

      id = R.id.img_other_control_state;
      ImageView imgOtherControlState = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherControlState == null) {
        break missingId;
      }

      id = R.id.view_mic_bg;
      View viewMicBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMicBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind does not have a
      // ConstraintLayout at its root.
      return new PlayMenuPortControlBinding((ConstraintLayout) rootView, btnDoorbellOff,
          btnDoorbellPic, btnDoorbellSay, btnDoorbellSpk, btnDoorbellVideo, clControlParent,
          imgMicRunning, imgOtherControlState, viewMicBg);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/btn_doorbell_off when the first lookup fails. Because lookups run in order, only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
