/*
 * Binds the record_fragment layout to final fields: a LinearLayoutCompat root whose tree contains
 * a ConstraintLayout top area, a RecyclerView and a title TextView. Both inflate variants route
 * through bind. bind fetches each of the three views by id in a fixed order and throws on the
 * first absent one, so every returned binding has all fields set.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elderix.shix.R;

public final class RecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout llTopView;

  @NonNull
  public final RecyclerView rcyLog;

  @NonNull
  public final TextView tvTitle;

  private RecordFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout llTopView, @NonNull RecyclerView rcyLog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTopView = llTopView;
    this.rcyLog = rcyLog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes have no parent from which to build
    // layout params. The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_fragment, parent, false);
    // The addView happens here rather than inside inflate, so bind wraps the layout root. parent
    // must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTopView;
      ConstraintLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rcyLog;
      RecyclerView rcyLog = ViewBindings.findChildViewById(rootView, id);
      if (rcyLog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat. Calling bind on another root
      // type throws ClassCastException after all lookups pass.
      return new RecordFragmentBinding((LinearLayoutCompat) rootView, llTopView, rcyLog, tvTitle);
    }
    // Example: a layout without rcyLog breaks out at the second lookup with id set to R.id.rcyLog.
    // tvTitle is never searched, and the message names rcyLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
