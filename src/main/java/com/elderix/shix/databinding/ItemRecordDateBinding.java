/*
 * Wraps an inflated item_record_date view, exposing its arrow image, title text and line view.
 * inflate builds the tree and passes it to bind. bind finds the three children by id, throws
 * naming the first absent one, and casts the root to ConstraintLayout only once all three are
 * present.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elderix.shix.R;

public final class ItemRecordDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any view class carrying this id satisfies the lookup in bind.
     */
    @NonNull
    public final View viewLine;

    private ItemRecordDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightArrow,
                                  @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here. The separate addView does the
        // attaching, so the returned view is always the item, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_record_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordDateBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id left on that child. If tvTitle is missing, the message
        // names tvTitle even when viewLine is missing too.
        missingId: {
            id = R.id.ivRightArrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a non-ConstraintLayout root
            // throws ClassCastException here, not the missing-view error.
            return new ItemRecordDateBinding((ConstraintLayout) rootView, ivRightArrow, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
