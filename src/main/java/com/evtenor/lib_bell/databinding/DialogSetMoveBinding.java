/*
 * Gives typed access to the dialog_set_move layout: three ImageViews (imgDoorbellLeft,
 * imgDoorbellRight, imgDoorbellRotate) and the txtMoveTitle text. inflate inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind resolves each view by
 * ID and builds the instance, or throws naming the first view it could not find.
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

import com.evtenor.lib_bell.R;

public final class DialogSetMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDoorbellLeft;

  @NonNull
  public final ImageView imgDoorbellRight;

  @NonNull
  public final ImageView imgDoorbellRotate;

  @NonNull
  public final TextView txtMoveTitle;

  private DialogSetMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDoorbellLeft, @NonNull ImageView imgDoorbellRight,
      @NonNull ImageView imgDoorbellRotate, @NonNull TextView txtMoveTitle) {
    this.rootView = rootView;
    this.imgDoorbellLeft = imgDoorbellLeft;
    this.imgDoorbellRight = imgDoorbellRight;
    this.imgDoorbellRotate = imgDoorbellRotate;
    this.txtMoveTitle = txtMoveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_set_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run left, right, rotate, then title. A null result jumps past the constructor with
    // id set to that view, which decides which name the exception reports.
    missingId: {
      id = R.id.img_doorbell_left;
      ImageView imgDoorbellLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorbellLeft == null) {
        break missingId;
      }

      id = R.id.img_doorbell_right;
      ImageView imgDoorbellRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorbellRight == null) {
        break missingId;
      }

      id = R.id.img_doorbell_rotate;
      ImageView imgDoorbellRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorbellRotate == null) {
        break missingId;
      }

      id = R.id.txt_move_title;
      TextView txtMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveTitle == null) {
        break missingId;
      }

      // All four children were found; the root must also be a ConstraintLayout for this cast to
      // succeed.
      return new DialogSetMoveBinding((ConstraintLayout) rootView, imgDoorbellLeft,
          imgDoorbellRight, imgDoorbellRotate, txtMoveTitle);
    }
    // The exception is a NullPointerException carrying the resource name, not a null return, so
    // callers cannot receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
