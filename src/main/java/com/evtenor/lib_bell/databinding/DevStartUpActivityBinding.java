/*
 * Holds typed references to the views of the dev_start_up_activity layout, whose root is a
 * LinearLayout. Either inflate overload turns the layout resource into a view tree and hands it to
 * bind. bind looks up six child views by id in a fixed order and passes them with the root to the
 * private constructor. A missing child ends in a NullPointerException naming that id, so an
 * instance that is returned has every field filled.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evtenor.lib_bell.R;

public final class DevStartUpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ImageView ivDevReset;

  @NonNull
  public final ImageView ivDevStartUp;

  @NonNull
  public final TitleBar tbStartUp;

  @NonNull
  public final TextView tvDevReset;

  @NonNull
  public final TextView tvDevStartUp;

  /**
   * Only bind calls this constructor, so each field is set exactly once, from views that bind has
   * already checked for null.
   */
  private DevStartUpActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btNext,
      @NonNull ImageView ivDevReset, @NonNull ImageView ivDevStartUp, @NonNull TitleBar tbStartUp,
      @NonNull TextView tvDevReset, @NonNull TextView tvDevStartUp) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivDevReset = ivDevReset;
    this.ivDevStartUp = ivDevStartUp;
    this.tbStartUp = tbStartUp;
    this.tvDevReset = tvDevReset;
    this.tvDevStartUp = tvDevStartUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevStartUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevStartUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root, and
    // attaching is always left to the next step. A true attachToParent with a null parent
    // therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dev_start_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevStartUpActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivDevReset;
      ImageView ivDevReset = ViewBindings.findChildViewById(rootView, id);
      if (ivDevReset == null) {
        break missingId;
      }

      id = R.id.ivDevStartUp;
      ImageView ivDevStartUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDevStartUp == null) {
        break missingId;
      }

      id = R.id.tbStartUp;
      TitleBar tbStartUp = ViewBindings.findChildViewById(rootView, id);
      if (tbStartUp == null) {
        break missingId;
      }

      id = R.id.tvDevReset;
      TextView tvDevReset = ViewBindings.findChildViewById(rootView, id);
      if (tvDevReset == null) {
        break missingId;
      }

      id = R.id.tvDevStartUp;
      TextView tvDevStartUp = ViewBindings.findChildViewById(rootView, id);
      if (tvDevStartUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all six
      // children were found.
      return new DevStartUpActivityBinding((LinearLayout) rootView, btNext, ivDevReset,
          ivDevStartUp, tbStartUp, tvDevReset, tvDevStartUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
