/*
 * Binds the socket_add_complete_activity layout: a title bar, a name entry inside a shaped row, a
 * location title and add icon, a list, and a completion button under a ConstraintLayout root. The
 * inflate overloads build the tree and hand it to bind. bind resolves the seven children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Several fields
 * use view classes from the com.hjq libraries and from com.evtenor.lib.ui, so the layout must
 * declare those classes under the matching ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib_bell.R;

public final class SocketAddCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btComplete;

  /**
   * A ClearEditText from com.evtenor.lib.ui. Its id resolves to this type without a runtime check,
   * so a different class in the layout would fail when the field is first used.
   */
  @NonNull
  public final ClearEditText etDevName;

  @NonNull
  public final ImageView ivLocationAdd;

  /**
   * A ShapeLinearLayout from the com.hjq shape library, found by id like any other child.
   */
  @NonNull
  public final ShapeLinearLayout llDevName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLocationTitle;

  private SocketAddCompleteActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btComplete, @NonNull ClearEditText etDevName,
      @NonNull ImageView ivLocationAdd, @NonNull ShapeLinearLayout llDevName,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.etDevName = etDevName;
    this.ivLocationAdd = ivLocationAdd;
    this.llDevName = llDevName;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketAddCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketAddCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root. The parent, if
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.socket_add_complete_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketAddCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw below, leaving id set to the id that could not be found.
    missingId: {
      id = R.id.btComplete;
      ShapeButton btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.etDevName;
      ClearEditText etDevName = ViewBindings.findChildViewById(rootView, id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.ivLocationAdd;
      ImageView ivLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationAdd == null) {
        break missingId;
      }

      id = R.id.llDevName;
      ShapeLinearLayout llDevName = ViewBindings.findChildViewById(rootView, id);
      if (llDevName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is only looked up here. Its adapter and layout manager are left unset.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new SocketAddCompleteActivityBinding((ConstraintLayout) rootView, btComplete,
          etDevName, ivLocationAdd, llDevName, recyclerView, titleBar, tvLocationTitle);
    }
    // If the layout lacked only titleBar, six lookups would succeed, then the sixth check breaks
    // and the message names package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
