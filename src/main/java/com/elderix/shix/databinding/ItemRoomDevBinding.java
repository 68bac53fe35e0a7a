/*
 * Holds the item_room_dev views, an arrow image and two text views under a ShapeConstraintLayout
 * root, as final public fields. inflate creates the tree and delegates to bind. bind looks up the
 * three children in order, throws with the resource name of the first missing one, and otherwise
 * casts the root and calls the private constructor.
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

public final class ItemRoomDevBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvDevNum;

    @NonNull
    public final TextView tvRoomName;

    /**
     * tvDevNum and tvRoomName share the TextView type, so a swapped pair of arguments in bind
     * would compile and show the device count where the room name belongs.
     */
    private ItemRoomDevBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivRightArrow,
                               @NonNull TextView tvDevNum, @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.tvDevNum = tvDevNum;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomDevBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the item itself is returned. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_room_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomDevBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the break leaves id holding that child's id. If tvDevNum is
        // missing, tvRoomName is never searched for.
        missingId: {
            id = R.id.ivRightArrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tvDevNum;
            TextView tvDevNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDevNum == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // A root that is not a ShapeConstraintLayout fails with ClassCastException here, after
            // all three lookups succeed.
            return new ItemRoomDevBinding((ShapeConstraintLayout) rootView, ivRightArrow, tvDevNum, tvRoomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
