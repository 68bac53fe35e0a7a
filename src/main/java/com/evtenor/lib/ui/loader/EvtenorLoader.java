package com.evtenor.lib.ui.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib_bell.databinding.WaitDialogBinding;

/**
 * The app-wide loading dialog: one at a time, shown over the given screen until stopLoading().
 */
public final class EvtenorLoader {

    private static BaseDialog sLoader;

    private EvtenorLoader() {
    }

    /**
     * A wait dialog (the wait_dialog card with a loading message) that the back key and outside
     * touches do not close.
     */
    public static BaseDialog createDialog(Context context) {
        WaitDialogBinding binding = WaitDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvWaitMessage.setText(R.string.common_loading);
        BaseDialog.Builder<?> builder = new BaseDialog.Builder<>(context);
        builder.setContentView(binding.getRoot());
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        BaseDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The card draws its own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Shows the loader over context (an activity). A loader still up over another screen is
     * closed first; nothing is shown over a missing or closing activity.
     */
    public static void showLoading(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        stopLoading();
        sLoader = createDialog(context);
        sLoader.show();
    }

    public static void stopLoading() {
        if (sLoader == null) {
            return;
        }
        if (sLoader.isShowing()) {
            // The screen under it may already be gone; then there is no window left to remove.
            try {
                sLoader.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
        sLoader = null;
    }
}
