/*
 * Gives typed access to the image_select_activity layout: a LinearLayout root with a
 * FloatActionButton, a StatusLayout and a RecyclerView beneath it. inflate creates the views and
 * hands the root to bind. bind looks the three children up by id, in the order button,
 * StatusLayout, list, and packs them into an immutable binding. If any child is absent, bind
 * throws a NullPointerException whose message names the missing id. If the root is not a
 * LinearLayout, the cast in bind fails.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;
import com.evtenor.lib.ui.widget.layout.StatusLayout;
import com.evtenor.lib.ui.widget.view.FloatActionButton;

public final class ImageSelectActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FloatActionButton fabImageSelectFloating;

  public final StatusLayout hlImageSelectHint;

  public final RecyclerView rvImageSelectList;

  private ImageSelectActivityBinding(LinearLayout rootView,
      FloatActionButton fabImageSelectFloating, StatusLayout hlImageSelectHint,
      RecyclerView rvImageSelectList) {
    this.rootView = rootView;
    this.fabImageSelectFloating = fabImageSelectFloating;
    this.hlImageSelectHint = hlImageSelectHint;
    this.rvImageSelectList = rvImageSelectList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageSelectActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageSelectActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while attachToRoot is false applies the parent's layout params but keeps the
    // layout root as the return value. Attaching is left to the branch below, which dereferences
    // parent.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSelectActivityBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is written before every lookup, so the break that follows a null result leaves the
    // failing id for the error message after this block.
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlImageSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      // All three lookups succeeded to reach here. The cast assumes the layout's root element is a
      // LinearLayout.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    // For example, a layout without rv_image_select_list gives a message ending in
    // id/rv_image_select_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
