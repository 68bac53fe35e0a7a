/*
 * Gives typed access to the dialog_set_wifi layout, whose root is a ShapeConstraintLayout. The
 * children are the btConnect ShapeButton, the etSsid ClearEditText, the etPwd PasswordEditText,
 * the tvPwd, tvSsid and tvTitle TextViews, the ivClose PressAlphaImageView and a Guideline.
 * inflate creates the view tree and passes it to bind, which returns an instance only when all
 * eight children are found by ID and otherwise throws.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.ClearEditText;
import com.evtenor.lib.ui.widget.view.PasswordEditText;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogSetWifiBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, not plain ConstraintLayout, because bind casts the root to
   * that class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btConnect;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etSsid;

  /**
   * A Guideline draws nothing and only positions constraints, yet bind treats it as required like
   * every other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTitle;

  private DialogSetWifiBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btConnect, @NonNull PasswordEditText etPwd,
      @NonNull ClearEditText etSsid, @NonNull Guideline guideline,
      @NonNull PressAlphaImageView ivClose, @NonNull TextView tvPwd, @NonNull TextView tvSsid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.etPwd = etPwd;
    this.etSsid = etSsid;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvPwd = tvPwd;
    this.tvSsid = tvSsid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps bind pointed at the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_set_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order. A missing view breaks the block with id still set to
    // its ID, so the exception names the first gap found.
    missingId: {
      id = R.id.btConnect;
      ShapeButton btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etSsid;
      ClearEditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the dialog_set_wifi root is a ShapeConstraintLayout or a
      // subclass of it.
      return new DialogSetWifiBinding((ShapeConstraintLayout) rootView, btConnect, etPwd, etSsid,
          guideline, ivClose, tvPwd, tvSsid, tvTitle);
    }
    // Builds the message from the resource name of the ID held when the block was left; for
    // example, if only ivClose is missing, the message carries the name of R.id.ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
