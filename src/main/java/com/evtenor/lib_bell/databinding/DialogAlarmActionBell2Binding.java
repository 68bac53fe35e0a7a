/*
 * Gives typed access to the dialog_alarm_action_bell2 layout under a ConstraintLayout root: two
 * Buttons, two ImageViews, three TextViews and three plain Views. bind looks up these ten children
 * in field order and leaves the labeled block at the first null, throwing a NullPointerException
 * with that id's resource name. If all ten are found, bind hands them to the private constructor.
 * Both inflate overloads end in bind, so every public way to get an instance goes through the same
 * checks.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogAlarmActionBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ImageView imgAlarmLight;

  @NonNull
  public final ImageView imgAlarmVideo;

  @NonNull
  public final TextView txtDialogAlarmLight;

  @NonNull
  public final TextView txtDialogAlarmTitle;

  @NonNull
  public final TextView txtDialogAlarmVideo;

  /**
   * Typed only as View, so a view of any class under this id is accepted. The Button, ImageView
   * and TextView fields instead fail with ClassCastException when the view found has another
   * class.
   */
  @NonNull
  public final View viewDialogAlarmLightLine;

  @NonNull
  public final View viewDialogAlarmVideoLine;

  @NonNull
  public final View viewDialogBtnCenterLine;

  /**
   * The arguments are positional and several share a type, such as the three TextViews and the
   * three Views. Their order must therefore match both the field assignments below and the call in
   * bind.
   */
  private DialogAlarmActionBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull ImageView imgAlarmLight, @NonNull ImageView imgAlarmVideo,
      @NonNull TextView txtDialogAlarmLight, @NonNull TextView txtDialogAlarmTitle,
      @NonNull TextView txtDialogAlarmVideo, @NonNull View viewDialogAlarmLightLine,
      @NonNull View viewDialogAlarmVideoLine, @NonNull View viewDialogBtnCenterLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.imgAlarmLight = imgAlarmLight;
    this.imgAlarmVideo = imgAlarmVideo;
    this.txtDialogAlarmLight = txtDialogAlarmLight;
    this.txtDialogAlarmTitle = txtDialogAlarmTitle;
    this.txtDialogAlarmVideo = txtDialogAlarmVideo;
    this.viewDialogAlarmLightLine = viewDialogAlarmLightLine;
    this.viewDialogAlarmVideoLine = viewDialogAlarmVideoLine;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmActionBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmActionBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: attachToParent is honored only through the addView that follows,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_alarm_action_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAlarmActionBell2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigned before the search so that a break leaves id naming this view; the same pattern
      // repeats for each of the ten ids.
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.img_alarm_light;
      ImageView imgAlarmLight = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmLight == null) {
        break missingId;
      }

      id = R.id.img_alarm_video;
      ImageView imgAlarmVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmVideo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_light;
      TextView txtDialogAlarmLight = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmLight == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_title;
      TextView txtDialogAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_alarm_video;
      TextView txtDialogAlarmVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlarmVideo == null) {
        break missingId;
      }

      id = R.id.view_dialog_alarm_light_line;
      View viewDialogAlarmLightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAlarmLightLine == null) {
        break missingId;
      }

      id = R.id.view_dialog_alarm_video_line;
      View viewDialogAlarmVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAlarmVideoLine == null) {
        break missingId;
      }

      // If only this last view is missing, the nine earlier lookups succeed and the exception
      // names view_dialog_btn_center_line.
      id = R.id.view_dialog_btn_center_line;
      View viewDialogBtnCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBtnCenterLine == null) {
        break missingId;
      }

      return new DialogAlarmActionBell2Binding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, imgAlarmLight, imgAlarmVideo, txtDialogAlarmLight, txtDialogAlarmTitle,
          txtDialogAlarmVideo, viewDialogAlarmLightLine, viewDialogAlarmVideoLine,
          viewDialogBtnCenterLine);
    }
    // getResourceName gives a package:type/name string. If that button is the first absent view,
    // for example, the message is "Missing required view with ID: " followed by a name ending in
    // id/btn_dialog_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
