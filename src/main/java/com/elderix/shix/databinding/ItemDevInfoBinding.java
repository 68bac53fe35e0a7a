/*
 * Wraps one inflated item_dev_info view and exposes its five required children as final public
 * fields. Both inflate methods inflate the layout and hand the root to bind. bind can also wrap a
 * root inflated elsewhere. It looks up each child by id, throws a NullPointerException naming the
 * first id it cannot find, and otherwise casts the root and calls the private constructor.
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
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.DrawableTextView;

public final class ItemDevInfoBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDev;

    @NonNull
    public final DrawableTextView tvDevId;

    @NonNull
    public final DrawableTextView tvDevLocation;

    @NonNull
    public final TextView tvDevName;

    private ItemDevInfoBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivDelete,
                               @NonNull ImageView ivDev, @NonNull DrawableTextView tvDevId,
                               @NonNull DrawableTextView tvDevLocation, @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivDev = ivDev;
        this.tvDevId = tvDevId;
        this.tvDevLocation = tvDevLocation;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no LayoutParams generated from a parent, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards keeps the returned view the
        // item itself, since an attaching inflate would hand back the parent. Passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_dev_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it on the first id that found
        // nothing. With ivDelete present and ivDev absent, the message names ivDev and the later
        // ids are never tried.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivDev;
            ImageView ivDev = ViewBindings.findChildViewById(rootView, id);
            if (ivDev == null) {
                break missingId;
            }

            id = R.id.tvDevId;
            // The generic result is cast to DrawableTextView at assignment, so a view of another
            // class under this id throws ClassCastException instead of the missing-view error.
            DrawableTextView tvDevId = ViewBindings.findChildViewById(rootView, id);
            if (tvDevId == null) {
                break missingId;
            }

            id = R.id.tvDevLocation;
            DrawableTextView tvDevLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDevLocation == null) {
                break missingId;
            }

            id = R.id.tvDevName;
            TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
            if (tvDevName == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed, so a root that is not a
            // ShapeConstraintLayout is caught last, not first.
            return new ItemDevInfoBinding((ShapeConstraintLayout) rootView, ivDelete, ivDev, tvDevId, tvDevLocation,
                    tvDevName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
