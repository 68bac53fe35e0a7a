/*
 * Binds the mine_fragment layout: a ConstraintLayout root with a nested ConstraintLayout, eight
 * SettingItemView rows and a title text. inflate produces the root without attaching it, adds it
 * to the parent only when requested, and calls bind. bind looks up all ten children in a fixed
 * order and constructs the binding only when each exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elderix.shix.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llTopView;

  /**
   * Each of the eight SettingItemView fields goes through the same implicit cast in bind, so a row
   * declared with a different widget class fails with a ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  public final SettingItemView stiAbout;

  @NonNull
  public final SettingItemView stiBeep;

  @NonNull
  public final SettingItemView stiContactUs;

  @NonNull
  public final SettingItemView stiDeleteUser;

  @NonNull
  public final SettingItemView stiFeedback;

  @NonNull
  public final SettingItemView stiHelp;

  @NonNull
  public final SettingItemView stiLanguage;

  @NonNull
  public final SettingItemView stiPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  private MineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTopView, @NonNull SettingItemView stiAbout,
      @NonNull SettingItemView stiBeep, @NonNull SettingItemView stiContactUs,
      @NonNull SettingItemView stiDeleteUser, @NonNull SettingItemView stiFeedback,
      @NonNull SettingItemView stiHelp, @NonNull SettingItemView stiLanguage,
      @NonNull SettingItemView stiPrivacyPolicy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTopView = llTopView;
    this.stiAbout = stiAbout;
    this.stiBeep = stiBeep;
    this.stiContactUs = stiContactUs;
    this.stiDeleteUser = stiDeleteUser;
    this.stiFeedback = stiFeedback;
    this.stiHelp = stiHelp;
    this.stiLanguage = stiLanguage;
    this.stiPrivacyPolicy = stiPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching manually means a fragment can call this with its container
    // and false, leaving the root to be added by the fragment machinery. Passing true with a null
    // container throws in addView.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run from llTopView through the eight setting rows to tvTitle. Because the block
    // exits on the first null, a layout missing both stiHelp and tvTitle reports only stiHelp.
    missingId: {
      id = R.id.llTopView;
      ConstraintLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.stiAbout;
      SettingItemView stiAbout = ViewBindings.findChildViewById(rootView, id);
      if (stiAbout == null) {
        break missingId;
      }

      id = R.id.stiBeep;
      SettingItemView stiBeep = ViewBindings.findChildViewById(rootView, id);
      if (stiBeep == null) {
        break missingId;
      }

      id = R.id.stiContactUs;
      SettingItemView stiContactUs = ViewBindings.findChildViewById(rootView, id);
      if (stiContactUs == null) {
        break missingId;
      }

      id = R.id.stiDeleteUser;
      SettingItemView stiDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (stiDeleteUser == null) {
        break missingId;
      }

      id = R.id.stiFeedback;
      SettingItemView stiFeedback = ViewBindings.findChildViewById(rootView, id);
      if (stiFeedback == null) {
        break missingId;
      }

      id = R.id.stiHelp;
      SettingItemView stiHelp = ViewBindings.findChildViewById(rootView, id);
      if (stiHelp == null) {
        break missingId;
      }

      id = R.id.stiLanguage;
      SettingItemView stiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (stiLanguage == null) {
        break missingId;
      }

      id = R.id.stiPrivacyPolicy;
      SettingItemView stiPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (stiPrivacyPolicy == null) {
        break missingId;
      }

      // tvTitle is searched last, so it is reported missing only when all nine earlier views were
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The root cast throws if the
      // layout's top level is not a ConstraintLayout.
      return new MineFragmentBinding((ConstraintLayout) rootView, llTopView, stiAbout, stiBeep,
          stiContactUs, stiDeleteUser, stiFeedback, stiHelp, stiLanguage, stiPrivacyPolicy, tvTitle);
    }
    // The message uses the full resource name, not the raw integer id, so the failing view can be
    // identified directly from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
