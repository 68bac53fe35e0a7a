/*
 * Binds the item_sound layout to its selection image and sound text under a ConstraintLayout root.
 * inflate creates the view and delegates to bind, which requires both children and throws naming
 * the first one that is missing.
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

public final class ItemSoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgItemSelect;

    @NonNull
    public final TextView txtItemSound;

    private ItemSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemSelect,
            @NonNull TextView txtItemSound) {
        this.rootView = rootView;
        this.imgItemSelect = imgItemSelect;
        this.txtItemSound = txtItemSound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters to the inflater. Attaching is done separately
     * below and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSoundBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            // The image is checked before the text, so when both are absent the exception names
            // img_item_select.
            id = R.id.img_item_select;
            ImageView imgItemSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgItemSelect == null) {
                break missingId;
            }

            id = R.id.txt_item_sound;
            TextView txtItemSound = ViewBindings.findChildViewById(rootView, id);
            if (txtItemSound == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new ItemSoundBinding((ConstraintLayout) rootView, imgItemSelect, txtItemSound);
        }
        // getResourceName turns the numeric id into a qualified package:type/entry name. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
