/*
 * Binds the wifi_pwd_activity layout: a ConstraintLayout root containing a save button, a password
 * field, a ShapeLinearLayout, a title bar and a DrawableTextView. The inflate overloads create the
 * tree and defer to bind, which resolves all five children by ID in sequence. Success yields a
 * binding with public final view fields; the first absent ID aborts with a NullPointerException
 * carrying its resource name.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib.ui.widget.view.PasswordEditText;
import com.evtenor.lib_bell.R;

public final class WifiPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvWifiName;

  private WifiPwdActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btSave,
      @NonNull PasswordEditText etPwd, @NonNull ShapeLinearLayout llPwd,
      @NonNull TitleBar titleBar, @NonNull DrawableTextView tvWifiName) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etPwd = etPwd;
    this.llPwd = llPwd;
    this.titleBar = titleBar;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView below is the only
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.wifi_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order is btSave, etPwd, llPwd, titleBar, tvWifiName; if llPwd is missing, the two earlier
    // views were found, the later two are never looked up, and the exception text names llPwd's
    // resource.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.llPwd;
      ShapeLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      DrawableTextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException.
      return new WifiPwdActivityBinding((ConstraintLayout) rootView, btSave, etPwd, llPwd,
          titleBar, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
