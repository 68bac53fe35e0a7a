/*
 * Binds the item_remote_record layout, a ConstraintLayout root with three ImageViews and two
 * TextViews beneath it, to final fields. Either inflate overload produces the tree and passes it
 * to bind; bind casts the root first, then resolves the five children in a fixed order and either
 * returns the full holder or throws a NullPointerException that names the first id it could not
 * find. The root is exposed as both getRoot and clRecordParent.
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

import com.evtenor.lib_bell.R;

public final class ItemRemoteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child found by id, so it is never the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clRecordParent;

  @NonNull
  public final ImageView imgEditSelectState;

  @NonNull
  public final ImageView imgRemotePlay;

  @NonNull
  public final ImageView imgRemoteRecord;

  @NonNull
  public final TextView txtRemoteRecordTime;

  @NonNull
  public final TextView txtRemoteRecordType;

  private ItemRemoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordParent, @NonNull ImageView imgEditSelectState,
      @NonNull ImageView imgRemotePlay, @NonNull ImageView imgRemoteRecord,
      @NonNull TextView txtRemoteRecordTime, @NonNull TextView txtRemoteRecordType) {
    this.rootView = rootView;
    this.clRecordParent = clRecordParent;
    this.imgEditSelectState = imgEditSelectState;
    this.imgRemotePlay = imgRemotePlay;
    this.imgRemoteRecord = imgRemoteRecord;
    this.txtRemoteRecordTime = txtRemoteRecordTime;
    this.txtRemoteRecordType = txtRemoteRecordType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's LayoutParams come from parent when one is given, even though the inflater does
    // not attach it here.
    View root = inflater.inflate(R.layout.item_remote_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast at the start of the block, unlike the child lookups; a root of another type therefore
      // throws ClassCastException before any id is searched.
      ConstraintLayout clRecordParent = (ConstraintLayout) rootView;

      id = R.id.img_edit_select_state;
      ImageView imgEditSelectState = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSelectState == null) {
        break missingId;
      }

      id = R.id.img_remote_play;
      ImageView imgRemotePlay = ViewBindings.findChildViewById(rootView, id);
      if (imgRemotePlay == null) {
        break missingId;
      }

      id = R.id.img_remote_record;
      ImageView imgRemoteRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoteRecord == null) {
        break missingId;
      }

      id = R.id.txt_remote_record_time;
      TextView txtRemoteRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoteRecordTime == null) {
        break missingId;
      }

      id = R.id.txt_remote_record_type;
      TextView txtRemoteRecordType = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoteRecordType == null) {
        break missingId;
      }

      return new ItemRemoteRecordBinding((ConstraintLayout) rootView, clRecordParent,
          imgEditSelectState, imgRemotePlay, imgRemoteRecord, txtRemoteRecordTime,
          txtRemoteRecordType);
    }
    // Reached only through a break, so id is the failed lookup; with the first four children
    // present and txt_remote_record_type absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
