/*
 * Login screen that prefills the account and password from the "user_info" preferences or from
 * launch extras, checks the entered values and the network, then calls UserApi.login with itself
 * as the ResultCallback. On success it writes the session (user id, token, name, password, avatar,
 * nickname, login time) to "user_info". If a different account logs in, it also clears the stored
 * device list. It then opens MainActivity and finishes. The static OPEN_LOGIN flag is true from
 * initData until onDestroy. An "account not active" error reveals, after 30 seconds, a link that
 * calls the no-receiver-email endpoint.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elderix.shix.R;
import com.elderix.shix.databinding.LoginActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.bean.LoginInfoBean;
import com.evtenor.lib_bell.bean.ResultInfo;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.listener.ResultCallback;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.DateUtil;

/**
 * desc   : 登录
 */
public class LoginActivity extends AppActivity implements ResultCallback<ResultInfo> {

    /**
     * Puts the credentials under the "user" and "user_pwd" extras; initData uses them over the
     * stored values when they are non-empty.
     */
    public static void start(BaseActivity activity, String user, String pwd) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("user_pwd", pwd);
        activity.startActivity(intent);
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Holds the stored or launch value until verifyUser or verifyPassword overwrites it with the
     * trimmed text of the field, which is what the login request and onSuccess then use.
     */
    private String mUserName;
    private String mPassWord;
    private String mRegisterUser;

    private boolean mIsTestMode = false;

    LoginActivityBinding mBinding;
    @Override
    public Object setLayout() {
        mBinding = LoginActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Set true in initData and reset in onDestroy, so it is true while an instance of this screen
     * exists.
     */
    public static boolean OPEN_LOGIN = false;

    @Override
    protected void initData() {
        OPEN_LOGIN = true;
        mIsTestMode = BellHelper.isTestMode();
        mUserName = SPUtils.getInstance("user_info")
                .getString("user_name", "");
        mPassWord = SPUtils.getInstance("user_info")
                .getString("password", "");
        // An extra only wins when non-empty: start(activity, "", "") keeps the credentials saved
        // in preferences.
        if (!TextUtils.isEmpty(getString("user"))) {
            mUserName = getString("user");
        }
        if (!TextUtils.isEmpty(getString("user_pwd"))) {
            mPassWord = getString("user_pwd");
        }
    }

    @Override
    public void initView() {
        //移除其它界面
        ActivityUtils.finishOtherActivities(this.getClass());
        //清空上一次登陆后的设备表
        Constants.BELL_DEVICE_LIST.clear();
        Constants.SWITCH_DEVICE_LIST.clear();

        if (!TextUtils.isEmpty(mUserName)) {
            mBinding.etAccount.setText(mUserName);
        }
        if (!TextUtils.isEmpty(mPassWord)) {
            mBinding.etPwd.setText(mPassWord);
        }

        // The underline spans the whole string, from 0 to its length, so both hints are drawn
        // fully underlined.
        SpannableString mRegisterStr = new SpannableString(getString(R.string.register_account_hint));
        mRegisterStr.setSpan(new UnderlineSpan(), 0, mRegisterStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvRegisterHint.setText(mRegisterStr);

        SpannableString mReceiverStr = new SpannableString(getString(R.string.no_receiver_email_hint));
        mReceiverStr.setSpan(new UnderlineSpan(), 0, mReceiverStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvEmailReceiverHint.setText(mReceiverStr);

        // All four views route to onClick, which tells them apart by reference.
        setOnClickListener(mBinding.btLogin, mBinding.tvPwdForget, mBinding.tvRegisterHint, mBinding.tvEmailReceiverHint);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btLogin) {
            login();
        } else if (v == mBinding.tvRegisterHint) {
            register();
        } else if (v == mBinding.tvPwdForget) {
            // Passes the current trimmed account text, so the reset screen opens with it.
            ForgetPwdActivity.start(LoginActivity.this, mBinding.etAccount.getText().toString().trim());
        }
        else if (v == mBinding.tvEmailReceiverHint)
        {
            // Sends the fields, not the current text, so it uses whatever initData or the last
            // verify call stored.
            UserApi.loginNoReceiverEmail(this, mUserName, mPassWord, this);
        }
    }

    private void register() {
        // After registering, the callback fills both fields and puts the caret at the end of the
        // password, ready for a login tap.
        RegisterActivity.start(this, "", "", (user, pwd) -> {
            mBinding.etAccount.setText(user);
            mBinding.etPwd.setText(pwd);
            mBinding.etPwd.requestFocus();
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());

            mRegisterUser = user;
        });
    }


    /**
     * 登录
     */
    private void login() {
        // Short-circuits: the password is only read and checked when the account is non-empty, so
        // at most one toast appears.
        if (verifyUser() && verifyPassword()) {
            // When offline, only a toast is shown and no request is sent.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(com.evtenor.lib.R.string.please_open_network);
                return;
            }
            hideKeyboard(getCurrentFocus());
            UserApi.login(this, mUserName, mPassWord, this);
        }
    }

    /**
     * 验证用户名
     */
    private boolean verifyUser() {
        mUserName = mBinding.etAccount.getText().toString().trim();
        // Only emptiness is checked here; any non-blank text passes.
        if (TextUtils.isEmpty(mUserName)) {
            ToastUtils.showShort(com.evtenor.lib.R.string.incorrect_account_format);
            return false;
        }

        return true;
    }

    /**
     * 验证密码
     */
    private boolean verifyPassword() {
        mPassWord = mBinding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mPassWord)) {
            ToastUtils.showShort(com.evtenor.lib.R.string.password_format_wrong);
            return false;
        }

        return true;
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white);
    }

    @Override
    public void onBefore() {

    }

    @Override
    public void onSuccess(ResultInfo resultInfo) {
        // If the data cannot be converted or has no result, nothing is stored and the screen stays
        // open.
        LoginInfoBean loginInfoBean = resultInfo.convertData2Bean(LoginInfoBean.class);
        if (loginInfoBean != null && loginInfoBean.getResult() != null) {
            String userName = SPUtils.getInstance("user_info")
                    .getString("user_name");
            // The match ignores case, so "Bob" after "bob" keeps the device list. A first login
            // with no stored name also keeps it.
            if (!TextUtils.isEmpty(userName) && !userName.equalsIgnoreCase(mUserName)) {
                //登陆不同账号，清除设备表
                SPUtils.getInstance("user_info")
                        .put("device_list", "");
            }
            SPUtils.getInstance("user_info").remove("user_id");
            SPUtils.getInstance("user_info").put("user_id", loginInfoBean.getResult().getUserId());
            SPUtils.getInstance("user_info").put("user_name", mUserName);
            SPUtils.getInstance("user_info").put("password", mPassWord);
            // The account name is also stored as the bound email.
            SPUtils.getInstance("user_info").put("bind_email", mUserName);
            SPUtils.getInstance("user_info").put("token", loginInfoBean.getToken());
            SPUtils.getInstance("user_info").put("is_login", true);
            SPUtils.getInstance("user_info").put("user_avatar", loginInfoBean.getResult().getAvatar());
            // A null or empty nickname is stored as "".
            SPUtils.getInstance("user_info").put("user_nickname",
                    !TextUtils.isEmpty(loginInfoBean.getResult().getNickname()) ? loginInfoBean.getResult().getNickname() : "");
            SPUtils.getInstance("user_info").put("login_time", DateUtil.getLongTime());

            startActivity(MainActivity.class);
            finish();
        }

    }

    @Override
    public void onError(String error) {
        // Only the exact text "account not active" is matched, and its hint shows 30 × 1000 =
        // 30000 ms later. Any other error, including null or empty, gives the generic failure
        // toast.
        if (!TextUtils.isEmpty(error) && "account not active".equals(error)) {
            postDelayed(() -> {
                mBinding.tvEmailReceiverHint.setVisibility(View.VISIBLE);
            }, 30 * 1000L);
        } else {
            ToastUtils.showShort(R.string.failure);
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the flag stays true until teardown has run.
        OPEN_LOGIN = false;
    }
}
