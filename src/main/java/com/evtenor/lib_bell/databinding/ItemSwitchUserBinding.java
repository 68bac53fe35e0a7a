/*
 * Binds the item_switch_user layout, a SwipeMenuLayout holding three required text views. Either
 * inflate overload ends in bind. bind first takes the root itself as swipeMenu, then looks up the
 * three children in order. When a child is missing, it throws a NullPointerException naming that
 * child. The binding keeps final references only.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

@SuppressWarnings("all")
public final class ItemSwitchUserBinding implements ViewBinding {
  /**
   * Root of the item. It is the same object as swipeMenu, because bind stores the one cast view in
   * both fields.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Not looked up by ID: it is the root view itself, so it can never be reported missing.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUsernameItem;

  private ItemSwitchUserBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvClassification,
      @NonNull TextView tvDelete, @NonNull TextView tvUsernameItem) {
    this.rootView = rootView;
    this.swipeMenu = swipeMenu;
    this.tvClassification = tvClassification;
    this.tvDelete = tvDelete;
    this.tvUsernameItem = tvUsernameItem;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the call returns the item root and not the
    // parent. The explicit addView then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchUserBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a SwipeMenuLayout fails here with
    // ClassCastException, before any child is checked.
    SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

    int id;
    // id tracks the current lookup. For example, if tv_username_item is missing, the first two
    // lookups pass and the exception names tv_username_item.
    missingId: {
      id = R.id.tv_classification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_username_item;
      TextView tvUsernameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameItem == null) {
        break missingId;
      }

      return new ItemSwitchUserBinding((SwipeMenuLayout) rootView, swipeMenu, tvClassification,
          tvDelete, tvUsernameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
