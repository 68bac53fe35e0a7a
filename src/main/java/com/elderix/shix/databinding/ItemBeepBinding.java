/*
 * Binds one list row with a selection image and a name label. The inflate methods create the row
 * from item_beep, and bind looks up ivSelect and then tvBeepName. If either is missing, bind
 * throws a NullPointerException naming it. The three-argument inflate fits adapters that inflate
 * against a parent container without attaching.
 */
package com.elderix.shix.databinding;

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

import com.elderix.shix.R;

public final class ItemBeepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBeepName;

  private ItemBeepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvBeepName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvBeepName = tvBeepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params the parent would supply are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout params. A
    // caller that passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_beep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If ivSelect is missing, bind stops here and never checks tvBeepName.
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvBeepName;
      TextView tvBeepName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeepName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type throws ClassCastException here.
      return new ItemBeepBinding((ConstraintLayout) rootView, ivSelect, tvBeepName);
    }
    // id holds the lookup that failed, and getResourceName renders it as a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
