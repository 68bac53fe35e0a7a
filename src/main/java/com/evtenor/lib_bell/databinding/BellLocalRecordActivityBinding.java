/*
 * Binds the bell_local_record_activity layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The layout holds two tab radio buttons inside a radio group, a TitleBar and a
 * NoScrollViewPager. inflate produces the tree and hands it to bind, which resolves the five
 * required ids in order. bind throws a NullPointerException naming the first id that is missing.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.evtenor.lib.ui.widget.layout.NoScrollViewPager;
import com.evtenor.lib_bell.R;

public final class BellLocalRecordActivityBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot and the cast in bind both depend on the layout
   * keeping a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRadioButton rbTabImage;

  @NonNull
  public final ShapeRadioButton rbTabVideo;

  /**
   * The group and its two buttons are separate lookups, and each must be found by its own id for
   * bind to succeed.
   */
  @NonNull
  public final ShapeRadioGroup rgTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private BellLocalRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRadioButton rbTabImage, @NonNull ShapeRadioButton rbTabVideo,
      @NonNull ShapeRadioGroup rgTab, @NonNull TitleBar titleBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.rbTabImage = rbTabImage;
    this.rbTabVideo = rbTabVideo;
    this.rgTab = rgTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellLocalRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellLocalRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent supplies only layout parameters. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bell_local_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellLocalRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the first failure leaves id pointing at that
    // view. For example, if rgTab and viewPager are both missing, the error names rgTab.
    missingId: {
      id = R.id.rbTabImage;
      ShapeRadioButton rbTabImage = ViewBindings.findChildViewById(rootView, id);
      if (rbTabImage == null) {
        break missingId;
      }

      id = R.id.rbTabVideo;
      ShapeRadioButton rbTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbTabVideo == null) {
        break missingId;
      }

      id = R.id.rgTab;
      ShapeRadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast targets LinearLayout. If the layout root were changed to another type, it would
      // throw ClassCastException instead of building the holder.
      return new BellLocalRecordActivityBinding((LinearLayout) rootView, rbTabImage, rbTabVideo,
          rgTab, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
