/*
 * Binds the fragment_local_record layout: a ConstraintLayout root with a RecyclerView and two
 * bottom buttons. inflate creates the view tree and hands it to bind. bind resolves the three
 * children in the order delete button, select-all button, list, and only then builds the instance,
 * so every public field is non-null once an instance exists. A caller that already holds the tree
 * can call bind directly and skip inflation.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class FragmentLocalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomDelete;

  @NonNull
  public final Button btnBottomSelectAll;

  /**
   * The same id name, rcy_local_record, is also looked up by FragmentRemoteRecordBinding, so
   * renaming it affects both screens.
   */
  @NonNull
  public final RecyclerView rcyLocalRecord;

  private FragmentLocalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomDelete, @NonNull Button btnBottomSelectAll,
      @NonNull RecyclerView rcyLocalRecord) {
    this.rootView = rootView;
    this.btnBottomDelete = btnBottomDelete;
    this.btnBottomSelectAll = btnBottomSelectAll;
    this.rcyLocalRecord = rcyLocalRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. If the
    // inflater attached the view itself, it would return the parent instead. When attaching is
    // asked for, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_local_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so a missing view leaves id holding exactly that
    // view's resource id. For example, a layout lacking only rcy_local_record exits after both
    // buttons were found, with id equal to R.id.rcy_local_record.
    missingId: {
      id = R.id.btn_bottom_delete;
      Button btnBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDelete == null) {
        break missingId;
      }

      id = R.id.btn_bottom_select_all;
      Button btnBottomSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSelectAll == null) {
        break missingId;
      }

      id = R.id.rcy_local_record;
      RecyclerView rcyLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcyLocalRecord == null) {
        break missingId;
      }

      return new FragmentLocalRecordBinding((ConstraintLayout) rootView, btnBottomDelete,
          btnBottomSelectAll, rcyLocalRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name returned by getResourceName rather than the bare
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
