/*
 * Modal password pad where a six-digit code is entered only through on-screen buttons, into a
 * field whose system keyboard is suppressed. Confirm compares the code with the password given at
 * construction. All buttons feed one onClick, which sends digits to handleInputShow, reset and
 * delete to the codes 10 and 11, Cancel to dismiss, and Confirm to handleInputPassword. Only a
 * match notifies the listener and closes the dialog, and show clears any earlier entry.
 */
package com.evtenor.lib_bell.dialog;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

import java.lang.reflect.Method;
import java.util.Locale;

public class UnlockPwdInputDialog implements View.OnClickListener {

    /**
     * Typed as Activity because hideSoftInputMethod needs its window.
     */
    private Activity mContext;
    private IClickListener mListener;
    private CustomDialog mDialog;
    /**
     * Expected code, compared with equals; a null value never matches, so every full entry is then
     * reported as wrong.
     */
    private String mUnlockPwd;
    private EditText mEtPwd;

    public UnlockPwdInputDialog(Activity context, String unlockPwd, IClickListener listener) {
        this.mContext = context;
        this.mUnlockPwd = unlockPwd;
        this.mListener = listener;
        initDialog();
    }

    public static UnlockPwdInputDialog create(Activity context, String unlockPwd, IClickListener listener) {
        return new UnlockPwdInputDialog(context, unlockPwd, listener);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0.0)
                .setView(R.layout.dialog_unlock_pwd_input)
                .build();
        mEtPwd = (EditText) mDialog.getView(R.id.et_unlock_pwd);
        // Runs once while the dialog is built, before any show, so focusing the field does not
        // raise the system keyboard.
        hideSoftInputMethod(mEtPwd);
        mDialog.getView(R.id.btn_keyboard_1).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_2).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_3).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_4).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_5).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_6).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_7).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_8).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_9).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_0).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_delete).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_reset).setOnClickListener(this);
        mDialog.getView(R.id.btn_dialog_cancel).setOnClickListener(this);
        mDialog.getView(R.id.btn_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int keyboardId = v.getId();
        if (keyboardId == R.id.btn_keyboard_1) {
            handleInputShow(1);
        } else if (keyboardId == R.id.btn_keyboard_2) {
            handleInputShow(2);
        } else if (keyboardId == R.id.btn_keyboard_3) {
            handleInputShow(3);
        } else if (keyboardId == R.id.btn_keyboard_4) {
            handleInputShow(4);
        } else if (keyboardId == R.id.btn_keyboard_5) {
            handleInputShow(5);
        } else if (keyboardId == R.id.btn_keyboard_6) {
            handleInputShow(6);
        } else if (keyboardId == R.id.btn_keyboard_7) {
            handleInputShow(7);
        } else if (keyboardId == R.id.btn_keyboard_8) {
            handleInputShow(8);
        } else if (keyboardId == R.id.btn_keyboard_9) {
            handleInputShow(9);
        } else if (keyboardId == R.id.btn_keyboard_0) {
            handleInputShow(0);
        } else if (keyboardId == R.id.btn_keyboard_reset) {
            // 10 and 11 are control codes for handleInputShow, outside the digit range 0–9.
            handleInputShow(10);
        } else if (keyboardId == R.id.btn_keyboard_delete) {
            handleInputShow(11);
        } else if (keyboardId == R.id.btn_dialog_cancel) {
            dismiss();
        } else if (keyboardId == R.id.btn_dialog_confirm) {
            // The listener receives this dialog and runs before dismiss.
            if (handleInputPassword()) {
                if (mListener != null) mListener.onUnlockClick(UnlockPwdInputDialog.this);
                dismiss();
            }
        }
    }

    /**
     * Rebuilds the field text from its current value and the pressed key. 10 clears it, 11 drops
     * the last character, and a digit is appended only while fewer than six are present; for
     * example, "12345" plus 6 gives "123456", and a further 7 is ignored.
     */
    private void handleInputShow(int number) {
        String value = mEtPwd.getText().toString();
        switch (number) {
            case 10://reset
                value = "";
                break;
            case 11://del
                if (value.length() > 0) value = value.substring(0, value.length() - 1);
                break;
            default:
                if (value.length() < 6) value = String.format(Locale.ROOT, "%s%d", value, number);
                break;
        }
        mEtPwd.setText(value);
        // Moves the cursor to the end after each replacement of the text.
        mEtPwd.setSelection(value.length());
    }

    public UnlockPwdInputDialog show() {
        if (null != mDialog && !mDialog.isShowing()) {
            // Clears the previous entry so each showing starts empty.
            mEtPwd.setText("");
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (null != mDialog) mDialog.dismiss();
    }

    /**
     * Also sets the activity window's soft input mode to always hidden, which applies to the whole
     * window, not only this field.
     */
    public void hideSoftInputMethod(EditText editText) {
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Keep the system keyboard from opening on focus; fall back to disabling input type
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (NoSuchMethodException e) {
            editText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        } catch (Exception e) {
            // Other reflection failures are only printed, and the field's input type is left
            // unchanged.
            e.printStackTrace();
        }
    }

    private boolean handleInputPassword() {
        String pwd = mEtPwd.getText().toString();
        // Because input stops at six digits, passing this check means exactly six digits were
        // entered.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.showShort(R.string.open_lock_input_hint);
            return false;
        } else if (!pwd.equals(mUnlockPwd)) {
            ToastUtils.showShort(R.string.lock_pwd_setting_unlock_err);
            return false;
        }
        return true;
    }

    /**
     * Called once a correct code is confirmed; the dialog dismisses itself right after the call.
     */
    public interface IClickListener {
        /**
         * 点击确认按钮
         * @param dialog UnlockPwdInputDialog
         */
        void onUnlockClick(UnlockPwdInputDialog dialog);
    }
}
