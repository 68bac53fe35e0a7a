/*
 * Gives typed access to the image_select_item layout, rooted in a RatioFrameLayout that holds a
 * FrameLayout, an AppCompatCheckBox and a ScaleImageView. inflate builds the views and delegates
 * to bind. bind finds the three children by id in that order and returns them with the root in an
 * immutable binding. The first missing id stops the lookups with a NullPointerException naming it,
 * so each field of a returned binding is set.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;
import com.evtenor.lib.ui.widget.layout.RatioFrameLayout;
import com.evtenor.lib.ui.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
  private final RatioFrameLayout rootView;

  public final FrameLayout flImageSelectCheck;

  public final AppCompatCheckBox ivImageSelectCheck;

  public final ScaleImageView ivImageSelectImage;

  private ImageSelectItemBinding(RatioFrameLayout rootView, FrameLayout flImageSelectCheck,
      AppCompatCheckBox ivImageSelectCheck, ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.flImageSelectCheck = flImageSelectCheck;
    this.ivImageSelectCheck = ivImageSelectCheck;
    this.ivImageSelectImage = ivImageSelectImage;
  }

  @Override
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  public static ImageSelectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent. parent only supplies
    // layout params here, but it is required when attachToParent is true because of the addView
    // call.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSelectItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The id variable tracks the current lookup. Breaking out of this labeled block on a null
    // result skips the constructor and carries that id to the throw below.
    missingId: {
      id = R.id.fl_image_select_check;
      FrameLayout flImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_check;
      AppCompatCheckBox ivImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImageSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RatioFrameLayout.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, flImageSelectCheck, ivImageSelectCheck,
          ivImageSelectImage);
    }
    // For example, if fl_image_select_check is absent, it is the first lookup to fail, and the
    // message ends in id/fl_image_select_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
