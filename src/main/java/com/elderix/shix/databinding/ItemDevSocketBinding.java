/*
 * Collects the eight views of the item_dev_socket layout into a holder with final public fields,
 * including the root again as clDevItem. Inflating goes through the three-argument inflate, which
 * always ends in bind, and bind also serves roots inflated by other code. bind casts the root
 * first and then looks up seven children in a fixed order. It stops at the first one missing and
 * reports it by resource name; otherwise it returns a fully populated holder.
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

import com.hjq.shape.view.ShapeTextView;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;

public final class ItemDevSocketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDevItem;

    @NonNull
    public final PressAlphaImageView ivDevPic;

    @NonNull
    public final PressAlphaImageView ivDevSetting;

    @NonNull
    public final ImageView ivSocketState;

    @NonNull
    public final PressAlphaImageView ivSocketSwitch;

    @NonNull
    public final TextView tvDevId;

    @NonNull
    public final ShapeTextView tvDevLocation;

    @NonNull
    public final TextView tvDevName;

    /**
     * Three parameters are PressAlphaImageView and two are TextView, so an argument-order change
     * in bind still compiles but mixes up the picture, settings and switch views or the id and
     * name text.
     */
    private ItemDevSocketBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDevItem,
                                 @NonNull PressAlphaImageView ivDevPic, @NonNull PressAlphaImageView ivDevSetting,
                                 @NonNull ImageView ivSocketState, @NonNull PressAlphaImageView ivSocketSwitch,
                                 @NonNull TextView tvDevId, @NonNull ShapeTextView tvDevLocation,
                                 @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.clDevItem = clDevItem;
        this.ivDevPic = ivDevPic;
        this.ivDevSetting = ivDevSetting;
        this.ivSocketState = ivSocketState;
        this.ivSocketSwitch = ivSocketSwitch;
        this.tvDevId = tvDevId;
        this.tvDevLocation = tvDevLocation;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevSocketBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root's layout_* attributes
        // without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevSocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attach is always false so the inflater returns the item root and not the parent. The
        // optional addView afterwards does the attaching, and it throws if attachToParent is true
        // but parent is null.
        View root = inflater.inflate(R.layout.item_dev_socket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevSocketBinding bind(@NonNull View rootView) {
        // Because this cast comes before the lookups, a root of another type throws
        // ClassCastException even when every child id is present.
        ConstraintLayout clDevItem = (ConstraintLayout) rootView;

        int id;
        // id tracks the lookup in progress. After a break it still names the child that returned
        // null, which the code after the block turns into the error message. With ivDevSetting
        // absent, the message names ivDevSetting and the last four ids are never looked up.
        missingId: {
            id = R.id.ivDevPic;
            PressAlphaImageView ivDevPic = ViewBindings.findChildViewById(rootView, id);
            if (ivDevPic == null) {
                break missingId;
            }

            id = R.id.ivDevSetting;
            PressAlphaImageView ivDevSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivDevSetting == null) {
                break missingId;
            }

            id = R.id.ivSocketState;
            ImageView ivSocketState = ViewBindings.findChildViewById(rootView, id);
            if (ivSocketState == null) {
                break missingId;
            }

            id = R.id.ivSocketSwitch;
            PressAlphaImageView ivSocketSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSocketSwitch == null) {
                break missingId;
            }

            id = R.id.tvDevId;
            TextView tvDevId = ViewBindings.findChildViewById(rootView, id);
            if (tvDevId == null) {
                break missingId;
            }

            id = R.id.tvDevLocation;
            ShapeTextView tvDevLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDevLocation == null) {
                break missingId;
            }

            id = R.id.tvDevName;
            TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
            if (tvDevName == null) {
                break missingId;
            }

            return new ItemDevSocketBinding((ConstraintLayout) rootView, clDevItem, ivDevPic, ivDevSetting,
                    ivSocketState, ivSocketSwitch, tvDevId, tvDevLocation, tvDevName);
        }
        // getResourceName resolves the int to a package:type/entry string, so the exception text
        // names the missing view, ending in something like id/ivSocketSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
