/*
 * Holds typed references to the item_lock_info layout, a ShapeConstraintLayout root with a delete
 * image and four text views. inflate inflates the layout and delegates to bind. bind first takes
 * the root as clRelay, then looks up ivDelete, tvCodeCard, tvName, tvRight1 and tvRight2 in that
 * order, throwing a NullPointerException that names the first one not found. The private
 * constructor only stores the views, so a returned binding has every field set.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class ItemLockInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivDelete;

  @NonNull
  public final TextView tvCodeCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  private ItemLockInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRelay, @NonNull PressAlphaImageView ivDelete,
      @NonNull TextView tvCodeCard, @NonNull TextView tvName, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.clRelay = clRelay;
    this.ivDelete = ivDelete;
    this.tvCodeCard = tvCodeCard;
    this.tvName = tvName;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false, so the parent only supplies LayoutParams. The addView below
    // attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root doubles as clRelay and is cast before any lookup. A root of the wrong type
      // therefore throws ClassCastException before any absent child is reported.
      ShapeConstraintLayout clRelay = (ShapeConstraintLayout) rootView;

      id = R.id.ivDelete;
      PressAlphaImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCodeCard;
      TextView tvCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      return new ItemLockInfoBinding((ShapeConstraintLayout) rootView, clRelay, ivDelete,
          tvCodeCard, tvName, tvRight1, tvRight2);
    }
    // id still holds the id that was being looked up when the block was left. For example, with
    // tvName absent the message names tvName, even if tvRight1 is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
