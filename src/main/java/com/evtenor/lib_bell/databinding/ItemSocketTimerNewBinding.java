/*
 * Binds the item_socket_timer_new layout, whose root is a SwipeMenuLayout, holding a delete
 * button, an inner ConstraintLayout, a state image and two text views. inflate creates the tree
 * and passes the root to bind. bind looks up five children and also casts the root once the first
 * three lookups pass. It returns the binding only when every step succeeded.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.widget.SwipeMenuLayout;

public final class ItemSocketTimerNewBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final Button btnTimerDelete;

    @NonNull
    public final ConstraintLayout clItemTimer;

    @NonNull
    public final ImageView imgTimerState;

    /**
     * This field and rootView refer to the same SwipeMenuLayout, because bind passes the one root
     * to both constructor parameters.
     */
    @NonNull
    public final SwipeMenuLayout swipeItemTimer;

    @NonNull
    public final TextView txtTimerTimeDesc;

    @NonNull
    public final TextView txtTimerTimeState;

    private ItemSocketTimerNewBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull Button btnTimerDelete, @NonNull ConstraintLayout clItemTimer,
            @NonNull ImageView imgTimerState, @NonNull SwipeMenuLayout swipeItemTimer,
            @NonNull TextView txtTimerTimeDesc, @NonNull TextView txtTimerTimeState) {
        this.rootView = rootView;
        this.btnTimerDelete = btnTimerDelete;
        this.clItemTimer = clItemTimer;
        this.imgTimerState = imgTimerState;
        this.swipeItemTimer = swipeItemTimer;
        this.txtTimerTimeDesc = txtTimerTimeDesc;
        this.txtTimerTimeState = txtTimerTimeState;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocketTimerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater for layout parameters only. Attachment is a separate addView
     * step, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemSocketTimerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_socket_timer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocketTimerNewBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.btn_timer_delete;
            Button btnTimerDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnTimerDelete == null) {
                break missingId;
            }

            id = R.id.cl_item_timer;
            ConstraintLayout clItemTimer = ViewBindings.findChildViewById(rootView, id);
            if (clItemTimer == null) {
                break missingId;
            }

            id = R.id.img_timer_state;
            ImageView imgTimerState = ViewBindings.findChildViewById(rootView, id);
            if (imgTimerState == null) {
                break missingId;
            }

            // The swipe layout is the root itself, which a child lookup cannot find, so it is cast
            // instead. This cast runs only after the delete button, the inner layout and the state
            // image were found, and a root of another type throws ClassCastException here.
            SwipeMenuLayout swipeItemTimer = (SwipeMenuLayout) rootView;

            id = R.id.txt_timer_time_desc;
            TextView txtTimerTimeDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerTimeDesc == null) {
                break missingId;
            }

            id = R.id.txt_timer_time_state;
            TextView txtTimerTimeState = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerTimeState == null) {
                break missingId;
            }

            // The root is cast again here, yielding the same object as swipeItemTimer.
            return new ItemSocketTimerNewBinding((SwipeMenuLayout) rootView, btnTimerDelete,
                    clItemTimer, imgTimerState, swipeItemTimer, txtTimerTimeDesc, txtTimerTimeState);
        }
        // Example: if the first four steps pass and txt_timer_time_desc is absent, id holds that
        // ID here and the message names it. txt_timer_time_state is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
