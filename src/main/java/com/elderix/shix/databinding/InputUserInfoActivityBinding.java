/*
 * Binds the user info entry screen, which has skip and submit buttons, a nickname field, an avatar
 * image, birthday and gender rows with their images and labels, and a title bar. The inflate
 * methods build the tree from input_user_info_activity and pass it to bind. bind checks thirteen
 * ids in field order and throws a NullPointerException naming the first missing one. It builds the
 * binding only when all of them are present.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;

public final class InputUserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSkip;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final ClearEditText etNickName;

  /**
   * R.id.ivAvatar is one app-wide constant, so the home screen binding looks up the same integer.
   * Each lookup is scoped to its own root, so the two do not interfere.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivBirthdayClear;

  /**
   * The gender images, gender row and gender label use the same id constants as the gender screen
   * binding. Sharing them is safe because each bind searches only its own tree.
   */
  @NonNull
  public final AppCompatImageView ivGenderFemale;

  @NonNull
  public final AppCompatImageView ivGenderMale;

  @NonNull
  public final ShapeLinearLayout llBirthday;

  @NonNull
  public final ShapeLinearLayout llGender;

  @NonNull
  public final ShapeLinearLayout llNickName;

  @NonNull
  public final TitleBar tbUserInfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  private InputUserInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btSkip, @NonNull ShapeButton btSubmit,
      @NonNull ClearEditText etNickName, @NonNull AppCompatImageView ivAvatar,
      @NonNull ImageView ivBirthdayClear, @NonNull AppCompatImageView ivGenderFemale,
      @NonNull AppCompatImageView ivGenderMale, @NonNull ShapeLinearLayout llBirthday,
      @NonNull ShapeLinearLayout llGender, @NonNull ShapeLinearLayout llNickName,
      @NonNull TitleBar tbUserInfo, @NonNull TextView tvBirthday, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.btSubmit = btSubmit;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivBirthdayClear = ivBirthdayClear;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llNickName = llNickName;
    this.tbUserInfo = tbUserInfo;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and handled below instead. A true flag therefore requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.input_user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputUserInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, when a break occurs, it identifies the view
      // that came back null. For example, if etNickName is missing, the message names it and the
      // ten later checks never run.
      id = R.id.btSkip;
      ShapeButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      ShapeButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etNickName;
      ClearEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBirthdayClear;
      // Declared as a plain ImageView while the neighbouring images are AppCompatImageView. The
      // assignment cast accepts either, since AppCompatImageView extends ImageView.
      ImageView ivBirthdayClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayClear == null) {
        break missingId;
      }

      id = R.id.ivGenderFemale;
      AppCompatImageView ivGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemale == null) {
        break missingId;
      }

      id = R.id.ivGenderMale;
      AppCompatImageView ivGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMale == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      ShapeLinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llGender;
      ShapeLinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llNickName;
      ShapeLinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.tbUserInfo;
      // The title bar is looked up under tbUserInfo, so code that expects the titleBar id used by
      // other screens will not find it in this layout.
      TitleBar tbUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbUserInfo == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast to ConstraintLayout runs
      // last, so a root of the wrong type fails here with ClassCastException.
      return new InputUserInfoActivityBinding((ConstraintLayout) rootView, btSkip, btSubmit,
          etNickName, ivAvatar, ivBirthdayClear, ivGenderFemale, ivGenderMale, llBirthday,
          llGender, llNickName, tbUserInfo, tvBirthday, tvGender);
    }
    // Turns the stored failing id into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
