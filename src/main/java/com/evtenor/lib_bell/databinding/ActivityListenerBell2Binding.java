/*
 * Wraps the activity_listener_bell2 layout in a holder with typed fields for two button views, a
 * button container, an image, two text views and a guideline. inflate creates the tree and passes
 * it to bind, which checks six required ids in a fixed order and throws on the first one absent.
 * The guideline is fetched without a check, so its field may be null while every other field is
 * set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ActivityListenerBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnListenerAnswer;

  @NonNull
  public final View btnListenerClose;

  @NonNull
  public final ConstraintLayout clListenerBtn;

  /**
   * This is the only field bind may leave null, because the lookup result is stored unchecked.
   * Code reading it must test for null first.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView imgListener;

  @NonNull
  public final TextView tvListenerInfo;

  @NonNull
  public final TextView txtListenerTime;

  private ActivityListenerBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View btnListenerAnswer, @NonNull View btnListenerClose,
      @NonNull ConstraintLayout clListenerBtn, @Nullable Guideline guideline,
      @NonNull ImageView imgListener, @NonNull TextView tvListenerInfo,
      @NonNull TextView txtListenerTime) {
    this.rootView = rootView;
    this.btnListenerAnswer = btnListenerAnswer;
    this.btnListenerClose = btnListenerClose;
    this.clListenerBtn = clListenerBtn;
    this.guideline = guideline;
    this.imgListener = imgListener;
    this.tvListenerInfo = tvListenerInfo;
    this.txtListenerTime = txtListenerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenerBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenerBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows parent's layout parameters; the manual addView below
    // does the attaching. That addView dereferences parent, so a null parent must come with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_listener_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenerBell2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports exactly the first missing view in
    // this order. For example, if btn_listener_close and img_listener are both absent, the search
    // stops at btn_listener_close and the message names it.
    missingId: {
      id = R.id.btn_listener_answer;
      View btnListenerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnListenerAnswer == null) {
        break missingId;
      }

      id = R.id.btn_listener_close;
      View btnListenerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnListenerClose == null) {
        break missingId;
      }

      id = R.id.cl_listener_btn;
      ConstraintLayout clListenerBtn = ViewBindings.findChildViewById(rootView, id);
      if (clListenerBtn == null) {
        break missingId;
      }

      // The guideline is optional and may be absent from some layout variants.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The guideline lookup above uses its resource id directly rather than through id, so a
      // missing guideline can never reach the throw. id is set fresh here for the next required
      // view.
      id = R.id.img_listener;
      ImageView imgListener = ViewBindings.findChildViewById(rootView, id);
      if (imgListener == null) {
        break missingId;
      }

      id = R.id.tvListenerInfo;
      TextView tvListenerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvListenerInfo == null) {
        break missingId;
      }

      id = R.id.txt_listener_time;
      TextView txtListenerTime = ViewBindings.findChildViewById(rootView, id);
      if (txtListenerTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new ActivityListenerBell2Binding((ConstraintLayout) rootView, btnListenerAnswer,
          btnListenerClose, clListenerBtn, guideline, imgListener, tvListenerInfo, txtListenerTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
