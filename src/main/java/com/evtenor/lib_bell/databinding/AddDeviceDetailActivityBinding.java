/*
 * Wraps the add_device_detail_activity layout with typed fields for four EditText inputs and a
 * TitleBar. inflate builds the tree and passes it to bind. bind looks up the five ids in a fixed
 * order and either returns the completed holder or throws a NullPointerException naming the first
 * id not found. The holder stores only the view references, so text read from the inputs reflects
 * whatever the views currently hold.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib_bell.R;

public final class AddDeviceDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDevDid;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final EditText etDevPwd;

  @NonNull
  public final EditText etDevUser;

  @NonNull
  public final TitleBar titleBar;

  private AddDeviceDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDevDid, @NonNull EditText etDevName, @NonNull EditText etDevPwd,
      @NonNull EditText etDevUser, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etDevDid = etDevDid;
    this.etDevName = etDevName;
    this.etDevPwd = etDevPwd;
    this.etDevUser = etDevUser;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the new tree unattached while still applying parent's layout parameters. The
    // manual addView then attaches it only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.add_device_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure, with id holding that failed
    // id. For example, if et_dev_pwd and titleBar are both missing, only et_dev_pwd is reported,
    // because the search never reaches titleBar.
    missingId: {
      id = R.id.et_dev_did;
      EditText etDevDid = ViewBindings.findChildViewById(rootView, id);
      if (etDevDid == null) {
        break missingId;
      }

      id = R.id.et_dev_name;
      EditText etDevName = ViewBindings.findChildViewById(rootView, id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.et_dev_pwd;
      EditText etDevPwd = ViewBindings.findChildViewById(rootView, id);
      if (etDevPwd == null) {
        break missingId;
      }

      id = R.id.et_dev_user;
      EditText etDevUser = ViewBindings.findChildViewById(rootView, id);
      if (etDevUser == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new AddDeviceDetailActivityBinding((ConstraintLayout) rootView, etDevDid, etDevName,
          etDevPwd, etDevUser, titleBar);
    }
    // The numeric id is converted to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
