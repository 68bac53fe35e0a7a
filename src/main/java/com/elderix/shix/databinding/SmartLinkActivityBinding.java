/*
 * Binds the smart_link_activity layout, a ConstraintLayout root with two SettingItemView rows and
 * a TitleBar. inflate creates the layout and passes it to bind. bind looks up the three views by
 * id in field order and either returns a binding or throws naming the first id it could not find.
 * The titleBar id also appears in SetupIdActivityBinding. Each bind searches only under the root
 * it is given, so this causes no conflict.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class SmartLinkActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both rows share the SettingItemView type, so their constructor argument order is checked only
   * by position.
   */
  @NonNull
  public final SettingItemView stiAlexa;

  @NonNull
  public final SettingItemView stiAlexaIntegration;

  @NonNull
  public final TitleBar titleBar;

  private SmartLinkActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiAlexa, @NonNull SettingItemView stiAlexaIntegration,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiAlexa = stiAlexa;
    this.stiAlexaIntegration = stiAlexaIntegration;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false. parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.smart_link_activity, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartLinkActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Lookup order is stiAlexa, stiAlexaIntegration, titleBar. If stiAlexa is missing, the error
    // names it and the other two are not searched.
    missingId: {
      id = R.id.stiAlexa;
      SettingItemView stiAlexa = ViewBindings.findChildViewById(rootView, id);
      if (stiAlexa == null) {
        break missingId;
      }

      id = R.id.stiAlexaIntegration;
      SettingItemView stiAlexaIntegration = ViewBindings.findChildViewById(rootView, id);
      if (stiAlexaIntegration == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SmartLinkActivityBinding((ConstraintLayout) rootView, stiAlexa,
          stiAlexaIntegration, titleBar);
    }
    // id still holds the failing lookup's id, which is turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
