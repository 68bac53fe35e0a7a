/*
 * First step of password recovery: the user enters an email account, asks for a verification code
 * and types it in. handleGetCode asks the server to send the code and starts a countdown on the
 * code view. checkCode only checks the code's length, then passes the account and code to
 * ResetPwdActivity.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.elderix.shix.databinding.ForgetPwdActivityBinding;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.EvtenorRegexUtils;

public class ForgetPwdActivity extends AppActivity {

    private static final String INTENT_KEY_ACCOUNT = "userName";
    private ForgetPwdActivityBinding mBinding;

    /**
     * Stores the account under INTENT_KEY_ACCOUNT, the same key initView reads to prefill the
     * account field.
     */
    public static void start(AppActivity activity, String account) {
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        intent.putExtra(INTENT_KEY_ACCOUNT, account);
        activity.startActivityForResult(intent, (resultCode, intent1) -> {

        });
    }

    @Override
    public Object setLayout() {
        mBinding = ForgetPwdActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        String account = getString(INTENT_KEY_ACCOUNT);
        if (!TextUtils.isEmpty(account)) {
            mBinding.etAccount.setText(account);
        }
        mBinding.viewCode.setOnClickListener(v -> handleGetCode());
        mBinding.btConfirm.setOnClickListener(v -> checkCode());
    }

    private void checkCode() {
        String code = mBinding.etCode.getText().toString().trim();
        // Only a code of exactly 6 characters passes. It is not checked against the server here
        // before being forwarded.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            toast(R.string.code_error_hint);
            return;
        }
        hideKeyboard(getCurrentFocus());
        ResetPwdActivity.start(this, mBinding.etAccount.getText().toString().trim(), code);
    }

    private void handleGetCode() {
        String account = mBinding.etAccount.getText().toString().trim();
        // Only text that isEmail accepts is sent, so a malformed account never produces a server
        // request.
        if (!EvtenorRegexUtils.isEmail(account)) {
            toast(R.string.incorrect_account_format);
            return;
        }

        UserApi.getVerificationCode(this, account, new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                toast(R.string.code_send_hint);
                // The countdown starts only after the server confirms the send. A failed request
                // shows the error and leaves the countdown unstarted.
                mBinding.viewCode.setTotalTime(120);
                mBinding.viewCode.start();
            }

            @Override
            public void onError(String errorMsg) {
                toast(errorMsg);
            }
        });
    }
}
