/*
 * Wraps one inflated item_repeat layout and holds typed references to its selection-state image
 * and its item text under a ConstraintLayout root. There are two ways to build it. inflate creates
 * the layout and hands the root to bind, or bind can be called directly on a view the caller
 * already has. bind checks the children in a fixed order and fails on the first one that is
 * missing.
 */
package com.evtenor.lib_bell.databinding;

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

import com.evtenor.lib_bell.R;

public final class ItemRepeatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSelectState;

    @NonNull
    public final TextView txtItemText;

    private ItemRepeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelectState,
            @NonNull TextView txtItemText) {
        this.rootView = rootView;
        this.imgSelectState = imgSelectState;
        this.txtItemText = txtItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach the view. The parent is passed only so the root can
        // take layout parameters from it, and attachment happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_repeat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepeatBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.img_select_state;
            ImageView imgSelectState = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectState == null) {
                break missingId;
            }

            id = R.id.txt_item_text;
            TextView txtItemText = ViewBindings.findChildViewById(rootView, id);
            if (txtItemText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the bound root is not a ConstraintLayout,
            // even after both children were found.
            return new ItemRepeatBinding((ConstraintLayout) rootView, imgSelectState, txtItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
