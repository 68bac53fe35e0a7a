/*
 * Binds item_dev_log, a ShapeConstraintLayout row with two ImageViews and three TextViews. The
 * root serves twice, once as getRoot and once as the public clRelay field, while the five children
 * are searched for by id in a fixed order. inflate creates the row and routes it through bind.
 * Both entry points reach the constructor only after every child has been found.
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
import com.evtenor.lib_bell.R;

public final class ItemDevLogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same instance as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final ImageView ivLogType;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvLogTime;

  @NonNull
  public final TextView tvLogType;

  @NonNull
  public final TextView tvLogUser;

  private ItemDevLogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRelay, @NonNull ImageView ivLogType,
      @NonNull ImageView ivPlayIcon, @NonNull TextView tvLogTime, @NonNull TextView tvLogType,
      @NonNull TextView tvLogUser) {
    this.rootView = rootView;
    this.clRelay = clRelay;
    this.ivLogType = ivLogType;
    this.ivPlayIcon = ivPlayIcon;
    this.tvLogTime = tvLogTime;
    this.tvLogType = tvLogType;
    this.tvLogUser = tvLogUser;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the ShapeConstraintLayout root and not a
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dev_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevLogBinding bind(@NonNull View rootView) {
    // The root layout is itself the clRelay view.
    ShapeConstraintLayout clRelay = (ShapeConstraintLayout) rootView;

    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException even when every child exists. The lookups below search only beneath the
    // root, which is why clRelay is taken from the root instead of being found by id.
    int id;
    missingId: {
      id = R.id.ivLogType;
      ImageView ivLogType = ViewBindings.findChildViewById(rootView, id);
      if (ivLogType == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      id = R.id.tvLogType;
      TextView tvLogType = ViewBindings.findChildViewById(rootView, id);
      if (tvLogType == null) {
        break missingId;
      }

      // tvLogUser is checked last, so its absence is reported only once the four earlier views
      // have all been found.
      id = R.id.tvLogUser;
      TextView tvLogUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLogUser == null) {
        break missingId;
      }

      // This cast repeats the one made before the block and cannot fail here, because that one
      // already succeeded.
      return new ItemDevLogBinding((ShapeConstraintLayout) rootView, clRelay, ivLogType, ivPlayIcon,
          tvLogTime, tvLogType, tvLogUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
