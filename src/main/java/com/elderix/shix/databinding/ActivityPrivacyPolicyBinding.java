/*
 * Wraps the activity_privacy_policy layout, exposing its recall Button, TitleBar and TextView as
 * final fields. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind. Both paths end in bind, which checks all three views before the
 * binding is constructed.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrivacyPolicyRecall;

  @NonNull
  public final TitleBar tbPrivacyPolicy;

  @NonNull
  public final TextView txtPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrivacyPolicyRecall, @NonNull TitleBar tbPrivacyPolicy,
      @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.btnPrivacyPolicyRecall = btnPrivacyPolicyRecall;
    this.tbPrivacyPolicy = tbPrivacyPolicy;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search so that leaving the block carries the failing id. With
    // tb_privacy_policy missing, btn_privacy_policy_recall has already been found and
    // txt_privacy_policy is never searched.
    missingId: {
      id = R.id.btn_privacy_policy_recall;
      Button btnPrivacyPolicyRecall = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicyRecall == null) {
        break missingId;
      }

      id = R.id.tb_privacy_policy;
      TitleBar tbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView,
          btnPrivacyPolicyRecall, tbPrivacyPolicy, txtPrivacyPolicy);
    }
    // The missing view is reported as a NullPointerException carrying the resource name. A
    // mismatch between layout and binding therefore surfaces at bind time instead of on a later
    // field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
