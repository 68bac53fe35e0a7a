/*
 * Binds the bell_share_activity layout. inflate creates the view tree, and bind finds the image
 * view, title bar and text views under the root by ID and stores them in final fields. getRoot
 * returns the ConstraintLayout they hang from. Binding is all or nothing: the first required view
 * that cannot be found ends it with an exception naming that view's ID.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib_bell.R;

public final class BellShareActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCodeInfo;

  @NonNull
  public final DrawableTextView tvCodeSave;

  @NonNull
  public final TextView tvShareHint1;

  @NonNull
  public final TextView tvShareHint2;

  private BellShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareCode, @NonNull TitleBar titleBar, @NonNull TextView tvCodeInfo,
      @NonNull DrawableTextView tvCodeSave, @NonNull TextView tvShareHint1,
      @NonNull TextView tvShareHint2) {
    this.rootView = rootView;
    this.ivShareCode = ivShareCode;
    this.titleBar = titleBar;
    this.tvCodeInfo = tvCodeInfo;
    this.tvCodeSave = tvCodeSave;
    this.tvShareHint1 = tvShareHint1;
    this.tvShareHint2 = tvShareHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here; attaching is done by
    // addView, which is why a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bell_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellShareActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id still set to the ID just searched; for a
    // layout lacking tvCodeSave, id is R.id.tvCodeSave when the error path runs.
    missingId: {
      id = R.id.ivShareCode;
      ImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCodeInfo;
      TextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvCodeSave;
      DrawableTextView tvCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSave == null) {
        break missingId;
      }

      id = R.id.tvShareHint1;
      TextView tvShareHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint1 == null) {
        break missingId;
      }

      id = R.id.tvShareHint2;
      TextView tvShareHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new BellShareActivityBinding((ConstraintLayout) rootView, ivShareCode, titleBar,
          tvCodeInfo, tvCodeSave, tvShareHint1, tvShareHint2);
    }
    // Builds the message from the resource name of the missing ID rather than the raw integer, so
    // the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
