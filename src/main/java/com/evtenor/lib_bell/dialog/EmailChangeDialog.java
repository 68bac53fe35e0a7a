/*
 * Wraps a CustomDialog that holds an email field, a password field with a show/hide eye icon, and
 * cancel and confirm buttons, with every click routed through one onClick. The dialog is built in
 * the constructor, so its views exist before create attaches the listener. On confirm it neither
 * validates nor closes: it passes itself and both EditText views to the listener, which decides
 * what to do. Cancel also goes to the listener, and SimpleClickListener supplies a cancel that
 * dismisses. Showing a hidden dialog clears both fields first.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class EmailChangeDialog implements View.OnClickListener{
    public Context mContext;
    public CustomDialog mDialog;
    /**
     * Null until create or a caller assigns it; while null, the confirm and cancel taps do
     * nothing.
     */
    public IClickListener mListener = null;

    private ImageView mImgPwdSee;
    /**
     * Tracks the eye state this class has applied; the first tap makes the password visible.
     */
    private boolean mIsShowPwd = false;
    public Button mBtnNo, mBtnOK;
    public EditText mEtEmail, mEtPwd;

    /**
     * Builds the dialog first and then attaches the listener, so the views are ready whether or
     * not a listener is given.
     */
    public static EmailChangeDialog create(Context context, IClickListener listener){
        EmailChangeDialog dialog = new EmailChangeDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    public EmailChangeDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.86, 0)
                .setView(R.layout.dialog_email_change)
                .build();
        // These ids must match the ones compared in onClick, or taps on those views are ignored.
        mEtEmail = mDialog.getView(R.id.et_dialog_email);
        mEtPwd = mDialog.getView(R.id.et_dialog_email_pwd);
        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mImgPwdSee = mDialog.getView(R.id.img_password_see);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);
        mImgPwdSee.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    public EmailChangeDialog show() {
        // Returns itself so calls can be chained, even when no dialog exists.
        if (mDialog == null) return this;
        // Fields are cleared only when the dialog is hidden, so calling show on an open dialog
        // keeps what the user typed.
        if (!mDialog.isShowing()){
            mEtEmail.setText("");
            mEtPwd.setText("");
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            if (mListener != null) {
                mListener.onRightBtnClick(this, mEtEmail, mEtPwd);
            }
        } else if ( id == R.id.img_password_see) {
            mIsShowPwd = !mIsShowPwd;
            mImgPwdSee.setImageResource(mIsShowPwd?R.drawable.icon_password_open:R.drawable.icon_password_close);
            // HideReturnsTransformationMethod shows the password characters as typed, and
            // PasswordTransformationMethod masks them.
            TransformationMethod method = mIsShowPwd?HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance();
            mEtPwd.setTransformationMethod(method);
            // Puts the caret back at the end of the text after the display mode changes.
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        } else if ( id == R.id.btn_dialog_cancel) {
            if (mListener != null) {
                mListener.onLeftBtnClick(this);
            }
        }
    }

    public interface IClickListener {
        void onLeftBtnClick(EmailChangeDialog dialog);

        /**
         * Receives the live EditText views rather than their strings, so the listener reads the
         * current input and can change it.
         */
        void onRightBtnClick(EmailChangeDialog dialog, EditText et_dialog_email, EditText et_dialog_email_pwd);
    }

    /**
     * Subclasses only need onRightBtnClick; cancel then just dismisses, and a null dialog is
     * skipped.
     */
    public static abstract class SimpleClickListener implements IClickListener {

        @Override
        public void onLeftBtnClick(EmailChangeDialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
