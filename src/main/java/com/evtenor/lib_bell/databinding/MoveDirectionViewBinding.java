/*
 * Binds the move_direction_view layout, a ConstraintLayout with an image, four TextViews and a
 * plain View, into final fields. The inflate overloads create the tree and defer to bind. bind
 * reuses the root as clOvalParent and looks up the other six ids in order. It returns a binding
 * only when all are found; otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class MoveDirectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOvalParent;

  @NonNull
  public final AppCompatImageView ivPtzAuto;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View viewMoveOval;

  private MoveDirectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOvalParent, @NonNull AppCompatImageView ivPtzAuto,
      @NonNull TextView tvBottom, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTop, @NonNull View viewMoveOval) {
    this.rootView = rootView;
    this.clOvalParent = clOvalParent;
    this.ivPtzAuto = ivPtzAuto;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
    this.viewMoveOval = viewMoveOval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.move_direction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveDirectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast from the root rather than looked up, so it cannot be the reported missing view. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clOvalParent = (ConstraintLayout) rootView;

      id = R.id.ivPtzAuto;
      AppCompatImageView ivPtzAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzAuto == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Last lookup. It runs only after ivPtzAuto and the four TextViews have all been found.
      id = R.id.viewMoveOval;
      View viewMoveOval = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveOval == null) {
        break missingId;
      }

      return new MoveDirectionViewBinding((ConstraintLayout) rootView, clOvalParent, ivPtzAuto,
          tvBottom, tvLeft, tvRight, tvTop, viewMoveOval);
    }
    // For example, if tvLeft and tvTop are both absent, the break at tvLeft leaves id set to it,
    // so tvLeft is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
