/*
 * Gives typed access to the RecyclerView rcySelectDev and the TitleBar tbSelectDev of the
 * select_dev_activity layout, under a LinearLayout root. inflate creates the tree and hands it to
 * bind, which returns an instance only when both ids are found.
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
import com.elderix.shix.R;

public final class SelectDevActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcySelectDev;

  @NonNull
  public final TitleBar tbSelectDev;

  private SelectDevActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcySelectDev, @NonNull TitleBar tbSelectDev) {
    this.rootView = rootView;
    this.rcySelectDev = rcySelectDev;
    this.tbSelectDev = tbSelectDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; it is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_dev_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDevActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rcySelectDev is missing, the block exits before tbSelectDev is searched, so the message
    // names rcySelectDev even when both are absent.
    missingId: {
      id = R.id.rcySelectDev;
      RecyclerView rcySelectDev = ViewBindings.findChildViewById(rootView, id);
      if (rcySelectDev == null) {
        break missingId;
      }

      id = R.id.tbSelectDev;
      TitleBar tbSelectDev = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectDev == null) {
        break missingId;
      }

      return new SelectDevActivityBinding((LinearLayout) rootView, rcySelectDev, tbSelectDev);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
