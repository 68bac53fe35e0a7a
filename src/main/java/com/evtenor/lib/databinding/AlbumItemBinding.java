/*
 * View binding for the album_item layout: a LinearLayout root holding an icon, a check box, a name
 * text and a remark text. inflate builds the tree and passes it to bind, which looks up each child
 * by ID and returns a binding only when all four are found. If any child is missing, bind throws
 * with that view's resource name.
 */
package com.evtenor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib.R;
import com.evtenor.lib.ui.widget.view.ScaleImageView;

public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView ivAlbumIcon;

  @NonNull
  public final AppCompatCheckBox rbAlbumCheck;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvAlbumRemark;

  private AlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivAlbumIcon,
      @NonNull AppCompatCheckBox rbAlbumCheck, @NonNull AppCompatTextView tvAlbumName,
      @NonNull AppCompatTextView tvAlbumRemark) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.rbAlbumCheck = rbAlbumCheck;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumRemark = tvAlbumRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only when requested; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id holding the first missing
    // view. For example, if the check box is absent, id is R.id.rb_album_check when control
    // reaches the throw.
    missingId: {
      id = R.id.iv_album_icon;
      ScaleImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.rb_album_check;
      AppCompatCheckBox rbAlbumCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbAlbumCheck == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_remark;
      AppCompatTextView tvAlbumRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new AlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, rbAlbumCheck, tvAlbumName,
          tvAlbumRemark);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
