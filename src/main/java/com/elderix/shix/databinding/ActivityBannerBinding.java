/*
 * Gives typed access to the three views of the activity_banner layout: a ShapeButton, a
 * LinearLayout indicator row and a ViewPager2. inflate builds the tree and passes it to bind,
 * which must find every view or throw. A returned binding therefore never holds a null field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnBannerOk;

  @NonNull
  public final LinearLayout llBannerIndicator;

  @NonNull
  public final ViewPager2 vpBanner;

  private ActivityBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnBannerOk, @NonNull LinearLayout llBannerIndicator,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.btnBannerOk = btnBannerOk;
    this.llBannerIndicator = llBannerIndicator;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens afterwards, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. Since id is reassigned before each
    // search, a missing vp_banner with the other two present leaves id at R.id.vp_banner for the
    // error below.
    missingId: {
      id = R.id.btn_banner_ok;
      ShapeButton btnBannerOk = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerOk == null) {
        break missingId;
      }

      id = R.id.ll_banner_indicator;
      LinearLayout llBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a view whose root has that type.
      return new ActivityBannerBinding((ConstraintLayout) rootView, btnBannerOk, llBannerIndicator,
          vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
