/*
 * Binds card_select_type, a layout whose root is a ShapeConstraintLayout rather than a plain
 * ConstraintLayout, which is why the stored root and getRoot use that type. bind finds a TitleBar,
 * three DrawableTextViews and a TextView below the root, in the order they are checked. inflate
 * only inflates the layout and forwards it to bind.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib_bell.R;

public final class CardSelectTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to
   * ShapeConstraintLayout so callers get the subtype without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvCardAuto;

  @NonNull
  public final DrawableTextView tvCardNormal;

  @NonNull
  public final DrawableTextView tvCardTimer;

  @NonNull
  public final TextView tvHint;

  private CardSelectTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull DrawableTextView tvCardAuto,
      @NonNull DrawableTextView tvCardNormal, @NonNull DrawableTextView tvCardTimer,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCardAuto = tvCardAuto;
    this.tvCardNormal = tvCardNormal;
    this.tvCardTimer = tvCardTimer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned here, never parent, because attachToRoot is passed as false;
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.card_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed check skips construction; id then holds the last searched ID, for
    // example R.id.tvHint when only that view is absent.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCardAuto;
      DrawableTextView tvCardAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAuto == null) {
        break missingId;
      }

      id = R.id.tvCardNormal;
      DrawableTextView tvCardNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNormal == null) {
        break missingId;
      }

      id = R.id.tvCardTimer;
      DrawableTextView tvCardTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimer == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast needs the root to be a ShapeConstraintLayout; a view passed to bind from
      // elsewhere must match that too.
      return new CardSelectTypeBinding((ShapeConstraintLayout) rootView, titleBar, tvCardAuto,
          tvCardNormal, tvCardTimer, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
