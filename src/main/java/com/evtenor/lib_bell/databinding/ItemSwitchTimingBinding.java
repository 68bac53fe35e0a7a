/*
 * Gives typed references to the seven required views of the item_switch_timing layout, whose root
 * is a SwipeMenuLayout. Calls flow from either inflate overload into bind. bind resolves the
 * children one by one in a fixed order and constructs the binding only after every lookup
 * succeeds. A missing child ends the lookup and raises a NullPointerException carrying that
 * child's resource name. Nothing is shared between instances; each binding holds final references
 * into one inflated view tree.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

@SuppressWarnings("all")
public final class ItemSwitchTimingBinding implements ViewBinding {
  /**
   * Root of the item, exposed through getRoot. It comes from casting the view given to bind, so
   * bind must receive the top view of this layout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout relaItem;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvTime;

  private ItemSwitchTimingBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull RelativeLayout relaItem, @NonNull TextView tvBz, @NonNull TextView tvDelete,
      @NonNull TextView tvKg, @NonNull TextView tvPl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.relaItem = relaItem;
    this.tvBz = tvBz;
    this.tvDelete = tvDelete;
    this.tvKg = tvKg;
    this.tvPl = tvPl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the item root that bind needs. The manual addView attaches it only on
    // request; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_switch_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchTimingBinding bind(@NonNull View rootView) {
    // The lookup order is iv_switch, rela_item, tv_bz, tv_delete, tv_kg, tv_pl, tv_time. If
    // several are missing, only the first in this order is reported, because id is left at the
    // failing lookup.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rela_item;
      RelativeLayout relaItem = ViewBindings.findChildViewById(rootView, id);
      if (relaItem == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every reference passed here has been checked for null. The root cast is the only step that
      // can still fail, with a ClassCastException.
      return new ItemSwitchTimingBinding((SwipeMenuLayout) rootView, ivSwitch, relaItem, tvBz,
          tvDelete, tvKg, tvPl, tvTime);
    }
    // The failing id is turned into its full resource name for the message, for example the name
    // of tv_kg if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
