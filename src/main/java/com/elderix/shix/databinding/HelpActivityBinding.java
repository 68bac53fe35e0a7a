/*
 * Binds the help screen layout, exposing its two setting rows and its title bar as typed fields.
 * inflate creates the tree from help_activity, and bind then resolves the three children in the
 * order stiResource, stiYoutube, titleBar. A missing view ends bind with a NullPointerException
 * naming its id, and no partly filled binding is ever returned.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;
import com.evtenor.lib_bell.widget.SettingItemView;

public final class HelpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView stiResource;

  @NonNull
  public final SettingItemView stiYoutube;

  @NonNull
  public final TitleBar titleBar;

  private HelpActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView stiResource, @NonNull SettingItemView stiYoutube,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stiResource = stiResource;
    this.stiYoutube = stiYoutube;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when the flag is set. A true flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first means that after a break it holds the id that failed. If stiResource is
      // absent, the lookups for stiYoutube and titleBar never run.
      id = R.id.stiResource;
      SettingItemView stiResource = ViewBindings.findChildViewById(rootView, id);
      if (stiResource == null) {
        break missingId;
      }

      id = R.id.stiYoutube;
      SettingItemView stiYoutube = ViewBindings.findChildViewById(rootView, id);
      if (stiYoutube == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new HelpActivityBinding((LinearLayout) rootView, stiResource, stiYoutube, titleBar);
    }
    // Converts the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
