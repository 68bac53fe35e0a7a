/*
 * Holds typed references to the views of the item_dev_bell_small layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * it to bind. bind can also be called on its own for a view already inflated from the layout. It
 * casts the root, finds each required child by id in a fixed order and builds the holder through
 * the private constructor. It throws on the first child that is absent.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;

public final class ItemDevBellSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDevItem;

    @NonNull
    public final PressAlphaImageView ivDevPic;

    @NonNull
    public final PressAlphaImageView ivDevPlay;

    @NonNull
    public final TextView tvDevId;

    @NonNull
    public final TextView tvDevName;

    /**
     * ivDevPic and ivDevPlay share a type, as do tvDevId and tvDevName, so swapping two arguments
     * here or in bind still compiles but binds the wrong views.
     */
    private ItemDevBellSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDevItem,
                                    @NonNull PressAlphaImageView ivDevPic, @NonNull PressAlphaImageView ivDevPlay,
                                    @NonNull TextView tvDevId, @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.clDevItem = clDevItem;
        this.ivDevPic = ivDevPic;
        this.ivDevPlay = ivDevPlay;
        this.tvDevId = tvDevId;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevBellSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevBellSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach is always false here, so the parent only supplies LayoutParams and the call
        // returns the item rather than the parent. addView then attaches it by hand, and a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.item_dev_bell_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevBellSmallBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
        // with ClassCastException before the missing-view check.
        ConstraintLayout clDevItem = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.ivDevPic;
            PressAlphaImageView ivDevPic = ViewBindings.findChildViewById(rootView, id);
            if (ivDevPic == null) {
                break missingId;
            }

            id = R.id.ivDevPlay;
            PressAlphaImageView ivDevPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivDevPlay == null) {
                break missingId;
            }

            id = R.id.tvDevId;
            TextView tvDevId = ViewBindings.findChildViewById(rootView, id);
            if (tvDevId == null) {
                break missingId;
            }

            id = R.id.tvDevName;
            TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
            if (tvDevName == null) {
                break missingId;
            }

            return new ItemDevBellSmallBinding((ConstraintLayout) rootView, clDevItem, ivDevPic, ivDevPlay, tvDevId,
                    tvDevName);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message ends
        // in something like id/tvDevName rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
