/*
 * Maps the add_dev_activity layout, whose root is a LinearLayout, onto five typed fields: an
 * ImageView, two LinearLayout rows, a TitleBar and a ShapeTextView. inflate creates the tree and
 * bind resolves the children in declaration order. bind throws at the first absent id, so every
 * field of a constructed binding is set.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.elderix.shix.R;

public final class AddDevActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llDevAdd;

  @NonNull
  public final LinearLayout llDevScan;

  @NonNull
  public final TitleBar tbDevAdd;

  @NonNull
  public final ShapeTextView tvWifiSearch;

  private AddDevActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llDevAdd, @NonNull LinearLayout llDevScan,
      @NonNull TitleBar tbDevAdd, @NonNull ShapeTextView tvWifiSearch) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.llDevAdd = llDevAdd;
    this.llDevScan = llDevScan;
    this.tbDevAdd = tbDevAdd;
    this.tvWifiSearch = tvWifiSearch;
  }

  /**
   * Returns the LinearLayout captured in bind; the covariant return type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.add_dev_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDevActivityBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break. The
    // id held at that point is the one whose lookup returned null. For example, it is
    // R.id.llDevScan if iv_camera and llDevAdd were found but llDevScan was not.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llDevAdd;
      LinearLayout llDevAdd = ViewBindings.findChildViewById(rootView, id);
      if (llDevAdd == null) {
        break missingId;
      }

      id = R.id.llDevScan;
      LinearLayout llDevScan = ViewBindings.findChildViewById(rootView, id);
      if (llDevScan == null) {
        break missingId;
      }

      id = R.id.tbDevAdd;
      TitleBar tbDevAdd = ViewBindings.findChildViewById(rootView, id);
      if (tbDevAdd == null) {
        break missingId;
      }

      id = R.id.tvWifiSearch;
      ShapeTextView tvWifiSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSearch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new AddDevActivityBinding((LinearLayout) rootView, ivCamera, llDevAdd, llDevScan,
          tbDevAdd, tvWifiSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
