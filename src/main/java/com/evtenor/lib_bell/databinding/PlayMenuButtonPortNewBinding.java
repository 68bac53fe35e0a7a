/*
 * Holds typed references to the views of the play_menu_button_port_new layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each required child by ID in a fixed order and passes them to the
 * private constructor only when all are found. A missing view aborts with a NullPointerException
 * naming its resource. The root must be a ConstraintLayout, and it is also exposed as
 * clPlayMenuRootPort, so getRoot and that field return the same object.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtenor.lib_bell.R;

public final class PlayMenuButtonPortNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, but the same object is public as clPlayMenuRootPort.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControlPoint;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clPlayMenuRootPort;

  @NonNull
  public final ConstraintLayout clSettingItem;

  @NonNull
  public final ImageView imgImageSetting;

  @NonNull
  public final ImageView imgLock1Setting;

  @NonNull
  public final ImageView imgLock2Setting;

  @NonNull
  public final ImageView imgPictureSetting;

  @NonNull
  public final ImageView imgReversalSetting;

  @NonNull
  public final ImageView imgVolumeSetting;

  @NonNull
  public final TextView txtImageSetting;

  @NonNull
  public final TextView txtPictureSetting;

  @NonNull
  public final TextView txtReversalSetting;

  @NonNull
  public final TextView txtVolumeSetting;

  @NonNull
  public final View viewControlPoint;

  @NonNull
  public final View viewMovePoint;

  @NonNull
  public final ViewPager2 vp2Control;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PlayMenuButtonPortNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControlPoint, @NonNull ConstraintLayout clPlayMenuRootPort,
      @NonNull ConstraintLayout clSettingItem, @NonNull ImageView imgImageSetting,
      @NonNull ImageView imgLock1Setting, @NonNull ImageView imgLock2Setting,
      @NonNull ImageView imgPictureSetting, @NonNull ImageView imgReversalSetting,
      @NonNull ImageView imgVolumeSetting, @NonNull TextView txtImageSetting,
      @NonNull TextView txtPictureSetting, @NonNull TextView txtReversalSetting,
      @NonNull TextView txtVolumeSetting, @NonNull View viewControlPoint,
      @NonNull View viewMovePoint, @NonNull ViewPager2 vp2Control) {
    this.rootView = rootView;
    this.clControlPoint = clControlPoint;
    this.clPlayMenuRootPort = clPlayMenuRootPort;
    this.clSettingItem = clSettingItem;
    this.imgImageSetting = imgImageSetting;
    this.imgLock1Setting = imgLock1Setting;
    this.imgLock2Setting = imgLock2Setting;
    this.imgPictureSetting = imgPictureSetting;
    this.imgReversalSetting = imgReversalSetting;
    this.imgVolumeSetting = imgVolumeSetting;
    this.txtImageSetting = txtImageSetting;
    this.txtPictureSetting = txtPictureSetting;
    this.txtReversalSetting = txtReversalSetting;
    this.txtVolumeSetting = txtVolumeSetting;
    this.viewControlPoint = viewControlPoint;
    this.viewMovePoint = viewMovePoint;
    this.vp2Control = vp2Control;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PlayMenuButtonPortNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout params are built for it, but always with
   * attach set to false. With true, the inflater would return parent rather than the layout root,
   * and bind would then search the wrong tree. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static PlayMenuButtonPortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_menu_button_port_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. IDs are checked in declaration order, so when several views
   * are missing the exception names the first, for example cl_control_point before
   * cl_setting_item.
   */
  @NonNull
  public static PlayMenuButtonPortNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_control_point;
      ConstraintLayout clControlPoint = ViewBindings.findChildViewById(rootView, id);
      if (clControlPoint == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once cl_control_point has been found; if that view is absent, the
      // missing-ID error comes first.
      ConstraintLayout clPlayMenuRootPort = (ConstraintLayout) rootView;

      id = R.id.cl_setting_item;
      ConstraintLayout clSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (clSettingItem == null) {
        break missingId;
      }

      id = R.id.img_image_setting;
      ImageView imgImageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgImageSetting == null) {
        break missingId;
      }

      id = R.id.img_lock1_setting;
      ImageView imgLock1Setting = ViewBindings.findChildViewById(rootView, id);
      if (imgLock1Setting == null) {
        break missingId;
      }

      id = R.id.img_lock2_setting;
      ImageView imgLock2Setting = ViewBindings.findChildViewById(rootView, id);
      if (imgLock2Setting == null) {
        break missingId;
      }

      id = R.id.img_picture_setting;
      ImageView imgPictureSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgPictureSetting == null) {
        break missingId;
      }

      id = R.id.img_reversal_setting;
      ImageView imgReversalSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgReversalSetting == null) {
        break missingId;
      }

      id = R.id.img_volume_setting;
      ImageView imgVolumeSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeSetting == null) {
        break missingId;
      }

      id = R.id.txt_image_setting;
      TextView txtImageSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtImageSetting == null) {
        break missingId;
      }

      id = R.id.txt_picture_setting;
      TextView txtPictureSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtPictureSetting == null) {
        break missingId;
      }

      id = R.id.txt_reversal_setting;
      TextView txtReversalSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtReversalSetting == null) {
        break missingId;
      }

      id = R.id.txt_volume_setting;
      TextView txtVolumeSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeSetting == null) {
        break missingId;
      }

      id = R.id.view_control_point;
      View viewControlPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewControlPoint == null) {
        break missingId;
      }

      id = R.id.view_move_point;
      View viewMovePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMovePoint == null) {
        break missingId;
      }

      id = R.id.vp2_control;
      ViewPager2 vp2Control = ViewBindings.findChildViewById(rootView, id);
      if (vp2Control == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, giving the same object that is passed as clPlayMenuRootPort.
      return new PlayMenuButtonPortNewBinding((ConstraintLayout) rootView, clControlPoint,
          clPlayMenuRootPort, clSettingItem, imgImageSetting, imgLock1Setting, imgLock2Setting,
          imgPictureSetting, imgReversalSetting, imgVolumeSetting, txtImageSetting,
          txtPictureSetting, txtReversalSetting, txtVolumeSetting, viewControlPoint, viewMovePoint,
          vp2Control);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into text of the form package:id/entry, such as one ending in id/txt_volume_setting.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field guaranteed non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
