/*
 * Builds a text-entry dialog on CommonDialog's frame, putting the field from input_dialog into the
 * content area. Both buttons are handled by onClick. Each one dismisses the dialog first; confirm
 * then passes the field's current text to the listener, and cancel calls onCancel. Without a
 * listener the buttons only close the dialog.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.databinding.InputDialogBinding;

/**
 * A dialog with one text field (layout input_dialog); confirm hands over the text entered.
 */
public final class InputDialog {

    private InputDialog() {
    }

    public interface OnListener {

        /**
         * @param content the text entered, as typed (not trimmed)
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * Empty by default, so a listener only has to implement onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final EditText mInputView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            InputDialogBinding binding = InputDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(binding.getRoot());
            // Kept so that onClick can read the text at the moment confirm is pressed.
            mInputView = binding.tvInputMessage;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // The field's text is read after dismissing and is still available.
                autoDismiss();
                if (mListener != null) {
                    // A null Editable is passed on as an empty string, so the listener never gets
                    // null.
                    mListener.onConfirm(getDialog(), mInputView.getText() != null ? mInputView.getText().toString() : "");
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }
}
