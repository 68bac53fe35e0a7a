/*
 * Binds the item_support_customer layout to three images and two text views under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind checks the three
 * images and then the two texts in that order, so any failure reports the earliest missing ID. A
 * successful call yields an object that only holds these references.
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

public final class ItemSupportCustomerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgItemCustomer;

    @NonNull
    public final ImageView imgItemCustomerArrow;

    @NonNull
    public final ImageView imgItemCustomerUpload;

    @NonNull
    public final TextView txtItemCustomerMsg;

    @NonNull
    public final TextView txtItemCustomerMsgTime;

    private ItemSupportCustomerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgItemCustomer, @NonNull ImageView imgItemCustomerArrow,
            @NonNull ImageView imgItemCustomerUpload, @NonNull TextView txtItemCustomerMsg,
            @NonNull TextView txtItemCustomerMsgTime) {
        this.rootView = rootView;
        this.imgItemCustomer = imgItemCustomer;
        this.imgItemCustomerArrow = imgItemCustomerArrow;
        this.imgItemCustomerUpload = imgItemCustomerUpload;
        this.txtItemCustomerMsg = txtItemCustomerMsg;
        this.txtItemCustomerMsgTime = txtItemCustomerMsgTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate with a null parent and no attachment, so the root is detached and gets
     * no layout parameters from a container.
     */
    @NonNull
    public static ItemSupportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupportCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; the explicit addView below does. That requires parent
        // to be non-null when attachToParent is true, and it adds the root as the parent's last
        // child.
        View root = inflater.inflate(R.layout.item_support_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupportCustomerBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.img_item_customer;
            ImageView imgItemCustomer = ViewBindings.findChildViewById(rootView, id);
            if (imgItemCustomer == null) {
                break missingId;
            }

            id = R.id.img_item_customer_arrow;
            ImageView imgItemCustomerArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgItemCustomerArrow == null) {
                break missingId;
            }

            id = R.id.img_item_customer_upload;
            ImageView imgItemCustomerUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgItemCustomerUpload == null) {
                break missingId;
            }

            id = R.id.txt_item_customer_msg;
            TextView txtItemCustomerMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtItemCustomerMsg == null) {
                break missingId;
            }

            // This is the last of five lookups, so reaching it means the three images and the
            // message text were all found.
            id = R.id.txt_item_customer_msg_time;
            TextView txtItemCustomerMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (txtItemCustomerMsgTime == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws
            // ClassCastException after all five children were found.
            return new ItemSupportCustomerBinding((ConstraintLayout) rootView, imgItemCustomer,
                    imgItemCustomerArrow, imgItemCustomerUpload, txtItemCustomerMsg,
                    txtItemCustomerMsgTime);
        }
        // The NullPointerException carries the resolved name. For example, it ends in
        // id/txt_item_customer_msg_time when only that last child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
