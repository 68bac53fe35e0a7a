/*
 * Binds the lay_popup_check_choose_buttom layout, a LinearLayout root with a ListView and two
 * TextViews, into final fields. inflate builds the tree and calls bind. bind casts the root and
 * looks up the remaining ids in order, returning a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

/**
 * 底部弹窗
 */
public final class LayPopupCheckChooseButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private root, not to a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvButtom;

  @NonNull
  public final TextView tvTag;

  private LayPopupCheckChooseButtomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull ListView lvList, @NonNull TextView tvButtom,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvList = lvList;
    this.tvButtom = tvButtom;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPopupCheckChooseButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPopupCheckChooseButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent, if given, only supplies layout params. Attaching
    // happens next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_popup_check_choose_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPopupCheckChooseButtomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never be reported missing.
      // The first id that can be reported is lv_list. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_buttom;
      TextView tvButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtom == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayPopupCheckChooseButtomBinding((LinearLayout) rootView, llRoot, lvList, tvButtom,
          tvTag);
    }
    // For example, with lv_list present but tv_buttom and tv_tag absent, id was last set to
    // tv_buttom, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
