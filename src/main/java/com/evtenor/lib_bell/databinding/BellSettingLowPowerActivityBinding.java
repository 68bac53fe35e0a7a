/*
 * Holds the views of the bell_setting_low_power_activity layout: a title bar, an ItemEditView, a
 * SettingItemView, two TextViews and the root, which is also exposed as linearLayout. inflate
 * creates the tree and calls bind, which looks up five children by id in order. bind throws,
 * naming the first one absent, so a returned binding has every field set.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.ItemEditView;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class BellSettingLowPowerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEditView ievSleepDuration;

  /**
   * The same object as rootView: bind assigns the root itself here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiSleepState;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txtSleepDurationMessage;

  @NonNull
  public final TextView txtSleepMessage;

  private BellSettingLowPowerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEditView ievSleepDuration, @NonNull ConstraintLayout linearLayout,
      @NonNull SettingItemView stiSleepState, @NonNull TitleBar titleBar,
      @NonNull TextView txtSleepDurationMessage, @NonNull TextView txtSleepMessage) {
    this.rootView = rootView;
    this.ievSleepDuration = ievSleepDuration;
    this.linearLayout = linearLayout;
    this.stiSleepState = stiSleepState;
    this.titleBar = titleBar;
    this.txtSleepDurationMessage = txtSleepDurationMessage;
    this.txtSleepMessage = txtSleepMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingLowPowerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingLowPowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so root is the layout root that bind expects. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bell_setting_low_power_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingLowPowerActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If only
    // txt_sleep_message is missing, the four earlier finds are dropped and txt_sleep_message is
    // reported.
    missingId: {
      id = R.id.iev_sleep_duration;
      ItemEditView ievSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (ievSleepDuration == null) {
        break missingId;
      }

      // No lookup is needed, so this step cannot break out. It still casts, throwing
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.sti_sleep_state;
      SettingItemView stiSleepState = ViewBindings.findChildViewById(rootView, id);
      if (stiSleepState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_sleep_duration_message;
      TextView txtSleepDurationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepDurationMessage == null) {
        break missingId;
      }

      id = R.id.txt_sleep_message;
      TextView txtSleepMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepMessage == null) {
        break missingId;
      }

      return new BellSettingLowPowerActivityBinding((ConstraintLayout) rootView, ievSleepDuration,
          linearLayout, stiSleepState, titleBar, txtSleepDurationMessage, txtSleepMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
