/*
 * Gives typed access to the six required views of the item_switch_countdown layout, whose root is
 * a SwipeMenuLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks each child ID in turn and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find. All references are final and set once, so a binding stays
 * tied to the one view tree it was built from.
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
public final class ItemSwitchCountdownBinding implements ViewBinding {
  /**
   * Root of the item, taken from the view given to bind by a cast. If the layout's top element is
   * not a SwipeMenuLayout, bind throws ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout relaCountdownItem;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ItemSwitchCountdownBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull RelativeLayout relaCountdownItem,
      @NonNull TextView tvBz, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.relaCountdownItem = relaCountdownItem;
    this.tvBz = tvBz;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container. The caller must
    // supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent but never attached by the inflater, which keeps root
    // pointing at the item rather than the parent. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_switch_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchCountdownBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump to the single error path below. id keeps the
    // ID of the failing lookup. For example, if tv_delete is missing, iv_switch,
    // rela_countdown_item and tv_bz were found and id equals R.id.tv_delete.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rela_countdown_item;
      RelativeLayout relaCountdownItem = ViewBindings.findChildViewById(rootView, id);
      if (relaCountdownItem == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null, which is what makes the
      // NonNull field annotations hold.
      return new ItemSwitchCountdownBinding((SwipeMenuLayout) rootView, ivSwitch, relaCountdownItem,
          tvBz, tvDelete, tvName, tvTip);
    }
    // The resource name turns the numeric ID into a readable name, so the exception tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
