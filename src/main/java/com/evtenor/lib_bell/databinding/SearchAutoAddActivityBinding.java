/*
 * Binds the search_auto_add_activity layout, whose root is a LinearLayout holding one ImageView
 * and three TextViews. inflate creates the tree without attaching it through the inflater, adds it
 * to the parent on request, then calls bind. bind fetches the four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class SearchAutoAddActivityBinding implements ViewBinding {
  /**
   * A LinearLayout root, unlike the ConstraintLayout roots of the sibling bindings. getRoot
   * returns this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvHintComplete;

  @NonNull
  public final TextView tvHintDevFound;

  @NonNull
  public final TextView tvHintSetWifi;

  private SearchAutoAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchIcon, @NonNull TextView tvHintComplete,
      @NonNull TextView tvHintDevFound, @NonNull TextView tvHintSetWifi) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.tvHintComplete = tvHintComplete;
    this.tvHintDevFound = tvHintDevFound;
    this.tvHintSetWifi = tvHintSetWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAutoAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAutoAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching is a separate step, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.search_auto_add_activity, parent, false);
    if (attachToParent) {
      // NullPointerException when attaching to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAutoAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that is missing.
    missingId: {
      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvHintComplete;
      TextView tvHintComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvHintComplete == null) {
        break missingId;
      }

      id = R.id.tvHintDevFound;
      TextView tvHintDevFound = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDevFound == null) {
        break missingId;
      }

      id = R.id.tvHintSetWifi;
      TextView tvHintSetWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSetWifi == null) {
        break missingId;
      }

      // bind throws ClassCastException here if it is given a view that is not a LinearLayout, even
      // after all four children were found.
      return new SearchAutoAddActivityBinding((LinearLayout) rootView, ivSearchIcon, tvHintComplete,
          tvHintDevFound, tvHintSetWifi);
    }
    // For example, if only tvHintDevFound is absent, the first two lookups succeed, the third
    // breaks, and the message reads package:id/tvHintDevFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
