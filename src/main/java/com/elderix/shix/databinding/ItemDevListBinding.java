/*
 * Binds the item_dev_list layout to a holder whose final fields point at its image, id, name,
 * new-log count and state views. inflate creates the view tree, optionally attaches it to a
 * parent, and delegates to bind. bind resolves each child id in turn and builds the holder only
 * when every child exists. A missing child leads to an exception whose message carries that id's
 * resource name.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.DrawableTextView;

public final class ItemDevListBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivDev;

    @NonNull
    public final DrawableTextView tvDevId;

    @NonNull
    public final TextView tvDevName;

    @NonNull
    public final ShapeTextView tvDevNewLogNum;

    @NonNull
    public final ShapeTextView tvDevState;

    /**
     * tvDevNewLogNum and tvDevState are both ShapeTextView, so an argument swap in bind would
     * compile silently and put the log count and the state text in each other's views.
     */
    private ItemDevListBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivDev,
                               @NonNull DrawableTextView tvDevId, @NonNull TextView tvDevName,
                               @NonNull ShapeTextView tvDevNewLogNum, @NonNull ShapeTextView tvDevState) {
        this.rootView = rootView;
        this.ivDev = ivDev;
        this.tvDevId = tvDevId;
        this.tvDevName = tvDevName;
        this.tvDevNewLogNum = tvDevNewLogNum;
        this.tvDevState = tvDevState;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the item is neither attached nor given
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become LayoutParams. Adding
        // the view is left to addView below, so the returned root is always the item. A null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_dev_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried. If ivDev and tvDevState are both missing, only ivDev is reported.
        missingId: {
            id = R.id.ivDev;
            ImageView ivDev = ViewBindings.findChildViewById(rootView, id);
            if (ivDev == null) {
                break missingId;
            }

            id = R.id.tvDevId;
            DrawableTextView tvDevId = ViewBindings.findChildViewById(rootView, id);
            if (tvDevId == null) {
                break missingId;
            }

            id = R.id.tvDevName;
            TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
            if (tvDevName == null) {
                break missingId;
            }

            id = R.id.tvDevNewLogNum;
            ShapeTextView tvDevNewLogNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDevNewLogNum == null) {
                break missingId;
            }

            id = R.id.tvDevState;
            ShapeTextView tvDevState = ViewBindings.findChildViewById(rootView, id);
            if (tvDevState == null) {
                break missingId;
            }

            // The root is cast to ShapeConstraintLayout only after every child was found, so a
            // wrong root type throws ClassCastException here rather than the missing-view
            // exception.
            return new ItemDevListBinding((ShapeConstraintLayout) rootView, ivDev, tvDevId, tvDevName, tvDevNewLogNum,
                    tvDevState);
        }
        // The label and this local share the name missingId without clashing, because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
