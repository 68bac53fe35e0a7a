/*
 * Binds the item_picture_video layout, a ConstraintLayout root with three ImageViews and two
 * TextViews, to final public fields. Callers get the holder from either inflate overload or from
 * bind on an existing tree; the private constructor is called only by bind, and only after all
 * five children are resolved, so each instance holds non-null views. The root is read back through
 * getRoot.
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

public final class ItemPictureVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPicVideo;

  @NonNull
  public final ImageView imgPicVideoSelectState;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final TextView txtPicTime;

  @NonNull
  public final TextView txtVideoDuration;

  private ItemPictureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPicVideo, @NonNull ImageView imgPicVideoSelectState,
      @NonNull ImageView imgVideoPlay, @NonNull TextView txtPicTime,
      @NonNull TextView txtVideoDuration) {
    this.rootView = rootView;
    this.imgPicVideo = imgPicVideo;
    this.imgPicVideoSelectState = imgPicVideoSelectState;
    this.imgVideoPlay = imgVideoPlay;
    this.txtPicTime = txtPicTime;
    this.txtVideoDuration = txtVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the root itself, so the root is added to
    // parent at most once, by the addView that follows when requested.
    View root = inflater.inflate(R.layout.item_picture_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw after the labelled block can name it;
    // only the first lookup that returns null is reported, since the break skips the rest.
    int id;
    missingId: {
      id = R.id.img_pic_video;
      ImageView imgPicVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPicVideo == null) {
        break missingId;
      }

      id = R.id.img_pic_video_select_state;
      ImageView imgPicVideoSelectState = ViewBindings.findChildViewById(rootView, id);
      if (imgPicVideoSelectState == null) {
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

      id = R.id.txt_video_duration;
      TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDuration == null) {
        break missingId;
      }

      // The root is cast here rather than at entry, so a tree missing any child fails with the
      // named-id NullPointerException before any ClassCastException can arise from the root's
      // type.
      return new ItemPictureVideoBinding((ConstraintLayout) rootView, imgPicVideo,
          imgPicVideoSelectState, imgVideoPlay, txtPicTime, txtVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
