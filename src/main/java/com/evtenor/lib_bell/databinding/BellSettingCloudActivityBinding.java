/*
 * Gives a settings screen typed, non-null references to the title bar and the three
 * SettingItemView rows of the bell_setting_cloud_activity layout. Both inflate overloads end in
 * bind, which finds each child by id beneath the root and hands them to the private constructor.
 * getRoot returns that same root for the caller to display.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingCloudActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiCloudCruise;

  @NonNull
  public final SettingItemView stiCloudReset;

  @NonNull
  public final SettingItemView stiCloudSpeed;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingCloudActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiCloudCruise, @NonNull SettingItemView stiCloudReset,
      @NonNull SettingItemView stiCloudSpeed, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiCloudCruise = stiCloudCruise;
    this.stiCloudReset = stiCloudReset;
    this.stiCloudSpeed = stiCloudSpeed;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingCloudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own ConstraintLayout rather than
    // parent. The parent only supplies layout params, and the manual addView attaches afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bell_setting_cloud_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingCloudActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Views are checked in field order, and the first miss ends the search. With both
    // sti_cloud_cruise and sti_cloud_reset absent, id still holds R.id.sti_cloud_cruise, so only
    // that one is named.
    missingId: {
      id = R.id.sti_cloud_cruise;
      SettingItemView stiCloudCruise = ViewBindings.findChildViewById(rootView, id);
      if (stiCloudCruise == null) {
        break missingId;
      }

      id = R.id.sti_cloud_reset;
      SettingItemView stiCloudReset = ViewBindings.findChildViewById(rootView, id);
      if (stiCloudReset == null) {
        break missingId;
      }

      id = R.id.sti_cloud_speed;
      SettingItemView stiCloudSpeed = ViewBindings.findChildViewById(rootView, id);
      if (stiCloudSpeed == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new BellSettingCloudActivityBinding((ConstraintLayout) rootView, stiCloudCruise,
          stiCloudReset, stiCloudSpeed, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
