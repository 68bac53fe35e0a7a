/*
 * Binds R.layout.dialog_rcu_add, exposing its ImageView, ProgressBar and two TextViews as non-null
 * fields. inflate builds the tree and passes its root to bind. bind finds the four children in
 * field order and only then calls the private constructor.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogRcuAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRcu;

  @NonNull
  public final ProgressBar pbRcuAdd;

  @NonNull
  public final TextView txtRcuHint;

  @NonNull
  public final TextView txtRcuHint2;

  private DialogRcuAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRcu,
      @NonNull ProgressBar pbRcuAdd, @NonNull TextView txtRcuHint, @NonNull TextView txtRcuHint2) {
    this.rootView = rootView;
    this.imgRcu = imgRcu;
    this.pbRcuAdd = pbRcuAdd;
    this.txtRcuHint = txtRcuHint;
    this.txtRcuHint2 = txtRcuHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRcuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRcuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the inflater always returns the layout root,
    // which bind expects. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_rcu_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRcuAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return. That leaves id on the first missing view
    // among img_rcu, pb_rcu_add, txt_rcu_hint and txt_rcu_hint2, checked in that order.
    missingId: {
      id = R.id.img_rcu;
      ImageView imgRcu = ViewBindings.findChildViewById(rootView, id);
      if (imgRcu == null) {
        break missingId;
      }

      id = R.id.pb_rcu_add;
      ProgressBar pbRcuAdd = ViewBindings.findChildViewById(rootView, id);
      if (pbRcuAdd == null) {
        break missingId;
      }

      id = R.id.txt_rcu_hint;
      TextView txtRcuHint = ViewBindings.findChildViewById(rootView, id);
      if (txtRcuHint == null) {
        break missingId;
      }

      id = R.id.txt_rcu_hint2;
      TextView txtRcuHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRcuHint2 == null) {
        break missingId;
      }

      return new DialogRcuAddBinding((ConstraintLayout) rootView, imgRcu, pbRcuAdd, txtRcuHint,
          txtRcuHint2);
    }
    // For example, if only txt_rcu_hint2 is absent, the first three checks pass and the message
    // names that ID; no binding is ever returned for a partly matched layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
