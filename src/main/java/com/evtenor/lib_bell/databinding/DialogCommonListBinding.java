/*
 * Binds the dialog_common_list layout, whose only required child is the list view. inflate builds
 * the tree, and bind resolves that view by id or throws naming the missing id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclDialogList;

  private DialogCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclDialogList) {
    this.rootView = rootView;
    this.rclDialogList = rclDialogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means rcl_dialog_list was not found under
    // rootView.
    missingId: {
      id = R.id.rcl_dialog_list;
      RecyclerView rclDialogList = ViewBindings.findChildViewById(rootView, id);
      if (rclDialogList == null) {
        break missingId;
      }

      return new DialogCommonListBinding((ConstraintLayout) rootView, rclDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
