/*
 * Gives typed access to the image_preview_activity layout: a FrameLayout root holding a
 * CircleIndicator, an AppCompatTextView and a PhotoViewPager. inflate builds the layout and
 * delegates to bind. bind resolves the three children by id, in the order indicator, text and
 * pager, then wraps them with the root in an immutable binding. A missing child aborts with a
 * NullPointerException naming its id, and a root that is not a FrameLayout fails the cast.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;
import com.evtenor.lib.ui.widget.view.PhotoViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ImagePreviewActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleIndicator ciImagePreviewIndicator;

  public final AppCompatTextView tvImagePreviewIndicator;

  public final PhotoViewPager vpImagePreviewPager;

  private ImagePreviewActivityBinding(FrameLayout rootView,
      CircleIndicator ciImagePreviewIndicator, AppCompatTextView tvImagePreviewIndicator,
      PhotoViewPager vpImagePreviewPager) {
    this.rootView = rootView;
    this.ciImagePreviewIndicator = ciImagePreviewIndicator;
    this.tvImagePreviewIndicator = tvImagePreviewIndicator;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImagePreviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePreviewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent. The
    // optional attach happens separately below, where parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePreviewActivityBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Leaving this labeled block by break skips the return, and id still holds the lookup that
    // came back null. Only when all three lookups succeed is a binding built.
    missingId: {
      id = R.id.ci_image_preview_indicator;
      CircleIndicator ciImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ciImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image_preview_pager;
      PhotoViewPager vpImagePreviewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      return new ImagePreviewActivityBinding((FrameLayout) rootView, ciImagePreviewIndicator,
          tvImagePreviewIndicator, vpImagePreviewPager);
    }
    // For example, if vp_image_preview_pager were absent, this yields a name ending in
    // id/vp_image_preview_pager for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
