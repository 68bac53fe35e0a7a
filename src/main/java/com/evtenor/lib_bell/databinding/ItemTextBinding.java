/*
 * Binds the item_text layout: a ConstraintLayout root with one required TextView. Both inflate
 * overloads lead to bind. bind looks up that single child and throws a NullPointerException with
 * its resource name if it is absent.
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
public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemText;

  /**
   * Only bind calls this, after the text view has been found, so both fields are non-null.
   */
  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtItemText) {
    this.rootView = rootView;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attach is false. Attaching is done separately by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means txt_item_text is missing, and id still holds its
    // ID for the message.
    missingId: {
      id = R.id.txt_item_text;
      TextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemTextBinding((ConstraintLayout) rootView, txtItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
