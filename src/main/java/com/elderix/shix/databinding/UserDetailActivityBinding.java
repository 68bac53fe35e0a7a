/*
 * Wraps the user_detail_activity layout in a typed holder for a title bar, an avatar row, six
 * setting rows and a logout button. The inflate methods build the tree and pass it to bind. bind
 * searches for each of the twelve required children in a fixed order. It returns a holder with
 * every field set only when all twelve are found, and otherwise throws naming the first one it
 * could not find. The holder keeps only these references, taken once at construction.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class UserDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton btLogout;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarArrow;

  @NonNull
  public final SettingItemView stiAccount;

  @NonNull
  public final SettingItemView stiBirthday;

  @NonNull
  public final SettingItemView stiGender;

  @NonNull
  public final SettingItemView stiName;

  @NonNull
  public final SettingItemView stiPwdChange;

  @NonNull
  public final SettingItemView stiTerminate;

  @NonNull
  public final TitleBar tbUserInfo;

  @NonNull
  public final TextView tvAvatar;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded; the
   * argument order must match the field list.
   */
  private UserDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton btLogout, @NonNull ConstraintLayout clAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarArrow,
      @NonNull SettingItemView stiAccount, @NonNull SettingItemView stiBirthday,
      @NonNull SettingItemView stiGender, @NonNull SettingItemView stiName,
      @NonNull SettingItemView stiPwdChange, @NonNull SettingItemView stiTerminate,
      @NonNull TitleBar tbUserInfo, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArrow = ivAvatarArrow;
    this.stiAccount = stiAccount;
    this.stiBirthday = stiBirthday;
    this.stiGender = stiGender;
    this.stiName = stiName;
    this.stiPwdChange = stiPwdChange;
    this.stiTerminate = stiTerminate;
    this.tbUserInfo = tbUserInfo;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static UserDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent still supplies layout params; the actual addView
    // happens only when attachToParent is true, and a null parent must not be combined with true.
    View root = inflater.inflate(R.layout.user_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are twelve lookups, running btLogout, clAvatar, ivAvatar, ivAvatarArrow, then the six
    // setting rows, then tbUserInfo and tvAvatar. For example, if stiName is missing, the first
    // seven checks pass, the last four views are never searched, and id holds R.id.stiName when
    // the block exits.
    missingId: {
      id = R.id.btLogout;
      ShapeButton btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      // findChildViewById searches below the root, not only its direct children, so a view nested
      // inside another container such as this one is still found from rootView.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarArrow;
      ImageView ivAvatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArrow == null) {
        break missingId;
      }

      id = R.id.stiAccount;
      SettingItemView stiAccount = ViewBindings.findChildViewById(rootView, id);
      if (stiAccount == null) {
        break missingId;
      }

      id = R.id.stiBirthday;
      SettingItemView stiBirthday = ViewBindings.findChildViewById(rootView, id);
      if (stiBirthday == null) {
        break missingId;
      }

      id = R.id.stiGender;
      SettingItemView stiGender = ViewBindings.findChildViewById(rootView, id);
      if (stiGender == null) {
        break missingId;
      }

      id = R.id.stiName;
      SettingItemView stiName = ViewBindings.findChildViewById(rootView, id);
      if (stiName == null) {
        break missingId;
      }

      id = R.id.stiPwdChange;
      SettingItemView stiPwdChange = ViewBindings.findChildViewById(rootView, id);
      if (stiPwdChange == null) {
        break missingId;
      }

      id = R.id.stiTerminate;
      SettingItemView stiTerminate = ViewBindings.findChildViewById(rootView, id);
      if (stiTerminate == null) {
        break missingId;
      }

      id = R.id.tbUserInfo;
      TitleBar tbUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new UserDetailActivityBinding((LinearLayoutCompat) rootView, btLogout, clAvatar,
          ivAvatar, ivAvatarArrow, stiAccount, stiBirthday, stiGender, stiName, stiPwdChange,
          stiTerminate, tbUserInfo, tvAvatar);
    }
    // Reached only after a break, so id is the missing view's id; its resource name makes the
    // NullPointerException say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
