/*
 * Gives typed access to four named views of the search_device_activity layout, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up the
 * RecyclerView, the TitleBar and two TextViews in order and throws on the first that is absent;
 * only a complete set yields an instance.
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

public final class SearchDeviceActivityBinding implements ViewBinding {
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

  private SearchDeviceActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can make layout params. With false the returned view
    // is the layout's own root, which is added to parent below only when asked; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.search_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDeviceActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is rcy_search while the field is rcySearch, and the two txt_ ids differ from their
      // fields the same way, so the layout and this class use different spellings.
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

      // The cast assumes the layout root is a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new SearchDeviceActivityBinding((ConstraintLayout) rootView, rcySearch, titleBar,
          txtSearchEmpty, txtSearchIp);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
