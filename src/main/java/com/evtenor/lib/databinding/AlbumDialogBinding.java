/*
 * View binding for the album_dialog layout, whose root view is itself the ShapeRecyclerView that
 * lists albums. inflate builds the view tree and hands it to bind, which wraps it without any
 * child lookup.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.evtenor.lib.R;

public final class AlbumDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView rvAlbumList;

  private AlbumDialogBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView rvAlbumList) {
    this.rootView = rootView;
    this.rvAlbumList = rvAlbumList;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, then added manually when requested; a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDialogBinding bind(@NonNull View rootView) {
    // Guards the non-null contract, so a null root fails here rather than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so rvAlbumList and getRoot() refer to the same view.
    ShapeRecyclerView rvAlbumList = (ShapeRecyclerView) rootView;

    return new AlbumDialogBinding((ShapeRecyclerView) rootView, rvAlbumList);
  }
}
