/*
 * Binds item_device_add, a ConstraintLayout item whose root is also exposed as clItemDevice and
 * which holds one ImageView. bind takes the root directly and searches only for
 * img_item_device_pic, failing with that resource name when it is absent. inflate builds the
 * layout and goes through bind.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemDeviceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clItemDevice;

  @NonNull
  public final ImageView imgItemDevicePic;

  private ItemDeviceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDevice, @NonNull ImageView imgItemDevicePic) {
    this.rootView = rootView;
    this.clItemDevice = clItemDevice;
    this.imgItemDevicePic = imgItemDevicePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the item's own root. attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAddBinding bind(@NonNull View rootView) {
    // The root layout is itself the clItemDevice view.
    ConstraintLayout clItemDevice = (ConstraintLayout) rootView;

    // With a single child, the only id that can reach the exception below is
    // R.id.img_item_device_pic. A root of the wrong type fails earlier, at the cast above.
    int id;
    missingId: {
      id = R.id.img_item_device_pic;
      ImageView imgItemDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDevicePic == null) {
        break missingId;
      }

      return new ItemDeviceAddBinding((ConstraintLayout) rootView, clItemDevice, imgItemDevicePic
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
