/*
 * Maps the dialog_voicemail_setting layout to a binding with seven typed child views and its
 * ShapeConstraintLayout root. inflate inflates the layout, adds it to a parent if asked, and calls
 * bind. bind resolves each child by id in declaration order and throws for the first one missing;
 * otherwise it builds the binding through the private constructor. Fields are final, so a binding
 * always refers to the view tree it was created from.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogVoicemailSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  /**
   * A child view in its own right despite sharing the root's type; bind finds it by id beneath the
   * root.
   */
  @NonNull
  public final ShapeConstraintLayout clRelay;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivVoicemailState;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoicemail;

  @NonNull
  public final TextView tvVoicemailHint;

  /**
   * Only bind constructs instances, after checking that every argument is non-null.
   */
  private DialogVoicemailSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull ShapeConstraintLayout clRelay,
      @NonNull PressAlphaImageView ivClose, @NonNull ImageView ivVoicemailState,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull TextView tvVoicemail,
      @NonNull TextView tvVoicemailHint) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clRelay = clRelay;
    this.ivClose = ivClose;
    this.ivVoicemailState = ivVoicemailState;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvVoicemail = tvVoicemail;
    this.tvVoicemailHint = tvVoicemailHint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicemailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicemailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // casts; attaching to the parent follows only if requested.
    View root = inflater.inflate(R.layout.dialog_voicemail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicemailSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so it always names the lookup in progress; a null
    // result breaks straight to the exception below and skips the remaining lookups.
    missingId: {
      id = R.id.btSave;
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clRelay;
      ShapeConstraintLayout clRelay = ViewBindings.findChildViewById(rootView, id);
      if (clRelay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVoicemailState;
      ImageView ivVoicemailState = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicemailState == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoicemail;
      TextView tvVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemail == null) {
        break missingId;
      }

      id = R.id.tvVoicemailHint;
      TextView tvVoicemailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemailHint == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ShapeConstraintLayout.
      return new DialogVoicemailSettingBinding((ShapeConstraintLayout) rootView, btSave, clRelay,
          ivClose, ivVoicemailState, tvHint, tvTitle, tvVoicemail, tvVoicemailHint);
    }
    // Example: if only tvVoicemailHint is missing, seven lookups pass, id equals
    // R.id.tvVoicemailHint, and the message carries its name in package:id/tvVoicemailHint form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
