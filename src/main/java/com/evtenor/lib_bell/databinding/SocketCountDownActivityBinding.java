/*
 * Wraps an inflated count-down screen layout and exposes its five required child views as final
 * fields, so callers don't repeat id lookups. Both inflate overloads end in bind, which is also
 * the entry point for a view tree built elsewhere. bind resolves every id and calls the private
 * constructor only when all of them are found, so an instance never holds a null view. A missing
 * id stops bind with a NullPointerException that names that id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.CircleBarView;

public final class SocketCountDownActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final CircleBarView progressCountDown;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountDownState;

  @NonNull
  public final TextView tvCountDownTime;

  private SocketCountDownActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btCancel, @NonNull CircleBarView progressCountDown,
      @NonNull TitleBar titleBar, @NonNull TextView tvCountDownState,
      @NonNull TextView tvCountDownTime) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.progressCountDown = progressCountDown;
    this.titleBar = titleBar;
    this.tvCountDownState = tvCountDownState;
    this.tvCountDownTime = tvCountDownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketCountDownActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element get no layout
    // params until a caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes turn into matching layout params.
    // Attaching is left to the addView step below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.socket_count_down_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketCountDownActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view that was
      // not found. If several are missing, the first one in this order is reported.
      id = R.id.btCancel;
      ShapeButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.progressCountDown;
      CircleBarView progressCountDown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountDown == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountDownState;
      TextView tvCountDownState = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownState == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      return new SocketCountDownActivityBinding((ConstraintLayout) rootView, btCancel,
          progressCountDown, titleBar, tvCountDownState, tvCountDownTime);
    }
    // Turns the int id into its full resource name, in the package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
