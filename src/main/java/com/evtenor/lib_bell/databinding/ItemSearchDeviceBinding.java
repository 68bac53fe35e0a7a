/*
 * Holds typed references into one item_search_device layout: an add image, an "added" text, three
 * more text views, a plain View, and the root layout itself. inflate creates the layout and passes
 * its root to bind. bind resolves six children in a fixed order and stops at the first one that is
 * absent, so a layout missing several IDs reports only the earliest of them. The resulting object
 * only stores references and keeps no other state.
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

public final class ItemSearchDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root into this field instead of
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout clSearchRoot;

    @NonNull
    public final ImageView imgSearchDeviceAdd;

    @NonNull
    public final TextView txtSearchDeviceAdded;

    @NonNull
    public final TextView txtSearchDid;

    @NonNull
    public final TextView txtSearchIp;

    @NonNull
    public final TextView txtSearchName;

    @NonNull
    public final View viewSearch;

    private ItemSearchDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearchRoot, @NonNull ImageView imgSearchDeviceAdd,
            @NonNull TextView txtSearchDeviceAdded, @NonNull TextView txtSearchDid,
            @NonNull TextView txtSearchIp, @NonNull TextView txtSearchName, @NonNull View viewSearch) {
        this.rootView = rootView;
        this.clSearchRoot = clSearchRoot;
        this.imgSearchDeviceAdd = imgSearchDeviceAdd;
        this.txtSearchDeviceAdded = txtSearchDeviceAdded;
        this.txtSearchDid = txtSearchDid;
        this.txtSearchIp = txtSearchIp;
        this.txtSearchName = txtSearchName;
        this.viewSearch = viewSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater derive layout parameters for the root, while false keeps
     * the root detached. addView then attaches it only on request, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only beneath rootView, so the root cannot be
            // found that way and is cast directly. A root of another type fails here with
            // ClassCastException before any lookup runs.
            ConstraintLayout clSearchRoot = (ConstraintLayout) rootView;

            id = R.id.img_search_device_add;
            ImageView imgSearchDeviceAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchDeviceAdd == null) {
                break missingId;
            }

            id = R.id.txt_search_device_added;
            TextView txtSearchDeviceAdded = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchDeviceAdded == null) {
                break missingId;
            }

            id = R.id.txt_search_did;
            TextView txtSearchDid = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchDid == null) {
                break missingId;
            }

            id = R.id.txt_search_ip;
            TextView txtSearchIp = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchIp == null) {
                break missingId;
            }

            id = R.id.txt_search_name;
            TextView txtSearchName = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchName == null) {
                break missingId;
            }

            id = R.id.view_search;
            View viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            return new ItemSearchDeviceBinding((ConstraintLayout) rootView, clSearchRoot,
                    imgSearchDeviceAdd, txtSearchDeviceAdded, txtSearchDid, txtSearchIp,
                    txtSearchName, viewSearch);
        }
        // Example: if the first two lookups succeed and txt_search_did is absent, id still holds
        // R.id.txt_search_did. getResourceName turns it into a qualified package:id/txt_search_did
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
