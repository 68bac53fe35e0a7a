/*
 * Holds typed references to the views of the dialog_talk_setting layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each of sixteen required children by ID in a fixed order and calls the private
 * constructor only when all of them are found. Any absent child stops construction with a
 * NullPointerException naming its resource, so a returned instance always has every field set.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogTalkSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same object that was passed to bind; it is kept private and
   * exposed only through getRoot with the narrower ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Every public field below is final and filled once by the constructor from a lookup in bind
   * that was already checked against null, so callers can use them without null checks.
   */
  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ShapeConstraintLayout clFullDuplex;

  @NonNull
  public final ShapeConstraintLayout clHalfDuplex1;

  @NonNull
  public final ShapeConstraintLayout clHalfDuplex2;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivFullDuplexState;

  @NonNull
  public final ImageView ivHalfDuplex1State;

  @NonNull
  public final ImageView ivHalfDuplex2State;

  @NonNull
  public final TextView tvFullDuplex;

  @NonNull
  public final TextView tvFullDuplexHint;

  @NonNull
  public final TextView tvHalfDuplex1;

  @NonNull
  public final TextView tvHalfDuplex1Hint;

  @NonNull
  public final TextView tvHalfDuplex2;

  @NonNull
  public final TextView tvHalfDuplex2Hint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance; it copies arguments to fields one
   * to one and does no checks of its own.
   */
  private DialogTalkSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clFullDuplex,
      @NonNull ShapeConstraintLayout clHalfDuplex1, @NonNull ShapeConstraintLayout clHalfDuplex2,
      @NonNull PressAlphaImageView ivClose, @NonNull ImageView ivFullDuplexState,
      @NonNull ImageView ivHalfDuplex1State, @NonNull ImageView ivHalfDuplex2State,
      @NonNull TextView tvFullDuplex, @NonNull TextView tvFullDuplexHint,
      @NonNull TextView tvHalfDuplex1, @NonNull TextView tvHalfDuplex1Hint,
      @NonNull TextView tvHalfDuplex2, @NonNull TextView tvHalfDuplex2Hint, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clFullDuplex = clFullDuplex;
    this.clHalfDuplex1 = clHalfDuplex1;
    this.clHalfDuplex2 = clHalfDuplex2;
    this.ivClose = ivClose;
    this.ivFullDuplexState = ivFullDuplexState;
    this.ivHalfDuplex1State = ivHalfDuplex1State;
    this.ivHalfDuplex2State = ivHalfDuplex2State;
    this.tvFullDuplex = tvFullDuplex;
    this.tvFullDuplexHint = tvFullDuplexHint;
    this.tvHalfDuplex1 = tvHalfDuplex1;
    this.tvHalfDuplex1Hint = tvHalfDuplex1Hint;
    this.tvHalfDuplex2 = tvHalfDuplex2;
    this.tvHalfDuplex2Hint = tvHalfDuplex2Hint;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent, if given, only supplies layout params, and
    // attaching is left to the explicit addView below; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_talk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking a required
    // child fails here after any addView has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogTalkSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that at a break it still holds the ID that failed;
      // for example, if btSave is found but clFullDuplex is not, the message names clFullDuplex.
      // The result type is inferred from the variable, so a view of another class under the right
      // ID fails with ClassCastException at assignment.
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clFullDuplex;
      ShapeConstraintLayout clFullDuplex = ViewBindings.findChildViewById(rootView, id);
      if (clFullDuplex == null) {
        break missingId;
      }

      id = R.id.clHalfDuplex1;
      ShapeConstraintLayout clHalfDuplex1 = ViewBindings.findChildViewById(rootView, id);
      if (clHalfDuplex1 == null) {
        break missingId;
      }

      id = R.id.clHalfDuplex2;
      ShapeConstraintLayout clHalfDuplex2 = ViewBindings.findChildViewById(rootView, id);
      if (clHalfDuplex2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFullDuplexState;
      ImageView ivFullDuplexState = ViewBindings.findChildViewById(rootView, id);
      if (ivFullDuplexState == null) {
        break missingId;
      }

      id = R.id.ivHalfDuplex1State;
      ImageView ivHalfDuplex1State = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfDuplex1State == null) {
        break missingId;
      }

      id = R.id.ivHalfDuplex2State;
      ImageView ivHalfDuplex2State = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfDuplex2State == null) {
        break missingId;
      }

      id = R.id.tvFullDuplex;
      TextView tvFullDuplex = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDuplex == null) {
        break missingId;
      }

      id = R.id.tvFullDuplexHint;
      TextView tvFullDuplexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDuplexHint == null) {
        break missingId;
      }

      id = R.id.tvHalfDuplex1;
      TextView tvHalfDuplex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfDuplex1 == null) {
        break missingId;
      }

      id = R.id.tvHalfDuplex1Hint;
      TextView tvHalfDuplex1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfDuplex1Hint == null) {
        break missingId;
      }

      id = R.id.tvHalfDuplex2;
      TextView tvHalfDuplex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfDuplex2 == null) {
        break missingId;
      }

      id = R.id.tvHalfDuplex2Hint;
      TextView tvHalfDuplex2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfDuplex2Hint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast rather than searched
      // because it is the layout root itself.
      return new DialogTalkSettingBinding((ShapeConstraintLayout) rootView, btSave, clFullDuplex,
          clHalfDuplex1, clHalfDuplex2, ivClose, ivFullDuplexState, ivHalfDuplex1State,
          ivHalfDuplex2State, tvFullDuplex, tvFullDuplexHint, tvHalfDuplex1, tvHalfDuplex1Hint,
          tvHalfDuplex2, tvHalfDuplex2Hint, tvHint, tvTitle);
    }
    // Runs only after a break, turning the numeric ID of the first absent view into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
