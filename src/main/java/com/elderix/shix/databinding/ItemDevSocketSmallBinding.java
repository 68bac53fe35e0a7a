/*
 * Gives typed access to the item_dev_socket_small layout: its root, which also serves as
 * clDevItem, a picture, a state icon, a switch and two text views. The inflate methods create the
 * tree and delegate to bind, and bind can also wrap an existing root. bind casts the root,
 * resolves five child ids in order and builds the holder via the private constructor. It throws on
 * the first id that does not resolve.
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
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;

public final class ItemDevSocketSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDevItem;

    @NonNull
    public final PressAlphaImageView ivDevPic;

    @NonNull
    public final ImageView ivSocketState;

    @NonNull
    public final PressAlphaImageView ivSocketSwitch;

    @NonNull
    public final TextView tvDevId;

    @NonNull
    public final TextView tvDevName;

    /**
     * ivDevPic and ivSocketSwitch are both PressAlphaImageView and tvDevId and tvDevName are both
     * TextView, so the argument order in bind is the only thing keeping each field on its own
     * view.
     */
    private ItemDevSocketSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDevItem,
                                      @NonNull PressAlphaImageView ivDevPic, @NonNull ImageView ivSocketState,
                                      @NonNull PressAlphaImageView ivSocketSwitch, @NonNull TextView tvDevId,
                                      @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.clDevItem = clDevItem;
        this.ivDevPic = ivDevPic;
        this.ivSocketState = ivSocketState;
        this.ivSocketSwitch = ivSocketSwitch;
        this.tvDevId = tvDevId;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevSocketSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevSocketSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach false returns the item itself while still letting a non-null
        // parent shape its LayoutParams. Attaching is a separate addView, which fails for a null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dev_socket_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevSocketSmallBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout; this cast throws ClassCastException before any
        // child lookup when it is not.
        ConstraintLayout clDevItem = (ConstraintLayout) rootView;

        int id;
        // Each step stores the id before searching, so when a lookup returns null the break leaves
        // id pointing at that child. If ivSocketState is missing, the error names ivSocketState
        // and ivSocketSwitch is never searched for.
        missingId: {
            id = R.id.ivDevPic;
            PressAlphaImageView ivDevPic = ViewBindings.findChildViewById(rootView, id);
            if (ivDevPic == null) {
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

            id = R.id.tvDevName;
            TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
            if (tvDevName == null) {
                break missingId;
            }

            return new ItemDevSocketSmallBinding((ConstraintLayout) rootView, clDevItem, ivDevPic, ivSocketState,
                    ivSocketSwitch, tvDevId, tvDevName);
        }
        // The exception is a NullPointerException carrying the package:type/entry name of the
        // missing id, not its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
