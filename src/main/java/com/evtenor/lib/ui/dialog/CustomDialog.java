package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog around one layout, sized and placed by its Builder. The caller reaches the layout's
 * views through getView(id).
 */
public class CustomDialog extends AppCompatDialog {

    /**
     * Whether the back key closes the dialog (default true).
     */
    public boolean isBackClose = true;

    private View mView;

    private CustomDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) mView.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        if (isBackClose) {
            super.onBackPressed();
        }
    }

    public static class Builder {

        private final Context mContext;
        private int mLayoutId;
        private boolean mTouchOutClose = true;
        private boolean mBackClose = true;
        private double mWidth;
        private double mHeight;
        private int mGravity = Gravity.CENTER;
        private int mStyle = -1;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(@LayoutRes int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        /**
         * Closing by a touch outside the dialog (default true).
         */
        public Builder setTouchOutClose(boolean close) {
            mTouchOutClose = close;
            return this;
        }

        /**
         * Closing by the back key (default true).
         */
        public Builder setClickBackClose(boolean close) {
            mBackClose = close;
            return this;
        }

        /**
         * Each side: 0 wraps the content, up to 1 is that share of the screen's width (height),
         * above 1 is pixels. For example setSize(0.8, 0) is 80 % of the screen wide and as high
         * as its content.
         */
        public Builder setSize(double width, double height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * Where on the screen the dialog sits (a Gravity value, e.g. Gravity.BOTTOM).
         */
        public Builder setLocation(int gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * The window animation style (e.g. R.style.down_up_dialog); -1 keeps the default.
         */
        public Builder style(int style) {
            mStyle = style;
            return this;
        }

        public CustomDialog build() {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.mView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            dialog.setContentView(dialog.mView);
            dialog.setCanceledOnTouchOutside(mTouchOutClose);
            dialog.isBackClose = mBackClose;

            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = toPixels(mWidth, metrics.widthPixels);
                params.height = toPixels(mHeight, metrics.heightPixels);
                params.gravity = mGravity;
                window.setAttributes(params);
                if (mStyle != -1) {
                    window.setWindowAnimations(mStyle);
                }
            }
            return dialog;
        }

        private static int toPixels(double size, int screenSize) {
            if (size <= 0) {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (size <= 1) {
                return (int) (screenSize * size);
            }
            return (int) size;
        }
    }
}
