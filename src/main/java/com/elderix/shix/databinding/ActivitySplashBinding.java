/*
 * Holds the splash ImageView and the current-version TextView from the activity_splash layout.
 * Both inflate paths go through bind, which checks that both views exist before building the
 * instance.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView txtCurrentVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSplash,
      @NonNull TextView txtCurrentVersion) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.txtCurrentVersion = txtCurrentVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination in which the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // img_splash is searched first, so if both views are missing the error names img_splash.
    missingId: {
      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.txt_current_version;
      TextView txtCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgSplash, txtCurrentVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
