/*
 * Gives callers typed references to the views of the item_support_user layout, so they never call
 * findViewById themselves. Both inflate overloads end in bind. bind looks up five required child
 * views in a fixed order and builds the binding only when every one is found. A missing view stops
 * the lookup at once and is reported by its resource name in a NullPointerException. The view
 * references are final and are set once, in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

@SuppressWarnings("all")
public final class ItemSupportUserBinding implements ViewBinding {
  /**
   * Root view of the item, returned by getRoot. bind casts its argument to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemUser;

  @NonNull
  public final ImageView imgItemUserMsgArrow;

  @NonNull
  public final ImageView imgItemUserUpload;

  @NonNull
  public final TextView txtItemUserMsg;

  @NonNull
  public final TextView txtItemUserMsgTime;

  private ItemSupportUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemUser, @NonNull ImageView imgItemUserMsgArrow,
      @NonNull ImageView imgItemUserUpload, @NonNull TextView txtItemUserMsg,
      @NonNull TextView txtItemUserMsgTime) {
    this.rootView = rootView;
    this.imgItemUser = imgItemUser;
    this.imgItemUserMsgArrow = imgItemUserMsgArrow;
    this.imgItemUserUpload = imgItemUserUpload;
    this.txtItemUserMsg = txtItemUserMsg;
    this.txtItemUserMsgTime = txtItemUserMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // so the root has no layout params until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because LayoutInflater with attach true would return
    // the parent instead of the item root. The parent is still passed so the root's layout params
    // are built for it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_support_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportUserBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first missing view in
    // lookup order. For example, if img_item_user_upload is absent, the first two lookups succeed
    // and the error reports that third ID.
    int id;
    missingId: {
      id = R.id.img_item_user;
      ImageView imgItemUser = ViewBindings.findChildViewById(rootView, id);
      if (imgItemUser == null) {
        break missingId;
      }

      id = R.id.img_item_user_msg_arrow;
      ImageView imgItemUserMsgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgItemUserMsgArrow == null) {
        break missingId;
      }

      id = R.id.img_item_user_upload;
      ImageView imgItemUserUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgItemUserUpload == null) {
        break missingId;
      }

      id = R.id.txt_item_user_msg;
      TextView txtItemUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUserMsg == null) {
        break missingId;
      }

      id = R.id.txt_item_user_msg_time;
      TextView txtItemUserMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUserMsgTime == null) {
        break missingId;
      }

      return new ItemSupportUserBinding((ConstraintLayout) rootView, imgItemUser,
          imgItemUserMsgArrow, imgItemUserUpload, txtItemUserMsg, txtItemUserMsgTime);
    }
    // getResourceName returns the full package:type/entry name, so the message names the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
