/*
 * Gives typed access to eight named views of the room_edit_activity layout, under a LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up each id in a fixed order and
 * creates the object only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. After that the instance holds final references to the same views for its whole
 * life.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;

public final class RoomEditActivityBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a tree whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btDelete;

  @NonNull
  public final ShapeConstraintLayout clDevManager;

  @NonNull
  public final ClearEditText etRoomName;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ShapeLinearLayout llRoomName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDevNum;

  @NonNull
  public final TextView tvDevTitle;

  private RoomEditActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btDelete,
      @NonNull ShapeConstraintLayout clDevManager, @NonNull ClearEditText etRoomName,
      @NonNull ImageView ivArrowRight, @NonNull ShapeLinearLayout llRoomName,
      @NonNull TitleBar titleBar, @NonNull TextView tvDevNum, @NonNull TextView tvDevTitle) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.clDevManager = clDevManager;
    this.etRoomName = etRoomName;
    this.ivArrowRight = ivArrowRight;
    this.llRoomName = llRoomName;
    this.titleBar = titleBar;
    this.tvDevNum = tvDevNum;
    this.tvDevTitle = tvDevTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root instead of parent, while
    // passing parent still lets the inflater build layout params for it; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.room_edit_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id still set to that lookup's id. If btDelete and
    // clDevManager are found but etRoomName is not, the message names etRoomName and the later
    // five lookups never run.
    missingId: {
      id = R.id.btDelete;
      ShapeButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.clDevManager;
      ShapeConstraintLayout clDevManager = ViewBindings.findChildViewById(rootView, id);
      if (clDevManager == null) {
        break missingId;
      }

      id = R.id.etRoomName;
      ClearEditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.llRoomName;
      ShapeLinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDevNum;
      TextView tvDevNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDevNum == null) {
        break missingId;
      }

      id = R.id.tvDevTitle;
      TextView tvDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevTitle == null) {
        break missingId;
      }

      return new RoomEditActivityBinding((LinearLayout) rootView, btDelete, clDevManager,
          etRoomName, ivArrowRight, llRoomName, titleBar, tvDevNum, tvDevTitle);
    }
    // The resource name gives a readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
