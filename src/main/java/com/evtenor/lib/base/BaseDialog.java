/*
 * Builds dialogs through Builder. The Builder records the content view, gravity, size and cancel
 * flags, and create() applies them to a new BaseDialog that it keeps. show() creates that dialog
 * only on its first call. The two cancel setters also update a dialog that already exists, while
 * the content view, gravity and size take effect only in create(). Subclasses of Builder set up
 * their views in the constructor and can adjust the window by overriding create().
 */
package com.evtenor.lib.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

import com.evtenor.lib.base.action.ResourcesAction;

/**
 * Dialog base, built through its Builder.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
        // A dialog without the platform title bar; the content view supplies any heading.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Collects the content view and window settings, then builds the dialog in create().
     * B is the concrete builder type, so chained setters keep it.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Defaults: centred, sized to its content, and closable with back and by touching outside.
         */
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public B setContentView(@LayoutRes int id) {
            // A parent is passed so the root's layout_* attributes are kept.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // The cast to B lets a subclass builder chain its own setters after these ones.
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * In pixels, or MATCH_PARENT / WRAP_CONTENT.
         */
        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                // A dialog that already exists is updated at once; otherwise the value is applied
                // in create().
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Before setContentView, mContentView is null and this throws NullPointerException.
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            // Each call builds a fresh dialog and replaces mDialog. An earlier one is no longer
            // reached by dismiss() or getDialog().
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = mDialog.getWindow();
            if (window != null) {
                // Width and height are pixels or the MATCH_PARENT and WRAP_CONTENT constants,
                // applied to the window's attributes.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                window.setAttributes(params);
            }
            return mDialog;
        }

        public boolean isCreated() {
            return mDialog != null;
        }

        /**
         * Creates the dialog on the first call, then shows it.
         */
        public void show() {
            if (!isCreated()) {
                // Later calls show the same dialog again, so settings changed after the first
                // show(), other than the cancel flags, are not applied.
                create();
            }
            mDialog.show();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * Null until create() or show() has run.
         */
        public BaseDialog getDialog() {
            return mDialog;
        }
    }
}
