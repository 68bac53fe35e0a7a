/*
 * Gives typed access to the dialog_set_move_four layout: six ImageViews (down, left, right,
 * rotate, up, up-down-rotate) and six text views (title, two resets, three speed labels).
 * Instances come only from bind, reached directly or through either inflate overload. bind checks
 * all twelve children by ID, constructs the binding only when every one is present, and throws
 * otherwise. Each field, like the root, is final and non-null once construction succeeds.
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

public final class DialogSetMoveFourBinding implements ViewBinding {
  /**
   * Private and ConstraintLayout-typed to match the cast in bind; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDoorbellDown;

  @NonNull
  public final ImageView imgDoorbellLeft;

  @NonNull
  public final ImageView imgDoorbellRight;

  @NonNull
  public final ImageView imgDoorbellRotate;

  @NonNull
  public final ImageView imgDoorbellUp;

  @NonNull
  public final ImageView imgDoorbellUpDownRotate;

  @NonNull
  public final TextView txtLeftRightReset;

  @NonNull
  public final TextView txtMoveTitle;

  @NonNull
  public final TextView txtSpeed1x;

  @NonNull
  public final TextView txtSpeed2x;

  @NonNull
  public final TextView txtSpeed3x;

  @NonNull
  public final TextView txtUpDownReset;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, in the same
   * order as these parameters.
   */
  private DialogSetMoveFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDoorbellDown, @NonNull ImageView imgDoorbellLeft,
      @NonNull ImageView imgDoorbellRight, @NonNull ImageView imgDoorbellRotate,
      @NonNull ImageView imgDoorbellUp, @NonNull ImageView imgDoorbellUpDownRotate,
      @NonNull TextView txtLeftRightReset, @NonNull TextView txtMoveTitle,
      @NonNull TextView txtSpeed1x, @NonNull TextView txtSpeed2x, @NonNull TextView txtSpeed3x,
      @NonNull TextView txtUpDownReset) {
    this.rootView = rootView;
    this.imgDoorbellDown = imgDoorbellDown;
    this.imgDoorbellLeft = imgDoorbellLeft;
    this.imgDoorbellRight = imgDoorbellRight;
    this.imgDoorbellRotate = imgDoorbellRotate;
    this.imgDoorbellUp = imgDoorbellUp;
    this.imgDoorbellUpDownRotate = imgDoorbellUpDownRotate;
    this.txtLeftRightReset = txtLeftRightReset;
    this.txtMoveTitle = txtMoveTitle;
    this.txtSpeed1x = txtSpeed1x;
    this.txtSpeed2x = txtSpeed2x;
    this.txtSpeed3x = txtSpeed3x;
    this.txtUpDownReset = txtUpDownReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetMoveFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root's layout_ attributes have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMoveFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which with true would return the parent.
    // The root is added below instead, so bind still gets the dialog_set_move_four root.
    View root = inflater.inflate(R.layout.dialog_set_move_four, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMoveFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in a fixed order: images first, then text views. Each stores its ID
    // before searching beneath rootView, and the first null breaks out of the block with that ID
    // in id. For example, if txt_speed_2x and txt_up_down_reset were both absent, the search stops
    // at txt_speed_2x and only that name appears in the exception.
    missingId: {
      id = R.id.img_doorbell_down;
      ImageView imgDoorbellDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorbellDown == null) {
        break missingId;
      }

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

      id = R.id.img_doorbell_up;
      ImageView imgDoorbellUp = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorbellUp == null) {
        break missingId;
      }

      id = R.id.img_doorbell_up_down_rotate;
      ImageView imgDoorbellUpDownRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorbellUpDownRotate == null) {
        break missingId;
      }

      id = R.id.txt_left_right_reset;
      TextView txtLeftRightReset = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftRightReset == null) {
        break missingId;
      }

      id = R.id.txt_move_title;
      TextView txtMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveTitle == null) {
        break missingId;
      }

      id = R.id.txt_speed_1x;
      TextView txtSpeed1x = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed1x == null) {
        break missingId;
      }

      id = R.id.txt_speed_2x;
      TextView txtSpeed2x = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed2x == null) {
        break missingId;
      }

      id = R.id.txt_speed_3x;
      TextView txtSpeed3x = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed3x == null) {
        break missingId;
      }

      id = R.id.txt_up_down_reset;
      TextView txtUpDownReset = ViewBindings.findChildViewById(rootView, id);
      if (txtUpDownReset == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast then fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogSetMoveFourBinding((ConstraintLayout) rootView, imgDoorbellDown,
          imgDoorbellLeft, imgDoorbellRight, imgDoorbellRotate, imgDoorbellUp,
          imgDoorbellUpDownRotate, txtLeftRightReset, txtMoveTitle, txtSpeed1x, txtSpeed2x,
          txtSpeed3x, txtUpDownReset);
    }
    // Resolves the stored ID to its resource name so the message identifies which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
