/*
 * Binds the item_lock_timer_info layout, whose root is a ShapeConstraintLayout, to typed view
 * fields. Either inflate overload builds the view tree and hands it to bind, which looks up one
 * PressAlphaImageView and two TextViews beneath the root and wraps them with the root in one
 * holder whose fields are set once. bind can also be called on a tree inflated elsewhere, provided
 * it contains the three ids.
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

public final class ItemLockTimerInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by a child lookup, so both
   * fields give the layout's outer container.
   */
  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private ItemLockTimerInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRelay, @NonNull PressAlphaImageView ivDelete,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.clRelay = clRelay;
    this.ivDelete = ivDelete;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockTimerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockTimerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's LayoutParams from the
    // parent's type; attaching is then done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lock_timer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockTimerInfoBinding bind(@NonNull View rootView) {
    ShapeConstraintLayout clRelay = (ShapeConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // the identifier that failed; for example, with ivDelete present and tvTime absent, the break
    // after the tvTime lookup leaves id at tvTime, tvTypeName is never searched, and the message
    // names tvTime.
    missingId: {
      id = R.id.ivDelete;
      PressAlphaImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemLockTimerInfoBinding((ShapeConstraintLayout) rootView, clRelay, ivDelete,
          tvTime, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
