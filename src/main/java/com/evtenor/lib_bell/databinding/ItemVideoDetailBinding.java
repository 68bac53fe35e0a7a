/*
 * Holds typed references to the views of the item_video_detail layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id, casts the root, and then either returns a binding with every field set or
 * throws, naming the first id it could not find. Instances come only from bind, so a binding that
 * exists has all of its fields non-null.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

public final class ItemVideoDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDelete;

  @NonNull
  public final ConstraintLayout clItemVideo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgItemVideo;

  /**
   * Set from the root view itself, so this is the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemVideo;

  private ItemVideoDetailBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnItemDelete,
      @NonNull ConstraintLayout clItemVideo, @NonNull ImageView imgArrow,
      @NonNull ImageView imgItemVideo, @NonNull SwipeMenuLayout swipeItemDevice,
      @NonNull TextView txtItemVideo) {
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.clItemVideo = clItemVideo;
    this.imgArrow = imgArrow;
    this.imgItemVideo = imgItemVideo;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemVideo = txtItemVideo;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater apply the parent's layout
    // params without attaching the view. The view is added below only when asked, and parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_item_delete;
      Button btnItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDelete == null) {
        break missingId;
      }

      id = R.id.cl_item_video;
      ConstraintLayout clItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (clItemVideo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_item_video;
      ImageView imgItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemVideo == null) {
        break missingId;
      }

      // No lookup is done here because the root is this view. The cast throws ClassCastException
      // if bind is given a root of another class.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView;

      id = R.id.txt_item_video;
      TextView txtItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemVideo == null) {
        break missingId;
      }

      return new ItemVideoDetailBinding((SwipeMenuLayout) rootView, btnItemDelete, clItemVideo,
          imgArrow, imgItemVideo, swipeItemDevice, txtItemVideo);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if
    // img_arrow and txt_item_video are both absent, the message names img_arrow, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
