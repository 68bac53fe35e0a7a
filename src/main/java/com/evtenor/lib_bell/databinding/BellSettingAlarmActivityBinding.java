/*
 * Gives typed access to seven views of the bell_setting_alarm_activity layout: six SettingItemView
 * rows and the TitleBar. inflate produces the layout and passes its root to bind. bind finds the
 * children by id in a fixed order and builds the binding through the private constructor only if
 * all are present; a missing one ends bind with a NullPointerException that carries its resource
 * name.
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

public final class BellSettingAlarmActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Java field names are camel case while the layout ids use underscores. bind maps each field
   * to its id explicitly, so renaming an id means changing the R.id reference in bind.
   */
  @NonNull
  public final SettingItemView stiAlarmAction;

  @NonNull
  public final SettingItemView stiAlarmArea;

  @NonNull
  public final SettingItemView stiAlarmRecord;

  @NonNull
  public final SettingItemView stiAlarmSensibility;

  @NonNull
  public final SettingItemView stiAlarmState;

  @NonNull
  public final SettingItemView stiAlarmType;

  @NonNull
  public final TitleBar titleBar;

  private BellSettingAlarmActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiAlarmAction, @NonNull SettingItemView stiAlarmArea,
      @NonNull SettingItemView stiAlarmRecord, @NonNull SettingItemView stiAlarmSensibility,
      @NonNull SettingItemView stiAlarmState, @NonNull SettingItemView stiAlarmType,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiAlarmAction = stiAlarmAction;
    this.stiAlarmArea = stiAlarmArea;
    this.stiAlarmRecord = stiAlarmRecord;
    this.stiAlarmSensibility = stiAlarmSensibility;
    this.stiAlarmState = stiAlarmState;
    this.stiAlarmType = stiAlarmType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BellSettingAlarmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and its root layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellSettingAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only, since attachToRoot is false
    // here. Any attaching is done by addView below.
    View root = inflater.inflate(R.layout.bell_setting_alarm_activity, parent, false);
    // Needs a non-null parent when true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellSettingAlarmActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup returns null, not an exception, when no view has this id. The null check is
      // what turns an absent view into the labelled break.
      id = R.id.sti_alarm_action;
      SettingItemView stiAlarmAction = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarmAction == null) {
        break missingId;
      }

      id = R.id.sti_alarm_area;
      SettingItemView stiAlarmArea = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarmArea == null) {
        break missingId;
      }

      id = R.id.sti_alarm_record;
      SettingItemView stiAlarmRecord = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarmRecord == null) {
        break missingId;
      }

      id = R.id.sti_alarm_sensibility;
      SettingItemView stiAlarmSensibility = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarmSensibility == null) {
        break missingId;
      }

      id = R.id.sti_alarm_state;
      SettingItemView stiAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarmState == null) {
        break missingId;
      }

      id = R.id.sti_alarm_type;
      SettingItemView stiAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (stiAlarmType == null) {
        break missingId;
      }

      // R.id.titleBar is shared by name with the other bindings. Only the view under this root is
      // searched, so a TitleBar elsewhere in the activity is never returned.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it runs only after all seven
      // children are found.
      return new BellSettingAlarmActivityBinding((ConstraintLayout) rootView, stiAlarmAction,
          stiAlarmArea, stiAlarmRecord, stiAlarmSensibility, stiAlarmState, stiAlarmType,
          titleBar);
    }
    // If sti_alarm_sensibility is the first missing view, id holds R.id.sti_alarm_sensibility, and
    // the message names that entry. The state, type and title lookups after it are not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
