/*
 * Shows a dialog for changing a six-digit lock password using an on-screen digit keypad instead of
 * the system keyboard. Keypad clicks go through onClick to handleInputShow, which edits whichever
 * of the three fields has focus. The confirm button runs handleInputPassword, which checks the
 * original entry against the password given to the constructor and checks that both new entries
 * match. Only a passing check stores the new password and dismisses the dialog, so getNewPwd
 * returns null until confirm has succeeded.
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

public class LockPwdSettingDialog implements View.OnClickListener {
    /**
     * Host activity; the dialog is built from it, and its window's soft input mode is changed.
     */
    private Activity mContext;
    /**
     * Current password; the original field must equal it exactly before a change is accepted.
     */
    private String mUnlockPwd;

    private CustomDialog mDialog;
    private EditText mEtPwdOriginal;
    private EditText mEtPwdNew;
    private EditText mEtPwdNewConfirm;

    /**
     * Set only by a successful handleInputPassword; it stays null otherwise.
     */
    private String mNewPwd;

    public String getNewPwd() {
        return mNewPwd;
    }

    public LockPwdSettingDialog(Activity activity, String unlockPwd) {
        mContext = activity;
        mUnlockPwd = unlockPwd;
        initDialog();
    }

    /**
     * Static shorthand for the constructor so a call can chain straight into show().
     */
    public static LockPwdSettingDialog create(Activity activity, String unlockPwd) {
        return new LockPwdSettingDialog(activity, unlockPwd);
    }

    /**
     * Each getView result is cast or used directly, so the layout must contain all three fields
     * and all fourteen buttons. The system keyboard is then suppressed on every field, so text
     * only enters through the in-dialog keypad.
     */
    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_lock_pwd_setting)
                .build();
        mEtPwdOriginal = (EditText) mDialog.getView(R.id.et_pwd_original);
        mEtPwdNew = (EditText) mDialog.getView(R.id.et_pwd_new);
        mEtPwdNewConfirm = (EditText) mDialog.getView(R.id.et_pwd_new_confirm);

        hideSoftInputMethod(mEtPwdOriginal);
        hideSoftInputMethod(mEtPwdNew);
        hideSoftInputMethod(mEtPwdNewConfirm);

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

    /**
     * 把密码显示到输入框
     *
     * @param number 0-9 为数字，10 为清空，11 为删除
     */
    private void handleInputShow(int number) {
        // Focus picks the target field; when neither new field has focus, including when no field
        // does, input goes to the original field.
        EditText focusEditText;
        if (mEtPwdNew.isFocused()) {
            focusEditText = mEtPwdNew;
        } else if (mEtPwdNewConfirm.isFocused()) {
            focusEditText = mEtPwdNewConfirm;
        } else {
            focusEditText = mEtPwdOriginal;
        }

        String textOutPut = focusEditText.getText().toString();
        switch (number) {
            case 10:
                textOutPut = "";
                break;
            case 11:
                if (textOutPut.length() > 0) {
                    textOutPut = textOutPut.substring(0, textOutPut.length() - 1);
                }
                break;
            default:
                // Digits are appended only while fewer than six are present, so a field holds at
                // most six. For example, "12345" plus 7 becomes "123457", and any further digit is
                // ignored.
                if (textOutPut.length() < 6) {
                    textOutPut = String.format(Locale.ROOT, "%s%d", textOutPut, number);
                }
                break;
        }
        focusEditText.setText(textOutPut);
        // Keeps the cursor after the last digit so the field shows where the next one lands.
        focusEditText.setSelection(textOutPut.length());
    }

    /**
     * 验证输入密码
     *
     * @return false表示密码错误
     */
    private boolean handleInputPassword() {
        String strOriginal = mEtPwdOriginal.getText().toString();
        String strNew = mEtPwdNew.getText().toString();
        String strConfirm = mEtPwdNewConfirm.getText().toString();
        // Checks run in this order and stop at the first failure, each with its own toast:
        // original length, original match, new length, confirm length, then new equals confirm.
        // Because the keypad caps entries at six digits, "not shorter than six" here means exactly
        // six.
        if (TextUtils.isEmpty(strOriginal) || (strOriginal).length() < 6) {
            ToastUtils.showShort(R.string.lock_pwd_setting_input_6_hint);
            return false;
        }
        if (!strOriginal.equals(mUnlockPwd)) {
            ToastUtils.showShort(R.string.lock_pwd_setting_original_err);
            return false;
        }
        if (TextUtils.isEmpty(strNew) || (strNew).length() < 6) {
            ToastUtils.showShort(R.string.lock_pwd_setting_input_6_hint);
            return false;
        }
        if (TextUtils.isEmpty(strConfirm) || (strConfirm).length() < 6) {
            ToastUtils.showShort(R.string.lock_pwd_setting_input_6_hint);
            return false;
        }
        if (!strNew.equals(strConfirm)) {
            ToastUtils.showShort(R.string.lock_pwd_setting_new_err);
            return false;
        }
        // Stored only after every check has passed.
        mNewPwd = strNew;
        return true;
    }

    public LockPwdSettingDialog show() {
        // Skips show when the dialog is already showing, and returns this so create(...).show()
        // can chain.
        if (mDialog != null && !mDialog.isShowing()) {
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
        // Digit buttons pass 0–9, reset passes 10 (clear the field) and delete passes 11 (drop the
        // last digit). Cancel closes without saving. Confirm closes only when validation passes,
        // so the dialog stays open after any error toast.
        int viewId = v.getId();
        if (viewId == R.id.btn_keyboard_1) {
            handleInputShow(1);
        } else if (viewId == R.id.btn_keyboard_2) {
            handleInputShow(2);
        } else if (viewId == R.id.btn_keyboard_3) {
            handleInputShow(3);
        } else if (viewId == R.id.btn_keyboard_4) {
            handleInputShow(4);
        } else if (viewId == R.id.btn_keyboard_5) {
            handleInputShow(5);
        } else if (viewId == R.id.btn_keyboard_6) {
            handleInputShow(6);
        } else if (viewId == R.id.btn_keyboard_7) {
            handleInputShow(7);
        } else if (viewId == R.id.btn_keyboard_8) {
            handleInputShow(8);
        } else if (viewId == R.id.btn_keyboard_9) {
            handleInputShow(9);
        } else if (viewId == R.id.btn_keyboard_0) {
            handleInputShow(0);
        } else if (viewId == R.id.btn_keyboard_reset) {
            handleInputShow(10);
        } else if (viewId == R.id.btn_keyboard_delete) {
            handleInputShow(11);
        } else if (viewId == R.id.btn_dialog_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_dialog_confirm) {
            if (handleInputPassword()) {
                dismiss();
            }
        }
    }


    public void hideSoftInputMethod(EditText editText) {
        // This mode applies to the host activity's window rather than to one field, and it is set
        // again on each call.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // Turning off show-on-focus through reflection keeps each field focusable with a
            // visible cursor while no keyboard opens. If the method cannot be found, the field
            // falls back to a null input type; any other failure is only printed.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (NoSuchMethodException e) {
            editText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
