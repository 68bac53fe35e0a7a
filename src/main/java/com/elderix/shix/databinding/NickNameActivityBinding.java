/*
 * Binds the nick_name_activity layout to typed fields for its edit field, its shaped row, its
 * title bar and the root container. The inflate methods inflate that layout and hand the root to
 * bind. bind looks up three views by id, reuses the root as the body container, and throws naming
 * the first missing id. Only after those checks is the private constructor called, and the root
 * must be a LinearLayout because bind casts it.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.ClearEditText;

public final class NickNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final LinearLayout llBodyParent;

  @NonNull
  public final ShapeLinearLayout llNickName;

  @NonNull
  public final TitleBar titleBar;

  private NickNameActivityBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etNickName,
      @NonNull LinearLayout llBodyParent, @NonNull ShapeLinearLayout llNickName,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.llBodyParent = llBodyParent;
    this.llNickName = llNickName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nick_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickNameActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently sought, so the message after the block can name the one
    // that is missing.
    int id;
    missingId: {
      id = R.id.etNickName;
      ClearEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // The body container is the root view itself.
      LinearLayout llBodyParent = (LinearLayout) rootView;

      // llBodyParent needs no lookup, so id keeps etNickName's value until this line reassigns it.
      // The llBodyParent field and getRoot end up returning the same object.
      id = R.id.llNickName;
      ShapeLinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new NickNameActivityBinding((LinearLayout) rootView, etNickName, llBodyParent,
          llNickName, titleBar);
    }
    // Reached only through a break, so id is always one of the three looked-up ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
