package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;

/**
 * The frame shared by the app's dialogs: a title, the caller's content view and the cancel and
 * confirm buttons (layout common_dialog).
 */
public final class CommonDialog {

    private CommonDialog() {
    }

    /**
     * Subclasses put their content in with setCustomView and handle the button clicks in
     * onClick; by default both buttons close the dialog.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B>
            implements View.OnClickListener {

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.common_dialog);
            // 80 % of the screen width.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));

            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mLineView = findViewById(R.id.v_ui_line);
            mConfirmView = findViewById(R.id.tv_ui_confirm);

            mCancelView.setText(R.string.cancel);
            mConfirmView.setText(R.string.confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public B setCustomView(@LayoutRes int id) {
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false));
        }

        public B setCustomView(View view) {
            mContainerLayout.addView(view);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        /**
         * An empty title hides the title row.
         */
        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /**
         * Null or empty text hides the cancel button, leaving confirm alone.
         */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            mLineView.setVisibility(visibility);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        /**
         * Closes the dialog after a button click.
         */
        public void autoDismiss() {
            dismiss();
        }

        @Override
        public void onClick(View view) {
            autoDismiss();
        }
    }
}
