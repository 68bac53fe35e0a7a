/*
 * Binds the about_activity layout to typed fields so callers skip repeated id lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves six child views
 * in a fixed order and either builds the holder or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor.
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

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SettingItemView stiLanguage;

  @NonNull
  public final SettingItemView stiPrivacy;

  @NonNull
  public final SettingItemView stiVersionNew;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppVersion;

  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SettingItemView stiLanguage, @NonNull SettingItemView stiPrivacy,
      @NonNull SettingItemView stiVersionNew, @NonNull TitleBar titleBar,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.stiLanguage = stiLanguage;
    this.stiPrivacy = stiPrivacy;
    this.stiVersionNew = stiVersionNew;
    this.titleBar = titleBar;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root gets the parent's
   * layout params without being added to it. The root is added only when attachToParent is true,
   * so a null parent with true fails at addView.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. Because id is
    // assigned before each search, it still holds the missing id after a break. For example, if
    // ivLogo is found but stiLanguage is not, id is left at R.id.stiLanguage and the message names
    // that id.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.stiLanguage;
      SettingItemView stiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (stiLanguage == null) {
        break missingId;
      }

      id = R.id.stiPrivacy;
      SettingItemView stiPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stiPrivacy == null) {
        break missingId;
      }

      id = R.id.stiVersionNew;
      SettingItemView stiVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (stiVersionNew == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new AboutActivityBinding((ConstraintLayout) rootView, ivLogo, stiLanguage, stiPrivacy,
          stiVersionNew, titleBar, tvAppVersion);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
