/*
 * Wraps the banner page layout so callers get its image and two text views as typed fields instead
 * of looking them up each time. Both inflate methods build the view tree from fragment_page_banner
 * and pass it to bind. bind can also be called directly on a view already inflated from that
 * layout. It resolves each child by id and fails with a NullPointerException naming the first id
 * it cannot find.
 */
package com.elderix.shix.databinding;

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

import com.elderix.shix.R;

public final class FragmentPageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clBannerParent;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView txtBannerDesc;

  @NonNull
  public final TextView txtBannerTitle;

  private FragmentPageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerParent, @NonNull ImageView ivBanner,
      @NonNull TextView txtBannerDesc, @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.clBannerParent = clBannerParent;
    this.ivBanner = ivBanner;
    this.txtBannerDesc = txtBannerDesc;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view below lets the parent's layout params apply while the
    // flag alone decides attachment. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_page_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of reaching the missing-id error.
      ConstraintLayout clBannerParent = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.txt_banner_desc;
      TextView txtBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerDesc == null) {
        break missingId;
      }

      id = R.id.txt_banner_title;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      return new FragmentPageBannerBinding((ConstraintLayout) rootView, clBannerParent, ivBanner,
          txtBannerDesc, txtBannerTitle);
    }
    // id still holds the last value tried, which is the one that came back null. For example, if
    // txt_banner_desc is absent, the message names that id and txt_banner_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
