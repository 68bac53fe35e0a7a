/*
 * Binds the search_device_add_activity layout to typed fields for a RecyclerView, a TitleBar and
 * two TextViews, under a ConstraintLayout root. The inflate overloads create the tree from that
 * layout and hand it to bind. bind checks the four ids in a fixed order and either returns a fully
 * filled instance or throws, naming the first id it could not find.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;

public final class SearchDeviceAddActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txtSearchEmpty;

  @NonNull
  public final TextView txtSearchIp;

  private SearchDeviceAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcySearch, @NonNull TitleBar titleBar,
      @NonNull TextView txtSearchEmpty, @NonNull TextView txtSearchIp) {
    this.rootView = rootView;
    this.rcySearch = rcySearch;
    this.titleBar = titleBar;
    this.txtSearchEmpty = txtSearchEmpty;
    this.txtSearchIp = txtSearchIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and is inflated without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_device_add_activity, parent, false);
    // The view is attached here rather than by the inflater, so the method returns the layout root
    // and not parent; a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDeviceAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Field names are camel case but these ids use underscores, as in rcy_search and
      // txt_search_ip.
      id = R.id.rcy_search;
      RecyclerView rcySearch = ViewBindings.findChildViewById(rootView, id);
      if (rcySearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_search_empty;
      TextView txtSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEmpty == null) {
        break missingId;
      }

      id = R.id.txt_search_ip;
      TextView txtSearchIp = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchIp == null) {
        break missingId;
      }

      // This line is reached only once all four lookups found a view, so every field of the result
      // is non-null.
      return new SearchDeviceAddActivityBinding((ConstraintLayout) rootView, rcySearch, titleBar,
          txtSearchEmpty, txtSearchIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
