/*
 * Sets a new password for an account, using an account name and a code passed in by start, then
 * sends the user to login with the new credentials. handleCommit checks the two entries and the
 * network and calls UserApi.resetPwd. On success it opens LoginActivity prefilled and closes
 * itself; on error it shows the message it received.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.elderix.shix.databinding.ResetPwdActivityBinding;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.EvtenorRegexUtils;

public class ResetPwdActivity extends AppActivity {

    private static final String INTENT_KEY_ACCOUNT = "userName";
    private static final String INTENT_KEY_CODE = "code";

    private ResetPwdActivityBinding mBinding;

    /**
     * Read from the extras in initData and sent with the reset request as they are.
     */
    private String mUserName, mCode;

    @Override
    public Object setLayout() {
        mBinding = ResetPwdActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mUserName = getString(INTENT_KEY_ACCOUNT);
        mCode = getString(INTENT_KEY_CODE);
    }

    @Override
    public void initView() {
        mBinding.btConfirm.setOnClickListener(view -> handleCommit());
    }

    private void handleCommit() {
        final String pwd = mBinding.etPwd.getText().toString().trim();
        final String confirmPwd = mBinding.etPwd2.getText().toString().trim();
        // The format rule is checked before the match, so a pair that fails the rule shows the
        // length hint even when both entries are the same.
        if (!EvtenorRegexUtils.isSimplePwd(pwd)) {
            toast(R.string.pwd_len_hint);
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            toast(R.string.two_passwords_are_not_consistent);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            toast(R.string.please_open_network);
            return;
        }
        UserApi.resetPwd(this, mUserName, pwd, mCode, new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                toast(R.string.success);
                // The trimmed new password is passed on, so login opens already filled with the
                // credentials that were just set.
                LoginActivity.start(ResetPwdActivity.this, mUserName, pwd);
                finish();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 启动重置密码
     *
     * @param activity activity
     */
    public static void start(AppActivity activity, String userName, String code) {
        Intent intent = new Intent(activity, ResetPwdActivity.class);
        intent.putExtra(INTENT_KEY_ACCOUNT, userName);
        intent.putExtra(INTENT_KEY_CODE, code);
        // Plain startActivity, so no result comes back to the caller.
        activity.startActivity(intent);
    }
}
