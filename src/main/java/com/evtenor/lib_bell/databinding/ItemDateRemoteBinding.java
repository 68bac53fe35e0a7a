/*
 * Binds item_date_remote, a ConstraintLayout row containing an arrow ImageView, a date TextView
 * and a plain View. inflate builds the row and passes its root to bind. bind searches for the
 * three children in that order and throws on the first one that is absent. Otherwise it wraps the
 * root and the three children in a new instance.
 */
package com.evtenor.lib_bell.databinding;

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

import com.evtenor.lib_bell.R;

public final class ItemDateRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDateArrow;

  @NonNull
  public final TextView txtDate;

  /**
   * Typed only as View, so the lookup accepts any view class carrying that id, and callers get no
   * subclass methods on it.
   */
  @NonNull
  public final View viewDateLine;

  private ItemDateRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDateArrow, @NonNull TextView txtDate, @NonNull View viewDateLine) {
    this.rootView = rootView;
    this.imgDateArrow = imgDateArrow;
    this.txtDate = txtDate;
    this.viewDateLine = viewDateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so bind receives the row's ConstraintLayout
    // itself. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_date_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a row layout lacking view_date_line passes both earlier checks and leaves with
    // id set to R.id.view_date_line, so the exception message names that id.
    missingId: {
      id = R.id.img_date_arrow;
      ImageView imgDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDateArrow == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.view_date_line;
      View viewDateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDateLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three children
      // were already found.
      return new ItemDateRemoteBinding((ConstraintLayout) rootView, imgDateArrow, txtDate,
          viewDateLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
