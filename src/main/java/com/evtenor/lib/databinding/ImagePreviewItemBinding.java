/*
 * Wraps the image_preview_item layout, whose only view is a PhotoView root, so the binding exposes
 * just getRoot and has no child fields or id lookups.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evtenor.lib.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  private final PhotoView rootView;

  private ImagePreviewItemBinding(PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PhotoView getRoot() {
    return rootView;
  }

  public static ImagePreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePreviewItemBinding bind(View rootView) {
    // A null root is rejected here with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a PhotoView.
    return new ImagePreviewItemBinding((PhotoView) rootView);
  }
}
