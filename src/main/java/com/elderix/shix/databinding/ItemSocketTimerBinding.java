/*
 * Binds the views of the item_socket_timer layout to typed fields. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and then passes
 * the root to bind. bind looks up each required child by id and returns a new instance, or throws
 * a NullPointerException naming the first id it could not find. The root is a SwipeMenuLayout, and
 * the same object is exposed as swipeItemTimer.
 */
package com.elderix.shix.databinding;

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

import com.elderix.shix.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

public final class ItemSocketTimerBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnTimerDelete;

  @NonNull
  public final ConstraintLayout clItemTimer;

  @NonNull
  public final ImageView imgTimerState;

  /**
   * Holds the same object as rootView: bind casts the root to this type instead of searching for a
   * child, so this field can never be the missing view.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemTimer;

  @NonNull
  public final TextView txtTimerTimeDesc;

  @NonNull
  public final TextView txtTimerTimeState;

  private ItemSocketTimerBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnTimerDelete,
      @NonNull ConstraintLayout clItemTimer, @NonNull ImageView imgTimerState,
      @NonNull SwipeMenuLayout swipeItemTimer, @NonNull TextView txtTimerTimeDesc,
      @NonNull TextView txtTimerTimeState) {
    this.rootView = rootView;
    this.btnTimerDelete = btnTimerDelete;
    this.clItemTimer = clItemTimer;
    this.imgTimerState = imgTimerState;
    this.swipeItemTimer = swipeItemTimer;
    this.txtTimerTimeDesc = txtTimerTimeDesc;
    this.txtTimerTimeState = txtTimerTimeState;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocketTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocketTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. The addView below does the attaching, and it throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_socket_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocketTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this labeled
    // block with that id still set. The code below the block therefore reports exactly the first
    // missing view, following the order written here.
    missingId: {
      id = R.id.btn_timer_delete;
      Button btnTimerDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerDelete == null) {
        break missingId;
      }

      id = R.id.cl_item_timer;
      ConstraintLayout clItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (clItemTimer == null) {
        break missingId;
      }

      id = R.id.img_timer_state;
      ImageView imgTimerState = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerState == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a SwipeMenuLayout, and
      // the constructor call below makes the same cast.
      SwipeMenuLayout swipeItemTimer = (SwipeMenuLayout) rootView;

      id = R.id.txt_timer_time_desc;
      TextView txtTimerTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerTimeDesc == null) {
        break missingId;
      }

      id = R.id.txt_timer_time_state;
      TextView txtTimerTimeState = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerTimeState == null) {
        break missingId;
      }

      return new ItemSocketTimerBinding((SwipeMenuLayout) rootView, btnTimerDelete, clItemTimer,
          imgTimerState, swipeItemTimer, txtTimerTimeDesc, txtTimerTimeState);
    }
    // getResourceName turns the integer id back into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
