/*
 * Binds the connection-type layout: a LinearLayout root holding two parallel options whose names
 * end in Lan and Wifi. Each option has a ShapeLinearLayout container, a selection ImageView and a
 * DrawableTextView label. The inflate overloads load the layout and hand its root to bind. bind
 * looks up the six children by id and either builds the object or throws an exception naming the
 * first missing one.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.DrawableTextView;

public final class SetupConnectTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields pair by suffix: clConnectLan, ivSelectLan and tvConnectLan belong to one option, and
   * the three Wifi fields belong to the other.
   */
  @NonNull
  public final ShapeLinearLayout clConnectLan;

  @NonNull
  public final ShapeLinearLayout clConnectWifi;

  @NonNull
  public final ImageView ivSelectLan;

  @NonNull
  public final ImageView ivSelectWifi;

  @NonNull
  public final DrawableTextView tvConnectLan;

  @NonNull
  public final DrawableTextView tvConnectWifi;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private SetupConnectTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout clConnectLan, @NonNull ShapeLinearLayout clConnectWifi,
      @NonNull ImageView ivSelectLan, @NonNull ImageView ivSelectWifi,
      @NonNull DrawableTextView tvConnectLan, @NonNull DrawableTextView tvConnectWifi) {
    this.rootView = rootView;
    this.clConnectLan = clConnectLan;
    this.clConnectWifi = clConnectWifi;
    this.ivSelectLan = ivSelectLan;
    this.ivSelectWifi = ivSelectWifi;
    this.tvConnectLan = tvConnectLan;
    this.tvConnectWifi = tvConnectWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupConnectTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupConnectTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so root is the layout's own root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.setup_connect_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast runs only after all six lookups succeed.
   */
  @NonNull
  public static SetupConnectTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if clConnectLan and clConnectWifi exist but ivSelectLan does not, the block exits
    // with id set to R.id.ivSelectLan and the last three lookups are skipped.
    missingId: {
      id = R.id.clConnectLan;
      ShapeLinearLayout clConnectLan = ViewBindings.findChildViewById(rootView, id);
      if (clConnectLan == null) {
        break missingId;
      }

      id = R.id.clConnectWifi;
      ShapeLinearLayout clConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (clConnectWifi == null) {
        break missingId;
      }

      id = R.id.ivSelectLan;
      ImageView ivSelectLan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLan == null) {
        break missingId;
      }

      id = R.id.ivSelectWifi;
      ImageView ivSelectWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWifi == null) {
        break missingId;
      }

      id = R.id.tvConnectLan;
      DrawableTextView tvConnectLan = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectLan == null) {
        break missingId;
      }

      id = R.id.tvConnectWifi;
      DrawableTextView tvConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWifi == null) {
        break missingId;
      }

      return new SetupConnectTypeViewBinding((LinearLayout) rootView, clConnectLan, clConnectWifi,
          ivSelectLan, ivSelectWifi, tvConnectLan, tvConnectWifi);
    }
    // Turns the stored id into its full resource name so the message identifies exactly which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
