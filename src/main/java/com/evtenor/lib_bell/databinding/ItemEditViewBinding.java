/*
 * Holds typed references to the item_edit_view layout: a ConstraintLayout root containing an
 * EditText, an ImageView, a TextView and a plain View. Instances come from inflate, which inflates
 * the layout and delegates to bind, or from calling bind on an existing root. bind looks the four
 * children up in order and throws a NullPointerException naming the first id not found, so no
 * field of a returned binding is null.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editItemEditRight;

  @NonNull
  public final ImageView imgItemEditLeftIcon;

  @NonNull
  public final TextView txtItemEditTitle;

  /**
   * Typed only as View, so it exposes no widget-specific methods. Any view carrying this id in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View viewItemEditLine;

  private ItemEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editItemEditRight, @NonNull ImageView imgItemEditLeftIcon,
      @NonNull TextView txtItemEditTitle, @NonNull View viewItemEditLine) {
    this.rootView = rootView;
    this.editItemEditRight = editItemEditRight;
    this.imgItemEditLeftIcon = imgItemEditLeftIcon;
    this.txtItemEditTitle = txtItemEditTitle;
    this.viewItemEditLine = viewItemEditLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only shapes the LayoutParams. When the flag is
    // true, addView does the attaching, and the parent must then not be null.
    View root = inflater.inflate(R.layout.item_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookup order decides the error. If edit_item_edit_right is present but
    // img_item_edit_left_icon is not, id still holds the icon's id when the block is left, and
    // that name is reported.
    missingId: {
      id = R.id.edit_item_edit_right;
      EditText editItemEditRight = ViewBindings.findChildViewById(rootView, id);
      if (editItemEditRight == null) {
        break missingId;
      }

      id = R.id.img_item_edit_left_icon;
      ImageView imgItemEditLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemEditLeftIcon == null) {
        break missingId;
      }

      id = R.id.txt_item_edit_title;
      TextView txtItemEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemEditTitle == null) {
        break missingId;
      }

      id = R.id.view_item_edit_line;
      View viewItemEditLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemEditLine == null) {
        break missingId;
      }

      return new ItemEditViewBinding((ConstraintLayout) rootView, editItemEditRight,
          imgItemEditLeftIcon, txtItemEditTitle, viewItemEditLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
