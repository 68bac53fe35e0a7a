/*
 * Binds one item_socket_timer layout, whose root is a CardView, to typed references for an inner
 * ConstraintLayout, a state image, open and close texts with their time texts, a delete text,
 * seven numbered repeat texts, and a plain View. inflate builds the view tree and hands its root
 * to bind. bind runs fifteen child lookups in a fixed sequence and returns a binding only if all
 * of them succeed. The binding stores references and keeps no state of its own, so callers read
 * and change the views through its fields.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemSocketTimerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clTimerItemRoot;

    @NonNull
    public final ImageView imgTimerState;

    @NonNull
    public final TextView txtTimerClose;

    @NonNull
    public final TextView txtTimerCloseTime;

    @NonNull
    public final TextView txtTimerDelete;

    @NonNull
    public final TextView txtTimerOpen;

    @NonNull
    public final TextView txtTimerOpenTime;

    /**
     * The seven repeat TextViews are separate fields, txtTimerRepeat1 through txtTimerRepeat7, and
     * each is resolved by its own lookup in bind. There is no array over them, so code that
     * touches all seven must name each one.
     */
    @NonNull
    public final TextView txtTimerRepeat1;

    @NonNull
    public final TextView txtTimerRepeat2;

    @NonNull
    public final TextView txtTimerRepeat3;

    @NonNull
    public final TextView txtTimerRepeat4;

    @NonNull
    public final TextView txtTimerRepeat5;

    @NonNull
    public final TextView txtTimerRepeat6;

    @NonNull
    public final TextView txtTimerRepeat7;

    @NonNull
    public final View viewTimeRepeatLine;

    private ItemSocketTimerBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clTimerItemRoot, @NonNull ImageView imgTimerState,
            @NonNull TextView txtTimerClose, @NonNull TextView txtTimerCloseTime,
            @NonNull TextView txtTimerDelete, @NonNull TextView txtTimerOpen,
            @NonNull TextView txtTimerOpenTime, @NonNull TextView txtTimerRepeat1,
            @NonNull TextView txtTimerRepeat2, @NonNull TextView txtTimerRepeat3,
            @NonNull TextView txtTimerRepeat4, @NonNull TextView txtTimerRepeat5,
            @NonNull TextView txtTimerRepeat6, @NonNull TextView txtTimerRepeat7,
            @NonNull View viewTimeRepeatLine) {
        this.rootView = rootView;
        this.clTimerItemRoot = clTimerItemRoot;
        this.imgTimerState = imgTimerState;
        this.txtTimerClose = txtTimerClose;
        this.txtTimerCloseTime = txtTimerCloseTime;
        this.txtTimerDelete = txtTimerDelete;
        this.txtTimerOpen = txtTimerOpen;
        this.txtTimerOpenTime = txtTimerOpenTime;
        this.txtTimerRepeat1 = txtTimerRepeat1;
        this.txtTimerRepeat2 = txtTimerRepeat2;
        this.txtTimerRepeat3 = txtTimerRepeat3;
        this.txtTimerRepeat4 = txtTimerRepeat4;
        this.txtTimerRepeat5 = txtTimerRepeat5;
        this.txtTimerRepeat6 = txtTimerRepeat6;
        this.txtTimerRepeat7 = txtTimerRepeat7;
        this.viewTimeRepeatLine = viewTimeRepeatLine;
    }

    /**
     * Returns the CardView type rather than a plain View, so callers can use card methods without
     * a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ItemSocketTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root takes a two-step path: it is inflated detached, with parent used only for layout
     * parameters, and then optionally added to parent before bind runs. attachToParent true
     * therefore requires a non-null parent.
     */
    @NonNull
    public static ItemSocketTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_socket_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocketTimerBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        // The labelled block lets each failed lookup jump past the constructor call with id left
        // at the failing ID. Only a full run of fifteen successful lookups reaches the return.
        missingId: {
            // Unlike the bindings whose root fills this kind of field, cl_timer_item_root is
            // looked up as a child. It must therefore sit below the CardView root rather than be
            // the root.
            id = R.id.cl_timer_item_root;
            ConstraintLayout clTimerItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (clTimerItemRoot == null) {
                break missingId;
            }

            id = R.id.img_timer_state;
            ImageView imgTimerState = ViewBindings.findChildViewById(rootView, id);
            if (imgTimerState == null) {
                break missingId;
            }

            id = R.id.txt_timer_close;
            TextView txtTimerClose = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerClose == null) {
                break missingId;
            }

            id = R.id.txt_timer_close_time;
            TextView txtTimerCloseTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerCloseTime == null) {
                break missingId;
            }

            id = R.id.txt_timer_delete;
            TextView txtTimerDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerDelete == null) {
                break missingId;
            }

            id = R.id.txt_timer_open;
            TextView txtTimerOpen = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerOpen == null) {
                break missingId;
            }

            id = R.id.txt_timer_open_time;
            TextView txtTimerOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerOpenTime == null) {
                break missingId;
            }

            id = R.id.txt_timer_repeat_1;
            TextView txtTimerRepeat1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat1 == null) {
                break missingId;
            }

            id = R.id.txt_timer_repeat_2;
            TextView txtTimerRepeat2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat2 == null) {
                break missingId;
            }

            id = R.id.txt_timer_repeat_3;
            TextView txtTimerRepeat3 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat3 == null) {
                break missingId;
            }

            // Example: if repeat_1 through repeat_3 exist but repeat_4 is missing, the checks stop
            // here at the eleventh lookup with id holding R.id.txt_timer_repeat_4. The later
            // repeat and view_time_repeat_line IDs are never checked.
            id = R.id.txt_timer_repeat_4;
            TextView txtTimerRepeat4 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat4 == null) {
                break missingId;
            }

            id = R.id.txt_timer_repeat_5;
            TextView txtTimerRepeat5 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat5 == null) {
                break missingId;
            }

            id = R.id.txt_timer_repeat_6;
            TextView txtTimerRepeat6 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat6 == null) {
                break missingId;
            }

            id = R.id.txt_timer_repeat_7;
            TextView txtTimerRepeat7 = ViewBindings.findChildViewById(rootView, id);
            if (txtTimerRepeat7 == null) {
                break missingId;
            }

            id = R.id.view_time_repeat_line;
            View viewTimeRepeatLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeRepeatLine == null) {
                break missingId;
            }

            // The root is cast to CardView only after all lookups pass, and a root of another type
            // throws ClassCastException here.
            return new ItemSocketTimerBinding((CardView) rootView, clTimerItemRoot, imgTimerState,
                    txtTimerClose, txtTimerCloseTime, txtTimerDelete, txtTimerOpen,
                    txtTimerOpenTime, txtTimerRepeat1, txtTimerRepeat2, txtTimerRepeat3,
                    txtTimerRepeat4, txtTimerRepeat5, txtTimerRepeat6, txtTimerRepeat7,
                    viewTimeRepeatLine);
        }
        // id still names the lookup that failed, and getResourceName turns it into a
        // package:type/entry name for the message. The exception therefore reports one missing ID
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
