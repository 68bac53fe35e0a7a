/*
 * Binds the layout for adding a count-down: two WheelView pickers, a list, a description, a
 * separator line and a confirm button. inflate creates the view tree, and bind looks up eight
 * child ids in a fixed order. All eight must be present before the private constructor runs. The
 * first id that is absent becomes a NullPointerException naming it, and the fields are final, so
 * callers read them but cannot swap views afterwards.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;

public final class SocketCountDownAddActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountDownDesc;

  @NonNull
  public final TextView tvCountDownListTitle;

  @NonNull
  public final View viewCountDownLine;

  /**
   * 倒计时时
   */
  @NonNull
  public final WheelView wheelHour;

  /**
   * 倒计时分
   */
  @NonNull
  public final WheelView wheelMinute;

  private SocketCountDownAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCountDownDesc,
      @NonNull TextView tvCountDownListTitle, @NonNull View viewCountDownLine,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCountDownDesc = tvCountDownDesc;
    this.tvCountDownListTitle = tvCountDownListTitle;
    this.viewCountDownLine = viewCountDownLine;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketCountDownAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the
    // result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketCountDownAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.socket_count_down_add_activity_ without attaching, and then adds it by
    // hand when asked. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.socket_count_down_add_activity_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketCountDownAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id pointing at the missing view.
      // Checks run top to bottom and stop at the first null, so later ids are not examined.
      id = R.id.btConfirm;
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById returns its result typed to the local variable, so a view with this id
      // that is not a RecyclerView raises ClassCastException here rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountDownDesc;
      TextView tvCountDownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDesc == null) {
        break missingId;
      }

      id = R.id.tvCountDownListTitle;
      TextView tvCountDownListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownListTitle == null) {
        break missingId;
      }

      id = R.id.viewCountDownLine;
      View viewCountDownLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDownLine == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The argument order must match the constructor's
      // parameter order, and the two WheelView values share a type, so swapping them would still
      // compile but would bind the wrong pickers.
      return new SocketCountDownAddActivityBinding((ConstraintLayout) rootView, btConfirm,
          recyclerView, titleBar, tvCountDownDesc, tvCountDownListTitle, viewCountDownLine,
          wheelHour, wheelMinute);
    }
    // Resolves the failing id to its package:id/entry name so the message identifies the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
