/*
 * Binds the setup_id_activity layout: a ConstraintLayout root with buttons, a LinearLayout body, a
 * progress indicator, a TitleBar, a title TextView and six nested sections. Each section is found
 * as a plain View by its id and then handed to its own binding type's bind, and the resulting
 * binding is stored instead of the view. Lookups run in field order. The first missing top-level
 * view stops the process with a NullPointerException naming its id. A nested bind can also fail on
 * its own and name one of its inner ids instead.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;

public final class SetupIdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ShapeButton btPrevious;

  /**
   * Plain LinearLayout. Only its presence is checked here.
   */
  @NonNull
  public final LinearLayout clBodyParent;

  /**
   * Holds a nested binding rather than a view. Inner views are reached through it, for example
   * clDevConnectHost.tvResetWifiHint.
   */
  @NonNull
  public final SetupConnectWifiHostBinding clDevConnectHost;

  @NonNull
  public final SetupConnectLanViewBinding clDevConnectLan;

  @NonNull
  public final SetupConnectWifiScanWifiBinding clDevConnectScanWifi;

  @NonNull
  public final SetupConnectTypeViewBinding clDevConnectType;

  /**
   * Typed as SetupConnectWifiResetBinding and bound from the view with id clDevConnectWifi.
   */
  @NonNull
  public final SetupConnectWifiResetBinding clDevConnectWifi;

  @NonNull
  public final SetupDevIdViewBinding clDevIdParent;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested sections are passed as bindings. The six binding parameters have distinct types, so a
   * mismatch in their order would not compile.
   */
  private SetupIdActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btNext,
      @NonNull ShapeButton btPrevious, @NonNull LinearLayout clBodyParent,
      @NonNull SetupConnectWifiHostBinding clDevConnectHost,
      @NonNull SetupConnectLanViewBinding clDevConnectLan,
      @NonNull SetupConnectWifiScanWifiBinding clDevConnectScanWifi,
      @NonNull SetupConnectTypeViewBinding clDevConnectType,
      @NonNull SetupConnectWifiResetBinding clDevConnectWifi,
      @NonNull SetupDevIdViewBinding clDevIdParent,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TitleBar titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.clBodyParent = clBodyParent;
    this.clDevConnectHost = clDevConnectHost;
    this.clDevConnectLan = clDevConnectLan;
    this.clDevConnectScanWifi = clDevConnectScanWifi;
    this.clDevConnectType = clDevConnectType;
    this.clDevConnectWifi = clDevConnectWifi;
    this.clDevIdParent = clDevIdParent;
    this.progressIndicator = progressIndicator;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the flag. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.setup_id_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupIdActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Each step sets id before searching, so the code after the block names the first id that was
    // not found.
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPrevious;
      ShapeButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.clBodyParent;
      LinearLayout clBodyParent = ViewBindings.findChildViewById(rootView, id);
      if (clBodyParent == null) {
        break missingId;
      }

      id = R.id.clDevConnectHost;
      // Looked up as a plain View. Its concrete type matters only to the nested bind call on the
      // next line.
      View clDevConnectHost = ViewBindings.findChildViewById(rootView, id);
      if (clDevConnectHost == null) {
        break missingId;
      }
      // The nested bind runs only after the section root is found. It checks the section's own
      // views and throws directly if one is missing, without going through this method's error
      // path. Example: if tvResetWifiGoSetting is absent from the host section, the error names
      // that id, and clDevConnectLan is never searched. The nested getRoot returns the view found
      // under clDevConnectHost.
      SetupConnectWifiHostBinding binding_clDevConnectHost = SetupConnectWifiHostBinding.bind(clDevConnectHost);

      id = R.id.clDevConnectLan;
      View clDevConnectLan = ViewBindings.findChildViewById(rootView, id);
      if (clDevConnectLan == null) {
        break missingId;
      }
      // Reached only after clDevConnectHost was bound successfully. Any failure here stops the
      // lookups for the remaining sections.
      SetupConnectLanViewBinding binding_clDevConnectLan = SetupConnectLanViewBinding.bind(clDevConnectLan);

      id = R.id.clDevConnectScanWifi;
      View clDevConnectScanWifi = ViewBindings.findChildViewById(rootView, id);
      if (clDevConnectScanWifi == null) {
        break missingId;
      }
      SetupConnectWifiScanWifiBinding binding_clDevConnectScanWifi = SetupConnectWifiScanWifiBinding.bind(clDevConnectScanWifi);

      id = R.id.clDevConnectType;
      View clDevConnectType = ViewBindings.findChildViewById(rootView, id);
      if (clDevConnectType == null) {
        break missingId;
      }
      SetupConnectTypeViewBinding binding_clDevConnectType = SetupConnectTypeViewBinding.bind(clDevConnectType);

      id = R.id.clDevConnectWifi;
      View clDevConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (clDevConnectWifi == null) {
        break missingId;
      }
      SetupConnectWifiResetBinding binding_clDevConnectWifi = SetupConnectWifiResetBinding.bind(clDevConnectWifi);

      id = R.id.clDevIdParent;
      View clDevIdParent = ViewBindings.findChildViewById(rootView, id);
      if (clDevIdParent == null) {
        break missingId;
      }
      // The last nested section. The plain views that follow are searched only after all six
      // sections have been bound.
      SetupDevIdViewBinding binding_clDevIdParent = SetupDevIdViewBinding.bind(clDevIdParent);

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new SetupIdActivityBinding((ConstraintLayout) rootView, btNext, btPrevious,
          clBodyParent, binding_clDevConnectHost, binding_clDevConnectLan,
          binding_clDevConnectScanWifi, binding_clDevConnectType, binding_clDevConnectWifi,
          binding_clDevIdParent, progressIndicator, titleBar, tvTitle);
    }
    // Reached only through a break in this method. Exceptions from nested bind calls leave the
    // method before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
