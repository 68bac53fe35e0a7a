/*
 * Gives typed access to the scan_view_activity layout: a RelativeLayout root holding two
 * ImageViews, a TitleBar and a ZXingView. inflate builds the layout and passes the root to bind.
 * bind resolves the four children by their camel-case ids in a fixed order and returns an
 * immutable binding. A missing child raises a NullPointerException naming its id, and a root of
 * another type fails the RelativeLayout cast.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.R;

public final class ScanViewActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivScanLight;

  public final ImageView ivScanPhoto;

  public final TitleBar titleBar;

  public final ZXingView zxingView;

  private ScanViewActivityBinding(RelativeLayout rootView, ImageView ivScanLight,
      ImageView ivScanPhoto, TitleBar titleBar, ZXingView zxingView) {
    this.rootView = rootView;
    this.ivScanLight = ivScanLight;
    this.ivScanPhoto = ivScanPhoto;
    this.titleBar = titleBar;
    this.zxingView = zxingView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ScanViewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanViewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, while parent still supplies
    // layout params. The manual addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.scan_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanViewActivityBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Setting id before each findChildViewById call means a break leaves the id of the view that
    // was not found. The return inside the block is reached only when all four exist.
    missingId: {
      id = R.id.ivScanLight;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.ivScanPhoto;
      ImageView ivScanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zxingView;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      return new ScanViewActivityBinding((RelativeLayout) rootView, ivScanLight, ivScanPhoto,
          titleBar, zxingView);
    }
    // For example, a layout lacking zxingView gives a message ending in id/zxingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
