/*
 * Binds the repeat-setting layout: a confirm button, a nested ConstraintLayout, three
 * SettingItemView rows, a title bar and seven numbered TextViews. Both inflate forms hand the new
 * view tree to bind. bind resolves fourteen ids one after another, tracking the current one in id.
 * Only when every lookup returns a view does it build the binding. The first null leaves the
 * labelled block, and the code below it throws a NullPointerException naming that id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class SocketRepeatActivityBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot, distinct from clRepeatCustom, which is a second
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ConstraintLayout clRepeatCustom;

  @NonNull
  public final SettingItemView stiEveryday;

  @NonNull
  public final SettingItemView stiRepeatCustom;

  @NonNull
  public final SettingItemView stiRepeatOnce;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRepeat1;

  @NonNull
  public final TextView tvRepeat2;

  @NonNull
  public final TextView tvRepeat3;

  @NonNull
  public final TextView tvRepeat4;

  @NonNull
  public final TextView tvRepeat5;

  @NonNull
  public final TextView tvRepeat6;

  @NonNull
  public final TextView tvRepeat7;

  private SocketRepeatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btConfirm, @NonNull ConstraintLayout clRepeatCustom,
      @NonNull SettingItemView stiEveryday, @NonNull SettingItemView stiRepeatCustom,
      @NonNull SettingItemView stiRepeatOnce, @NonNull TitleBar titleBar,
      @NonNull TextView tvRepeat1, @NonNull TextView tvRepeat2, @NonNull TextView tvRepeat3,
      @NonNull TextView tvRepeat4, @NonNull TextView tvRepeat5, @NonNull TextView tvRepeat6,
      @NonNull TextView tvRepeat7) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.clRepeatCustom = clRepeatCustom;
    this.stiEveryday = stiEveryday;
    this.stiRepeatCustom = stiRepeatCustom;
    this.stiRepeatOnce = stiRepeatOnce;
    this.titleBar = titleBar;
    this.tvRepeat1 = tvRepeat1;
    this.tvRepeat2 = tvRepeat2;
    this.tvRepeat3 = tvRepeat3;
    this.tvRepeat4 = tvRepeat4;
    this.tvRepeat5 = tvRepeat5;
    this.tvRepeat6 = tvRepeat6;
    this.tvRepeat7 = tvRepeat7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketRepeatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketRepeatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.socket_repeat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketRepeatActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it names the missing view. With
      // fourteen checks, only the first missing one in this order is reported.
      id = R.id.btConfirm;
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.clRepeatCustom;
      ConstraintLayout clRepeatCustom = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatCustom == null) {
        break missingId;
      }

      id = R.id.stiEveryday;
      SettingItemView stiEveryday = ViewBindings.findChildViewById(rootView, id);
      if (stiEveryday == null) {
        break missingId;
      }

      id = R.id.stiRepeatCustom;
      SettingItemView stiRepeatCustom = ViewBindings.findChildViewById(rootView, id);
      if (stiRepeatCustom == null) {
        break missingId;
      }

      id = R.id.stiRepeatOnce;
      SettingItemView stiRepeatOnce = ViewBindings.findChildViewById(rootView, id);
      if (stiRepeatOnce == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The numbered views are checked in ascending order, so if both tvRepeat3 and tvRepeat6 are
      // absent, the message names tvRepeat3.
      id = R.id.tvRepeat1;
      TextView tvRepeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat1 == null) {
        break missingId;
      }

      id = R.id.tvRepeat2;
      TextView tvRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat2 == null) {
        break missingId;
      }

      id = R.id.tvRepeat3;
      TextView tvRepeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat3 == null) {
        break missingId;
      }

      id = R.id.tvRepeat4;
      TextView tvRepeat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat4 == null) {
        break missingId;
      }

      id = R.id.tvRepeat5;
      TextView tvRepeat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat5 == null) {
        break missingId;
      }

      id = R.id.tvRepeat6;
      TextView tvRepeat6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat6 == null) {
        break missingId;
      }

      id = R.id.tvRepeat7;
      TextView tvRepeat7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat7 == null) {
        break missingId;
      }

      // Parameters are matched by position. Seven of them are TextView and three are
      // SettingItemView, so reordering arguments would compile but bind the wrong views to fields.
      return new SocketRepeatActivityBinding((ConstraintLayout) rootView, btConfirm,
          clRepeatCustom, stiEveryday, stiRepeatCustom, stiRepeatOnce, titleBar, tvRepeat1, tvRepeat2,
          tvRepeat3, tvRepeat4, tvRepeat5, tvRepeat6, tvRepeat7);
    }
    // Resolves the recorded id to its package:id/entry name, so the exception names the absent
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
