/*
 * Binds fragment_remote_record, a ConstraintLayout screen with the same two bottom button ids and
 * list id as the local record screen. It adds a date row made of a nested ConstraintLayout, an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind. bind looks up all
 * six children, stops at the first one that is absent, and otherwise hands them all to the private
 * constructor. Because construction goes only through bind, each public field refers to a view
 * found in the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class FragmentRemoteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomDelete;

  @NonNull
  public final Button btnBottomSelectAll;

  /**
   * A ConstraintLayout inside the root, looked up by id like any other child rather than being the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clDateParent;

  @NonNull
  public final ImageView imgRecordFormat;

  @NonNull
  public final RecyclerView rcyLocalRecord;

  @NonNull
  public final TextView txtDate;

  private FragmentRemoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomDelete, @NonNull Button btnBottomSelectAll,
      @NonNull ConstraintLayout clDateParent, @NonNull ImageView imgRecordFormat,
      @NonNull RecyclerView rcyLocalRecord, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnBottomDelete = btnBottomDelete;
    this.btnBottomSelectAll = btnBottomSelectAll;
    this.clDateParent = clDateParent;
    this.imgRecordFormat = imgRecordFormat;
    this.rcyLocalRecord = rcyLocalRecord;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout's own
    // ConstraintLayout, which bind then casts. Attaching through the inflater would return the
    // parent instead, and that cast would not hold.
    View root = inflater.inflate(R.layout.fragment_remote_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id the exception reports. With both img_record_format
    // and txt_date absent, the block is left at img_record_format and txt_date is never searched.
    missingId: {
      id = R.id.btn_bottom_delete;
      Button btnBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDelete == null) {
        break missingId;
      }

      id = R.id.btn_bottom_select_all;
      Button btnBottomSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_date_parent;
      ConstraintLayout clDateParent = ViewBindings.findChildViewById(rootView, id);
      if (clDateParent == null) {
        break missingId;
      }

      id = R.id.img_record_format;
      ImageView imgRecordFormat = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordFormat == null) {
        break missingId;
      }

      id = R.id.rcy_local_record;
      RecyclerView rcyLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcyLocalRecord == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree root is some other view type, even after
      // all six children were found.
      return new FragmentRemoteRecordBinding((ConstraintLayout) rootView, btnBottomDelete,
          btnBottomSelectAll, clDateParent, imgRecordFormat, rcyLocalRecord, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
