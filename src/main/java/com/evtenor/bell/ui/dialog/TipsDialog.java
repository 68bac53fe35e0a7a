/*
 * A brief tip of an icon and a message. Back cannot dismiss it; it closes itself DURATION after
 * show(). Its window is transparent and does not dim the screen, so only the card from the layout
 * is seen.
 */
package com.evtenor.bell.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.elderix.shix.databinding.TipsDialogBinding;
import com.evtenor.lib.base.BaseDialog;

/**
 * A short tip (icon and message, layout tips_dialog) that closes itself after 2 s.
 */
public final class TipsDialog {

    /**
     * In milliseconds.
     */
    private static final long DURATION = 2000;

    private TipsDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TipsDialogBinding mBinding;

        public Builder(Context context) {
            super(context);
            mBinding = TipsDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            // Back cannot close the tip, so the timer posted in show() is what dismisses it.
            setCancelable(false);
        }

        public Builder setIcon(@DrawableRes int id) {
            mBinding.ivTipsIcon.setImageResource(id);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            // Resolves the string with the builder's context.
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mBinding.tvTipsMessage.setText(text);
            return this;
        }

        @Override
        public BaseDialog create() {
            BaseDialog dialog = super.create();
            Window window = dialog.getWindow();
            if (window != null) {
                // The card draws its own background; the screen behind stays undimmed.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
            }
            return dialog;
        }

        @Override
        public void show() {
            super.show();
            // The dismiss is posted on the tip's own root view. Builder.dismiss() does nothing
            // while no dialog was created, and each call to show() posts one more dismiss.
            mBinding.getRoot().postDelayed(this::dismiss, DURATION);
        }
    }
}
