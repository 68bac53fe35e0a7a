/*
 * Binds the cloud-record fragment layout, which holds a delete button, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree without attaching it unless asked, then passes
 * the root to bind. bind requires all three child views and a ConstraintLayout root, and throws
 * with the missing view's name otherwise.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CloudRecordFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton btDelete;

    @NonNull
    public final RecyclerView rcyRecord;

    /**
     * This refresh container comes from the SmartRefreshLayout library, not from AndroidX
     * SwipeRefreshLayout, so refresh callbacks use that library's API.
     */
    @NonNull
    public final SmartRefreshLayout rlRefresh;

    private CloudRecordFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeButton btDelete, @NonNull RecyclerView rcyRecord,
            @NonNull SmartRefreshLayout rlRefresh) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.rcyRecord = rcyRecord;
        this.rlRefresh = rlRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets bind receive the layout root itself, and addView below
        // attaches it only on request.
        View root = inflater.inflate(R.layout.cloud_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudRecordFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any one of the three lookups returning null skips straight past the return to the
        // exception, with id naming that view.
        missingId: {
            id = R.id.btDelete;
            ShapeButton btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.rcyRecord;
            RecyclerView rcyRecord = ViewBindings.findChildViewById(rootView, id);
            if (rcyRecord == null) {
                break missingId;
            }

            id = R.id.rlRefresh;
            SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rlRefresh == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found, so a
            // missing child is reported before a wrong root type.
            return new CloudRecordFragmentBinding((ConstraintLayout) rootView, btDelete, rcyRecord,
                    rlRefresh);
        }
        // The numeric id is turned into its resource name so the message shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
