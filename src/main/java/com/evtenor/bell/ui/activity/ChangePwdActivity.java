/*
 * Lets a signed-in user change their password. InputTextManager ties the confirm button's state to
 * the three password fields, and initListener sends taps to handleCommit. handleCommit checks the
 * input in a fixed order and stops with a toast at the first failure. Only when the server reports
 * success is the new password written to the user_info preferences.
 */
package com.evtenor.bell.ui.activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.databinding.ChangePwdActivityBinding;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.bean.ChangePasswordBean;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.InputTextManager;
import com.evtenor.lib_bell.util.EvtenorRegexUtils;

public class ChangePwdActivity extends AppActivity {
    private ChangePwdActivityBinding mBinding;
    @Override
    public Object setLayout() {
        mBinding = ChangePwdActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        InputTextManager.with(this)
                .addView(mBinding.etCurrentPwd)
                .addView(mBinding.etConfirmNewPwd)
                .addView(mBinding.etNewPwd)
                .setMain(mBinding.btConfirm)
                .build();
    }


    @Override
    protected void initListener() {
        mBinding.btConfirm.setOnClickListener(v->handleCommit());
    }

    /**
     * The checks run in this order: the trimmed current password has at least 6 characters,
     * isSimplePwd accepts both new entries, the new password differs from the current one, and the
     * new password equals its confirmation. For example, a current password of "abc12" fails the
     * first check whatever the other fields hold, so no request is made.
     */
    private void handleCommit(){
        String currentPwd = mBinding.etCurrentPwd.getText().toString().trim();
        String newPwd = mBinding.etNewPwd.getText().toString().trim();
        String confirmPwd = mBinding.etConfirmNewPwd.getText().toString().trim();

        if (currentPwd.length() < 6){
            ToastUtils.showShort(R.string.pwd_len_hint);
            return;
        }

        if (!EvtenorRegexUtils.isSimplePwd(newPwd) || !EvtenorRegexUtils.isSimplePwd(confirmPwd)){
            ToastUtils.showShort(R.string.pwd_len_hint);
            return;
        }

        // This check compares trimmed strings, so " secret" and "secret" count as the same
        // password.
        if (currentPwd.equals(newPwd)){
            ToastUtils.showShort(R.string.newpass_and_oldpass_difference);
            return;
        }

        if (newPwd.equals(confirmPwd)){
            UserApi.changePassword(this,BellHelper.getLoginUser(),
                    currentPwd,newPwd,new ResultCallbackImpl<ChangePasswordBean>(){
                        @Override
                        public void onSuccess(ChangePasswordBean data) {
                            ToastUtils.showShort(R.string.success);
                            // The trimmed new password is stored only after the server accepts the
                            // change, so the saved value keeps matching the account. On error
                            // nothing local is touched.
                            SPUtils.getInstance("user_info").put("password",newPwd);
                            ToastUtils.showShort(R.string.success);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }
                    });
        }else {
            ToastUtils.showShort(R.string.two_passwords_are_not_consistent);
        }
    }
}
