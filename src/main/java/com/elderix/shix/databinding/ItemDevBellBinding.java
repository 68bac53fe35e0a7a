/*
 * Binds one device list row, exposing its picture, play, edit, settings and delete images, its id,
 * name and state texts, and a sleep hint. The inflate methods build the row from item_dev_bell and
 * pass it to bind. bind resolves nine child ids in field order and throws a NullPointerException
 * naming the first that is absent. The root is kept as a plain View and is never cast, so any root
 * type works.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;

public final class ItemDevBellBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot and this binding accept whatever the
   * layout's top element is.
   */
  @NonNull
  private final View rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the root itself here instead of
   * looking it up by id.
   */
  @NonNull
  public final View clDevItem;

  @NonNull
  public final PressAlphaImageView ivDelete;

  @NonNull
  public final PressAlphaImageView ivDevPic;

  @NonNull
  public final PressAlphaImageView ivDevPlay;

  @NonNull
  public final PressAlphaImageView ivEdit;

  @NonNull
  public final PressAlphaImageView ivSetting;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final ShapeTextView tvDevState;

  @NonNull
  public final TextView tvSleepHint;

  private ItemDevBellBinding(@NonNull View rootView, @NonNull View clDevItem,
      @NonNull PressAlphaImageView ivDelete, @NonNull PressAlphaImageView ivDevPic,
      @NonNull PressAlphaImageView ivDevPlay, @NonNull PressAlphaImageView ivEdit,
      @NonNull PressAlphaImageView ivSetting, @NonNull TextView tvDevId,
      @NonNull TextView tvDevName, @NonNull ShapeTextView tvDevState,
      @NonNull TextView tvSleepHint) {
    this.rootView = rootView;
    this.clDevItem = clDevItem;
    this.ivDelete = ivDelete;
    this.ivDevPic = ivDevPic;
    this.ivDevPlay = ivDevPlay;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.tvDevId = tvDevId;
    this.tvDevName = tvDevName;
    this.tvDevState = tvDevState;
    this.tvSleepHint = tvSleepHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the row's size comes only from its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply without adding the view. The view is
    // added below only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dev_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevBellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup or cast is involved, so this step cannot fail. The nine id checks that follow
      // are the only way bind can throw the missing-view error.
      View clDevItem = rootView;

      id = R.id.ivDelete;
      // The assignment casts the result to PressAlphaImageView, so a view with this id but another
      // class throws ClassCastException instead of the missing-id error.
      PressAlphaImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDevPic;
      PressAlphaImageView ivDevPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevPic == null) {
        break missingId;
      }

      id = R.id.ivDevPlay;
      PressAlphaImageView ivDevPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDevPlay == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      PressAlphaImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      PressAlphaImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvDevId;
      TextView tvDevId = ViewBindings.findChildViewById(rootView, id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tvDevName;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tvDevState;
      // Unlike the other two labels, the state label must be a ShapeTextView for this assignment's
      // cast to succeed.
      ShapeTextView tvDevState = ViewBindings.findChildViewById(rootView, id);
      if (tvDevState == null) {
        break missingId;
      }

      id = R.id.tvSleepHint;
      TextView tvSleepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHint == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as clDevItem, so the returned binding
      // holds both references to one object.
      return new ItemDevBellBinding(rootView, clDevItem, ivDelete, ivDevPic, ivDevPlay, ivEdit,
          ivSetting, tvDevId, tvDevName, tvDevState, tvSleepHint);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, a row
    // without ivEdit reports ivEdit and never looks up ivSetting or the texts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
