/*
 * Gives typed access to the select_beep_activity layout: two ShapeRadioButtons, the
 * ShapeRadioGroup rgTab, a RecyclerView and a TitleBar, under a LinearLayout root. inflate creates
 * the view tree and passes it to bind. bind checks the five ids in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.elderix.shix.R;

public final class SelectBeepActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRadioButton rbTabAlarm;

  @NonNull
  public final ShapeRadioButton rbTabCall;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShapeRadioGroup rgTab;

  @NonNull
  public final TitleBar tbSelectBeep;

  private SelectBeepActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRadioButton rbTabAlarm, @NonNull ShapeRadioButton rbTabCall,
      @NonNull RecyclerView recyclerview, @NonNull ShapeRadioGroup rgTab,
      @NonNull TitleBar tbSelectBeep) {
    this.rootView = rootView;
    this.rbTabAlarm = rbTabAlarm;
    this.rbTabCall = rbTabCall;
    this.recyclerview = recyclerview;
    this.rgTab = rgTab;
    this.tbSelectBeep = tbSelectBeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBeepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached tree, and the caller is left to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBeepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout root as the returned view; parent, if given, only supplies
    // layout params, and a true flag below needs it non-null.
    View root = inflater.inflate(R.layout.select_beep_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBeepActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If several views are missing, only the first in this order is reported; with rbTabCall and
    // rgTab both absent, the message names rbTabCall.
    missingId: {
      id = R.id.rbTabAlarm;
      ShapeRadioButton rbTabAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rbTabAlarm == null) {
        break missingId;
      }

      id = R.id.rbTabCall;
      ShapeRadioButton rbTabCall = ViewBindings.findChildViewById(rootView, id);
      if (rbTabCall == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The group is looked up after both radio buttons, so a missing group is reported only once
      // both buttons are found.
      id = R.id.rgTab;
      ShapeRadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tbSelectBeep;
      TitleBar tbSelectBeep = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectBeep == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a tree with a root of another type throws ClassCastException.
      return new SelectBeepActivityBinding((LinearLayout) rootView, rbTabAlarm, rbTabCall,
          recyclerview, rgTab, tbSelectBeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
