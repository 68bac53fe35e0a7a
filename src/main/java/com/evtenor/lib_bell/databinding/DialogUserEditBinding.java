/*
 * Gives typed, non-null references to the views of the dialog_user_edit layout so callers skip
 * repeated id lookups. Control runs from either inflate overload through bind into the private
 * constructor, which only stores what bind found. getRoot hands back the layout's root. Each field
 * is final and set once, so a binding stays tied to the one view tree it was built from; another
 * tree needs a fresh inflate or bind.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class DialogUserEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use the
   * ShapeConstraintLayout without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ClearEditText etUser;

  /**
   * A ConstraintLayout Guideline is a positioning aid that other views constrain against; it is
   * looked up like the rest, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final RadioButton rbAdmin;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rgPermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so every instance comes from bind after all twelve child views have been found; the
   * arguments follow field order.
   */
  private DialogUserEditBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull PasswordEditText etPwd, @NonNull ClearEditText etUser,
      @NonNull Guideline guideline, @NonNull PressAlphaImageView ivClose,
      @NonNull RadioButton rbAdmin, @NonNull RadioButton rbNormal, @NonNull RadioGroup rgPermission,
      @NonNull TextView tvPermission, @NonNull TextView tvPwd, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.rbAdmin = rbAdmin;
    this.rbNormal = rbNormal;
    this.rgPermission = rgPermission;
    this.tvPermission = tvPermission;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attach stays
    // false and is done by hand below, so bind always receives the layout root itself rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_user_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit; id always holds the id of the lookup
    // that just ran, so after a break it names the first view, in this order, that was not found.
    missingId: {
      id = R.id.btSave;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none carries the id.
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUser;
      ClearEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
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

      id = R.id.rbAdmin;
      RadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rgPermission;
      RadioGroup rgPermission = ViewBindings.findChildViewById(rootView, id);
      if (rgPermission == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogUserEditBinding((ShapeConstraintLayout) rootView, btSave, etPwd, etUser,
          guideline, ivClose, rbAdmin, rbNormal, rgPermission, tvPermission, tvPwd, tvTitle,
          tvUser);
    }
    // Example: if btSave and etPwd are found but etUser is not, id still equals R.id.etUser,
    // getResourceName yields a package:id/etUser style name, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
