/*
 * Binds the home screen layout: a top bar area, avatar and add images, a refresh container holding
 * a list, a title and two welcome texts. The inflate methods create the tree from home_fragment
 * and pass it to bind. bind resolves all eight children by id in declaration order, and only when
 * none is missing does it build the binding. Callers reach the views through the public final
 * fields and the layout root through getRoot. Those fields are set once, so views swapped into the
 * tree later are not reflected.
 */
package com.elderix.shix.databinding;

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

import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the banner binding, this field comes from an id lookup below the root, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clTopColumn;

  @NonNull
  public final PressAlphaImageView ivAvatar;

  @NonNull
  public final PressAlphaImageView ivDevAdd;

  /**
   * Stored as declared; bind does not configure the refresh container or the list in any way.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvHomeDev;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeHint1;

  @NonNull
  public final TextView tvWelcomeHint2;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopColumn, @NonNull PressAlphaImageView ivAvatar,
      @NonNull PressAlphaImageView ivDevAdd, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvHomeDev, @NonNull TextView tvTitle,
      @NonNull TextView tvWelcomeHint1, @NonNull TextView tvWelcomeHint2) {
    this.rootView = rootView;
    this.clTopColumn = clTopColumn;
    this.ivAvatar = ivAvatar;
    this.ivDevAdd = ivDevAdd;
    this.rlRefresh = rlRefresh;
    this.rvHomeDev = rvHomeDev;
    this.tvTitle = tvTitle;
    this.tvWelcomeHint1 = tvWelcomeHint1;
    this.tvWelcomeHint2 = tvWelcomeHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches manually afterwards. With attachToParent
    // true and a null parent, addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checks run in field order, and the first null stops the chain. For example, a layout
      // lacking both ivDevAdd and tvTitle reports only ivDevAdd.
      id = R.id.clTopColumn;
      // Assignment casts the lookup's result to ConstraintLayout, so a view with this id but
      // another class throws ClassCastException here.
      ConstraintLayout clTopColumn = ViewBindings.findChildViewById(rootView, id);
      if (clTopColumn == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PressAlphaImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDevAdd;
      PressAlphaImageView ivDevAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDevAdd == null) {
        break missingId;
      }

      id = R.id.rlRefresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rvHomeDev;
      RecyclerView rvHomeDev = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDev == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcomeHint1;
      TextView tvWelcomeHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHint1 == null) {
        break missingId;
      }

      id = R.id.tvWelcomeHint2;
      TextView tvWelcomeHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHint2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all eight lookups succeed. A root of a
      // different type passes every check and then fails with ClassCastException.
      return new HomeFragmentBinding((ConstraintLayout) rootView, clTopColumn, ivAvatar, ivDevAdd,
          rlRefresh, rvHomeDev, tvTitle, tvWelcomeHint1, tvWelcomeHint2);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
