/*
 * Wraps the tab_item_sliding layout in a typed holder for a title, a sliding line and a vertical
 * line. The inflate methods build the view tree and hand it to bind, which looks up each child by
 * id in a fixed order. It returns a holder only when all three are found, and otherwise throws
 * naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.elderix.shix.R;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvTabSlidingTitle;

  @NonNull
  public final ShapeView vTabSlidingLine;

  @NonNull
  public final View viewVerLine;

  private TabItemSlidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvTabSlidingTitle, @NonNull ShapeView vTabSlidingLine,
      @NonNull View viewVerLine) {
    this.rootView = rootView;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
    this.viewVerLine = viewVerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run title, then sliding line, then vertical line. If the title is missing, the
    // other two are never searched and id still holds R.id.tv_tab_sliding_title.
    missingId: {
      id = R.id.tv_tab_sliding_title;
      ShapeTextView tvTabSlidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_sliding_line;
      ShapeView vTabSlidingLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      id = R.id.viewVerLine;
      View viewVerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerLine == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout.
      return new TabItemSlidingBinding((ConstraintLayout) rootView, tvTabSlidingTitle,
          vTabSlidingLine, viewVerLine);
    }
    // getResourceName gives a readable name in place of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
