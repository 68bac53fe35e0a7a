/*
 * Binds the item_time layout: a ConstraintLayout root holding one required TextView. Calls go from
 * either inflate overload to bind. bind finds that child or throws a NullPointerException carrying
 * its resource name.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

@SuppressWarnings("all")
public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemTime;

  private ItemTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtItemTime) {
    this.rootView = rootView;
    this.txtItemTime = txtItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the item root for bind. Attaching happens only
    // through addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is txt_item_time, so a break here always reports that ID.
    missingId: {
      id = R.id.txt_item_time;
      TextView txtItemTime = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTime == null) {
        break missingId;
      }

      // Reached only after txt_item_time was found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemTimeBinding((ConstraintLayout) rootView, txtItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
