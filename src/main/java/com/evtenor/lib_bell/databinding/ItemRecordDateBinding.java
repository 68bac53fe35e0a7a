/*
 * Binds the item_record_date layout, whose root is a SwipeMenuLayout, to a Button, a
 * ConstraintLayout, an ImageView and a TextView found beneath it. inflate creates the tree and
 * bind resolves it; the root is exposed twice, through getRoot and through swipeItemDevice, which
 * are the same object. An absent child id stops bind with a NullPointerException naming that id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

public final class ItemRecordDateBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDelete;

  @NonNull
  public final ConstraintLayout clItemDate;

  @NonNull
  public final ImageView imgItemState;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through this field act
   * on the whole item view.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemDate;

  private ItemRecordDateBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnItemDelete,
      @NonNull ConstraintLayout clItemDate, @NonNull ImageView imgItemState,
      @NonNull SwipeMenuLayout swipeItemDevice, @NonNull TextView txtItemDate) {
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.clItemDate = clItemDate;
    this.imgItemState = imgItemState;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemDate = txtItemDate;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its LayoutParams; attaching, if asked, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item_delete;
      Button btnItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDelete == null) {
        break missingId;
      }

      id = R.id.cl_item_date;
      ConstraintLayout clItemDate = ViewBindings.findChildViewById(rootView, id);
      if (clItemDate == null) {
        break missingId;
      }

      id = R.id.img_item_state;
      ImageView imgItemState = ViewBindings.findChildViewById(rootView, id);
      if (imgItemState == null) {
        break missingId;
      }

      // Runs after the first three lookups succeed and before txt_item_date is searched, so a root
      // that is not a SwipeMenuLayout throws ClassCastException only when btn_item_delete,
      // cl_item_date and img_item_state are all present.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView;

      // Last lookup; if it fails, id was reassigned just above, so the message names txt_item_date
      // and not an earlier id.
      id = R.id.txt_item_date;
      TextView txtItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDate == null) {
        break missingId;
      }

      return new ItemRecordDateBinding((SwipeMenuLayout) rootView, btnItemDelete, clItemDate,
          imgItemState, swipeItemDevice, txtItemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
