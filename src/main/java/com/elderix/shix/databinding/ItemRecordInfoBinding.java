/*
 * Builds a holder for the item_record_info layout with a picture, selection-state icon, video-play
 * icon and two text views, all reached through final fields. Either inflate path ends in bind,
 * which resolves the five child ids in order before casting the root to ShapeConstraintLayout. A
 * child that cannot be found stops the process with an exception naming its id resource.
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

public final class ItemRecordInfoBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivSelectState;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTime;

    /**
     * Three arguments are ImageView and two are TextView, so reordering them in bind would compile
     * yet swap picture, selection and play icons or the info and time text.
     */
    private ItemRecordInfoBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivPic,
                                  @NonNull ImageView ivSelectState, @NonNull ImageView ivVideoPlay,
                                  @NonNull TextView tvInfo, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSelectState = ivSelectState;
        this.ivVideoPlay = ivVideoPlay;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no parent-generated LayoutParams and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing attach false returns the item root instead of the parent. Attaching happens only
        // through the addView below, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_record_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so on a break it holds the first child that came back
        // null. With ivPic present but ivSelectState missing, ivSelectState is reported and the
        // three later lookups are skipped.
        missingId: {
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivSelectState;
            ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.ivVideoPlay;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only at this point, after every child lookup has succeeded.
            return new ItemRecordInfoBinding((ShapeConstraintLayout) rootView, ivPic, ivSelectState, ivVideoPlay,
                    tvInfo, tvTime);
        }
        // The message uses the id's package:type/entry resource name, which is easier to trace
        // than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
