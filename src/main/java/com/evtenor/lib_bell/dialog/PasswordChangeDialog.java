/*
 * Wraps a CustomDialog built from a password-change layout with three password fields, each with
 * an eye icon, plus cancel and confirm buttons. The constructor builds the dialog and routes every
 * clickable view to this object's onClick. A click on an eye icon toggles that field between
 * masked and plain text, and a click on either button is passed on to the IClickListener. show()
 * clears all three fields before each display, and confirm hands the raw EditText views to the
 * listener, which does its own checks and must dismiss the dialog itself.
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

/**
 * 修改密码对话框
 */
public class PasswordChangeDialog implements View.OnClickListener {

    private Context mContext;
    private CustomDialog mDialog;
    private EditText mEtOldPwd, mEtNewPwd, mEtConfirmPwd;
    private Button mBtnOK, mBtnNo;

    /**
     * The dialog and its views are built here, before any listener exists. create() can set
     * mListener afterward because onClick reads it only at click time.
     */
    public PasswordChangeDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public static PasswordChangeDialog create(Context context, IClickListener l) {
        PasswordChangeDialog dialog = new PasswordChangeDialog(context);
        dialog.mListener = l;
        return dialog;
    }

    /**
     * Acts only when the dialog is not already on screen, so a second call while showing neither
     * clears the fields nor shows again. The three visibility flags are not reset here, so a field
     * left in plain text stays plain when the dialog is reopened.
     */
    public PasswordChangeDialog show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mEtOldPwd.setText("");
            mEtNewPwd.setText("");
            mEtConfirmPwd.setText("");
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Stays null when only the constructor is used, and then both buttons do nothing, including
     * cancel, which does not close the dialog on its own.
     */
    public IClickListener mListener = null;

    /**
     * Each view looked up here must exist in dialog_pwd_change, because each is given a click
     * listener or used in onClick with no null check.
     */
    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.86, 0.0)
                .setView(R.layout.dialog_pwd_change)
                .build();
        mEtOldPwd = mDialog.getView(R.id.et_old_pwd);
        mEtNewPwd = mDialog.getView(R.id.et_new_pwd);
        mEtConfirmPwd = mDialog.getView(R.id.et_confirm_pwd);
        mImgOldPwdSee = mDialog.getView(R.id.img_old_pwd_see);
        mImgNewPwdSee = mDialog.getView(R.id.img_new_pwd_see);
        mImgConfirmPwdSee = mDialog.getView(R.id.img_confirm_pwd_see);
        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);


        mImgOldPwdSee.setOnClickListener(this);
        mImgNewPwdSee.setOnClickListener(this);
        mImgConfirmPwdSee.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Confirm never dismisses; the listener gets the three fields and decides whether to
        // close.
        if (vId == R.id.btn_dialog_confirm) {
            if (mListener != null) {
                mListener.onRightBtnClick(this, mEtOldPwd, mEtNewPwd, mEtConfirmPwd);
            }
        }else if (vId == R.id.img_old_pwd_see) {
            // Each eye icon flips only its own flag. True selects HideReturnsTransformationMethod
            // so the characters show, with the open icon; false goes back to dots and the closed
            // icon.
            mIsShowOldPwd = !mIsShowOldPwd;
            mImgOldPwdSee.setImageResource(mIsShowOldPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
            TransformationMethod methodOld = mIsShowOldPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtOldPwd.setTransformationMethod(methodOld);
            // Puts the cursor after the last character, for example at index 6 for "abc123", so
            // typing continues at the end after the transformation is swapped.
            mEtOldPwd.setSelection(mEtOldPwd.getText().toString().length());
        } else if (vId == R.id.img_new_pwd_see) {
            mIsShowNewPwd = !mIsShowNewPwd;
            mImgNewPwdSee.setImageResource(mIsShowNewPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
            TransformationMethod methodNew = mIsShowNewPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtNewPwd.setTransformationMethod(methodNew);
            mEtNewPwd.setSelection(mEtNewPwd.getText().toString().length());
        } else if (vId == R.id.img_confirm_pwd_see) {
            mIsShowConfirmPwd = !mIsShowConfirmPwd;
            mImgConfirmPwdSee.setImageResource(mIsShowConfirmPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
            TransformationMethod methodConfirm = mIsShowConfirmPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtConfirmPwd.setTransformationMethod(methodConfirm);
            mEtConfirmPwd.setSelection(mEtConfirmPwd.getText().toString().length());
        } else if (vId == R.id.btn_dialog_cancel) {
            if (mListener != null) {
                mListener.onLeftBtnClick(this);
            }
        }

    }

    public interface IClickListener {
        void onLeftBtnClick(PasswordChangeDialog dialog);

        void onRightBtnClick(PasswordChangeDialog dialog, EditText etOldPwd, EditText etNewPwd, EditText etConfirmPwd);
    }

    /**
     * Gives cancel a default of dismissing the dialog, so subclasses only have to write
     * onRightBtnClick.
     */
    public abstract static class SimpleClickListener implements IClickListener {

        @Override
        public void onLeftBtnClick(PasswordChangeDialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    // 三个密码框的显示/隐藏切换
    private ImageView mImgOldPwdSee, mImgNewPwdSee, mImgConfirmPwdSee;
    /**
     * Each starts false, so the first tap on an eye icon switches that field to readable text.
     */
    private boolean mIsShowOldPwd = false, mIsShowNewPwd = false, mIsShowConfirmPwd = false;
}
