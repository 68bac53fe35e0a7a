/*
 * Gives typed access to the views of the item_user_info layout: a ShapeLinearLayout root with two
 * plain views and one TextView. Both inflate overloads call bind. bind resolves the three children
 * in order and throws a NullPointerException with the resource name of the first one it cannot
 * find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtenor.lib_bell.R;

/**
 * 顯示用戶信息 條目
 */
@SuppressWarnings("all")
public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view type under ivDelete without breaking the
   * binding.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final View ivEdit;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, after every child has been found, so no argument is null.
   */
  private ItemUserInfoBinding(@NonNull ShapeLinearLayout rootView, @NonNull View ivDelete,
      @NonNull View ivEdit, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself. The optional addView attaches it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // Lookups run ivDelete, ivEdit, tvUser. Only the first missing one is reported, since id stops
    // at the failing lookup.
    int id;
    missingId: {
      id = R.id.ivDelete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      View ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ShapeLinearLayout.
      return new ItemUserInfoBinding((ShapeLinearLayout) rootView, ivDelete, ivEdit, tvUser);
    }
    // Converts the failing id into its full resource name, for example the ivEdit entry if that
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
