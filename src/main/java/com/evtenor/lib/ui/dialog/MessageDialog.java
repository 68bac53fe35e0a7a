/*
 * Builds a message dialog on the shared CommonDialog builder, inflating a custom message layout in
 * the constructor and sending confirm and cancel button clicks to an optional OnListener. The
 * message text must be set before create(), which rejects an empty message.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;

/**
 *    desc   : 消息对话框
 */
public final class MessageDialog {

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {

        }
    }

    public static final class Builder extends CommonDialog.Builder<MessageDialog.Builder> {

        private final TextView mMessageView;

        private MessageDialog.OnListener mListener;

        public Builder(Context context) {
            super(context);

            setCustomView(R.layout.message_dialog);
            // The custom layout is set first so the message view can be looked up from it and kept
            // for setMessage.
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public MessageDialog.Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        /**
         * 设置内容
         */
        public MessageDialog.Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public MessageDialog.Builder setListener(MessageDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // 检查消息内容是否为空
            if ("".equals(mMessageView.getText().toString())) {
                // Throws when the message view's text is empty, for example when setMessage was
                // never called, so the dialog is never built without content.
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // autoDismiss is called before the listener check, so it runs on each confirm or
                // cancel click whether or not a listener is set.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }
}
