/*
 * Binds R.layout.dialog_select_date, a LinearLayout root holding three WheelView fields, an inner
 * LinearLayout and a title section that is itself wrapped in a DialogSelectTitleBinding. bind
 * finds each child by ID in field order and builds the nested binding from the title view before
 * looking for the wheels.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.evtenor.lib_bell.R;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a second binding rather than a view, built by DialogSelectTitleBinding.bind from the
   * view found under cl_title_root.
   */
  @NonNull
  public final DialogSelectTitleBinding clTitleRoot;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull DialogSelectTitleBinding clTitleRoot, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.clTitleRoot = clTitleRoot;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_title_root;
      // Looked up as a plain View because only its presence is checked here; its type and contents
      // are left to DialogSelectTitleBinding.bind.
      View clTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRoot == null) {
        break missingId;
      }
      // Called before options1 is looked up, so anything this call throws comes ahead of any
      // missing-wheel error.
      DialogSelectTitleBinding binding_clTitleRoot = DialogSelectTitleBinding.bind(clTitleRoot);

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((LinearLayout) rootView, binding_clTitleRoot, options1,
          options2, options3, optionspicker);
    }
    // For example, with cl_title_root present but options2 absent, the title binding and options1
    // are built first. The break then happens with id set to R.id.options2, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
