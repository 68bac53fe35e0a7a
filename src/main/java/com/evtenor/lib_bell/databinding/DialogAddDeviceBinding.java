/*
 * Wraps the dialog_add_device layout, rooted in a ConstraintLayout, and exposes a Button, an
 * ImageView and a TextView that bind finds under that root. The inflate overloads feed bind, which
 * checks the three ids in order and throws a NullPointerException naming the first absent one.
 * When all three are present, the private constructor stores all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgPlayVoice;

  @NonNull
  public final TextView txtMsg;

  private DialogAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgPlayVoice, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgPlayVoice = imgPlayVoice;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so only the addView below can attach the root, and with a null
    // parent that addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout uses snake_case ids such as btn_ok while the fields use camel case, so renaming
      // an id in the layout changes which R.id constant this statement must read.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_play_voice;
      ImageView imgPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVoice == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout: the cast throws ClassCastException otherwise,
      // even after all three children were found.
      return new DialogAddDeviceBinding((ConstraintLayout) rootView, btnOk, imgPlayVoice, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
