/*
 * Gives the gender screen typed access to its two gender images, the gender row, the title bar and
 * the gender label. Both inflate methods build the tree from gender_activity and hand it to bind.
 * bind checks the five ids in field order, stops at the first one that is absent, and creates the
 * instance only after all lookups succeed. As a result, every field of a returned binding is
 * non-null.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.elderix.shix.R;

public final class GenderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGenderFemale;

  @NonNull
  public final AppCompatImageView ivGenderMale;

  @NonNull
  public final ShapeLinearLayout llGender;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGender;

  private GenderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGenderFemale, @NonNull AppCompatImageView ivGenderMale,
      @NonNull ShapeLinearLayout llGender, @NonNull TitleBar titleBar,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.llGender = llGender;
    this.titleBar = titleBar;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps only the layout params the layout file
    // itself gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches manually only when asked. attachToParent set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gender_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so the failure path below can report exactly
      // which lookup came back null.
      id = R.id.ivGenderFemale;
      // The generic lookup's result is cast to the declared type on assignment. A view with the
      // right id but an incompatible class therefore throws ClassCastException rather than taking
      // the missing-id path.
      AppCompatImageView ivGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemale == null) {
        break missingId;
      }

      id = R.id.ivGenderMale;
      AppCompatImageView ivGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMale == null) {
        break missingId;
      }

      id = R.id.llGender;
      ShapeLinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed. A root of another type
      // passes every id check and then throws ClassCastException here.
      return new GenderActivityBinding((LinearLayout) rootView, ivGenderFemale, ivGenderMale,
          llGender, titleBar, tvGender);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
