/*
 * Gives typed access to the bell_version_activity layout, whose root is a ConstraintLayout holding
 * a ShapeButton, an ImageView, a TitleBar and three TextViews. inflate produces the tree and
 * passes it to bind. bind resolves each child by ID and builds the instance only when every one is
 * present; the fields then stay fixed to that tree.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;

public final class BellVersionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btUpdate;

  @NonNull
  public final ImageView ivDev;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvNewVersionInfo;

  @NonNull
  public final TextView tvNewVersionTitle;

  private BellVersionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btUpdate, @NonNull ImageView ivDev, @NonNull TitleBar titleBar,
      @NonNull TextView tvFirmwareVersion, @NonNull TextView tvNewVersionInfo,
      @NonNull TextView tvNewVersionTitle) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivDev = ivDev;
    this.titleBar = titleBar;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvNewVersionInfo = tvNewVersionInfo;
    this.tvNewVersionTitle = tvNewVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellVersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the returned view. The
    // optional addView runs before bind, so the root is already in parent when the views are
    // looked up.
    View root = inflater.inflate(R.layout.bell_version_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellVersionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break carries the failing ID out of the
    // block. The search order is btUpdate, ivDev, titleBar, then the three text views, and it
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btUpdate;
      ShapeButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ivDev;
      ImageView ivDev = ViewBindings.findChildViewById(rootView, id);
      if (ivDev == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFirmwareVersion;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tvNewVersionInfo;
      TextView tvNewVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvNewVersionTitle;
      TextView tvNewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTitle == null) {
        break missingId;
      }

      // Every reference handed over here is non-null, matching the @NonNull fields; a root of any
      // type other than ConstraintLayout throws ClassCastException at this cast.
      return new BellVersionActivityBinding((ConstraintLayout) rootView, btUpdate, ivDev, titleBar,
          tvFirmwareVersion, tvNewVersionInfo, tvNewVersionTitle);
    }
    // Only reached through a break, so id names a view absent from rootView's descendants;
    // getResourceName converts it for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
