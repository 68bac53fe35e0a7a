/*
 * Binds the chat-message screen layout to typed fields: the input bar with its text field, camera
 * and picture icons and send label, plus a swipe-to-refresh container, a RecyclerView and a title
 * bar. inflate creates the view tree and delegates to bind, which resolves the eight child views
 * by id and constructs the binding only if all are present. A missing view ends binding with an
 * exception naming its id, and the root must be a ConstraintLayout.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;

/**
 * A binding holds only view references and no other state, and those references are fixed once
 * bind has built it.
 */
public final class ChatMessageActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clChatMessageInput;

    @NonNull
    public final EditText edChatMessage;

    @NonNull
    public final ImageView imgChatMessageCamera;

    @NonNull
    public final ImageView imgChatMessagePicture;

    @NonNull
    public final RecyclerView rcyChatMessage;

    @NonNull
    public final SwipeRefreshLayout swipeChatMessage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView txtChatMessageSend;

    /**
     * Reached only from bind, after every argument has been checked against null.
     */
    private ChatMessageActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChatMessageInput, @NonNull EditText edChatMessage,
            @NonNull ImageView imgChatMessageCamera, @NonNull ImageView imgChatMessagePicture,
            @NonNull RecyclerView rcyChatMessage, @NonNull SwipeRefreshLayout swipeChatMessage,
            @NonNull TitleBar titleBar, @NonNull TextView txtChatMessageSend) {
        this.rootView = rootView;
        this.clChatMessageInput = clChatMessageInput;
        this.edChatMessage = edChatMessage;
        this.imgChatMessageCamera = imgChatMessageCamera;
        this.imgChatMessagePicture = imgChatMessagePicture;
        this.rcyChatMessage = rcyChatMessage;
        this.swipeChatMessage = swipeChatMessage;
        this.titleBar = titleBar;
        this.txtChatMessageSend = txtChatMessageSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to attach the root. Inflation itself never attaches, so the returned
     * root is always the layout's own top view.
     */
    @NonNull
    public static ChatMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from returning the parent, which bind could not
        // cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.chat_message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageActivityBinding bind(@NonNull View rootView) {
        // This holds the id of the lookup in progress, so that after a failed lookup the exception
        // can name that id.
        int id;
        missingId: {
            // The resource ids use underscored names while the fields use camel case. Renaming an
            // id in the layout has to be matched here, or binding throws at runtime.
            id = R.id.cl_chat_message_input;
            ConstraintLayout clChatMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (clChatMessageInput == null) {
                break missingId;
            }

            id = R.id.ed_chat_message;
            EditText edChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (edChatMessage == null) {
                break missingId;
            }

            id = R.id.img_chat_message_camera;
            ImageView imgChatMessageCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgChatMessageCamera == null) {
                break missingId;
            }

            id = R.id.img_chat_message_picture;
            ImageView imgChatMessagePicture = ViewBindings.findChildViewById(rootView, id);
            if (imgChatMessagePicture == null) {
                break missingId;
            }

            // The RecyclerView is looked up by its own id and does not depend on its nesting under
            // the refresh container. findChildViewById searches the tree below rootView.
            id = R.id.rcy_chat_message;
            RecyclerView rcyChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (rcyChatMessage == null) {
                break missingId;
            }

            id = R.id.swipe_chat_message;
            SwipeRefreshLayout swipeChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (swipeChatMessage == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txt_chat_message_send;
            TextView txtChatMessageSend = ViewBindings.findChildViewById(rootView, id);
            if (txtChatMessageSend == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so when several views are missing only the first
            // one in that order is reported.
            return new ChatMessageActivityBinding((ConstraintLayout) rootView, clChatMessageInput,
                    edChatMessage, imgChatMessageCamera, imgChatMessagePicture, rcyChatMessage,
                    swipeChatMessage, titleBar, txtChatMessageSend);
        }
        // This is reached only through a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
