/*
 * Binds the item_picture_detail layout, a ConstraintLayout root with three ImageViews and one
 * TextView beneath it, to typed fields. inflate only creates the tree and bind does all the
 * lookups, so a tree inflated elsewhere can be bound directly as long as it contains the four ids.
 * The root is cast to ConstraintLayout only after every child is found.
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

public final class ItemPictureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPicSelectState;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final TextView txtPicTime;

  private ItemPictureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPic,
      @NonNull ImageView imgPicSelectState, @NonNull ImageView imgVideoPlay,
      @NonNull TextView txtPicTime) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgPicSelectState = imgPicSelectState;
    this.imgVideoPlay = imgVideoPlay;
    this.txtPicTime = txtPicTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML cannot be turned into
    // LayoutParams, so callers that need them should use the overload taking the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one id variable overwritten before each search; if img_pic and
    // img_pic_select_state are found but img_video_play is not, the break leaves id at
    // img_video_play for the message, and txt_pic_time is never searched.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_pic_select_state;
      ImageView imgPicSelectState = ViewBindings.findChildViewById(rootView, id);
      if (imgPicSelectState == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.txt_pic_time;
      TextView txtPicTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPicTime == null) {
        break missingId;
      }

      return new ItemPictureDetailBinding((ConstraintLayout) rootView, imgPic, imgPicSelectState,
          imgVideoPlay, txtPicTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
