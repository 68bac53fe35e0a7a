/*
 * Collects a username, email and password, checks them locally, registers the account through
 * UserApi, and then tells the user to activate the account before logging in. The intent extras
 * "userName" and "password" prefill the email and password fields, and the same keys carry them
 * back when the screen was opened from login. The activity itself is the ResultCallback for the
 * register request. onSuccess stores the credentials in the "user_info" preferences and shows a
 * dialog that can't be cancelled; its confirm button returns a result or opens LoginActivity,
 * depending on LoginActivity.OPEN_LOGIN. The check box text gets a colored clickable span that
 * opens PrivacyPolicyActivity.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.TitleBar;
import com.elderix.shix.R;
import com.elderix.shix.databinding.RegisterActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.bean.UserBean;
import com.evtenor.lib_bell.listener.ResultCallback;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.EvtenorRegexUtils;

public class RegisterActivity extends AppActivity implements ResultCallback<UserBean> {

    /**
     * This key carries the email address, both in the launch intent and in the returned result.
     */
    private static final String INTENT_KEY_ACCOUNT = "userName";
    private static final String INTENT_KEY_PASSWORD = "password";

    RegisterActivityBinding mBinding;

    /**
     * These start as the prefilled extras and are replaced by handleRegister with the trimmed
     * inputs that passed every check.
     */
    private String mEmail, mPwd;

    @Override
    public Object setLayout() {
        mBinding = RegisterActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mEmail = getString(INTENT_KEY_ACCOUNT);
        mPwd = getString(INTENT_KEY_PASSWORD);
    }

    @Override
    public void initView() {
        setPrivacyTextLink();
        if (mEmail != null) {
            mBinding.etAccount.setText(mEmail);
        }
        if (mPwd != null) {
            mBinding.etPwd.setText(mPwd);
        }
        // Underlines the whole "already have an account" text; tapping it goes through
        // onLeftClick, the same path as the title bar's back button.
        SpannableString spanString = new SpannableString(getString(R.string.already_account));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanString.setSpan(underlineSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvLoginHint.setText(spanString);
    }

    @Override
    protected void initListener() {
        // Tapping empty space in the form hides the keyboard for whichever field has focus.
        mBinding.clBodyParent.setOnClickListener(view -> hideKeyboard(getCurrentFocus()));
        mBinding.btRegister.setOnClickListener(view -> handleRegister());
        mBinding.tvLoginHint.setOnClickListener(view -> onLeftClick(getTitleBar()));
    }

    private void handleRegister() {
        final String userName = mBinding.etUserName.getText().toString().trim();
        final String userEmail = mBinding.etAccount.getText().toString().trim();
        final String pwd = mBinding.etPwd.getText().toString().trim();
        // The checks run in order and the first failure shows its toast and stops. For example, a
        // valid name and email with a bad password shows the password hint and turns the format
        // text orange.
        if (TextUtils.isEmpty(userName)) {
            toast(R.string.enter_username);
            return;
        }
        if (!EvtenorRegexUtils.isEmail(userEmail)) {
            toast(com.evtenor.lib.R.string.incorrect_account_format);
            return;
        }
        if (!EvtenorRegexUtils.isSimplePwd(pwd)) {
            mBinding.tvPwdFormat.setTextColor(EvteNor.getColor(com.evtenor.lib.R.color.orange));
            toast(com.evtenor.lib.R.string.pwd_len_hint);
            return;
        }
        if (!mBinding.checkReadPrivacy.isChecked()) {
            toast(com.evtenor.lib.R.string.read_and_agree_to_privacy_policy);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            toast(com.evtenor.lib.R.string.please_open_network);
            return;
        }
        // The values are stored only after every check passes, so onSuccess and the activation
        // dialog use exactly what was sent.
        mEmail = userEmail;
        mPwd = pwd;
        // The nickname is set before the request goes out, so it is in place whatever the result.
        BellHelper.setNickName(userName);
        UserApi.register_email_user(this, userName, userEmail, pwd, this);
    }

    private void setPrivacyTextLink() {
        String string = mBinding.checkReadPrivacy.getText().toString();
        SpannableString spannable = new SpannableString(string);
        int start = 0, end = 1;
        if (string.contains("<<") && string.contains(">>")) {
            start = string.indexOf("<<");
            end = string.indexOf(">>") + 2;
        } else if (string.contains("『") && string.contains("』")) {
            start = string.indexOf("『");
            end = string.indexOf("』") + 1;
        }
        // Covers a closing marker placed before the opening one, or a span past the end, by
        // falling back to the whole text. ">> a <<" gives start 5 and end 2, so all of it is used;
        // an empty string gives 0..0.
        if (end <= start || end > string.length()) {
            start = 0;
            end = string.length();
        }
        int colorAccent = EvteNor.getColor(R.color.app_theme_color);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorAccent);
        spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this, PrivacyPolicyActivity.class));
            }
        };
        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.checkReadPrivacy.setText(spannable);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the span
        // is only colored.
        mBinding.checkReadPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showActivateAccountDialog() {
        // With no cancel button and cancelling disabled, confirm is the only way out, so every
        // success ends in the OPEN_LOGIN branch below.
        new MessageDialog.Builder(this)
                .setTitle(com.evtenor.lib.R.string.account_is_not_activated)
                .setMessage(com.evtenor.lib.R.string.activation_account_info)
                .setConfirm(R.string.confirm)
                .setCancel(null)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setListener(dialog -> {
                    // When OPEN_LOGIN is set, the email and password go back as this screen's
                    // result to the caller waiting in start; otherwise LoginActivity is opened
                    // prefilled with them.
                    if (LoginActivity.OPEN_LOGIN) {
                        setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_ACCOUNT, mEmail)
                                .putExtra(INTENT_KEY_PASSWORD, mPwd));
                    } else {
                        LoginActivity.start(this, mEmail, mPwd);
                    }
                    finish();
                })
                .show();
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onComplete() {
    }

    /**
     * A success flag is checked first. Codes 7 and 15 then map to specific messages, and anything
     * else shows the server's msg, or a generic failure if msg is empty.
     */
    @Override
    public void onSuccess(UserBean userBean) {
        if (userBean.isSuccess()) {
            toast(com.evtenor.lib.R.string.register_success);
            // The email is stored as both the user name and the bound email, next to the password.
            SPUtils.getInstance("user_info").put("user_name", mEmail);
            SPUtils.getInstance("user_info").put("password", mPwd);
            SPUtils.getInstance("user_info").put("bind_email", mEmail);
            showActivateAccountDialog();
            return;
        }
        if (userBean.code == 7) {
            toast(com.evtenor.lib.R.string.account_already_exists);
            return;
        }
        if (userBean.code == 15) {
            toast(com.evtenor.lib.R.string.incorrect_account_format);
            return;
        }
        toast(!TextUtils.isEmpty(userBean.msg) ? userBean.msg : EvteNor.getString(com.evtenor.lib.R.string.register_fail));
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Both branches lead to the login screen: returning to it when it opened this one, or
        // starting it otherwise.
        if (LoginActivity.OPEN_LOGIN) {
            onBackPressed();
        } else {
            LoginActivity.start(this);
        }
    }

    public static void start(BaseActivity activity) {
        // Empty strings are passed rather than null, so initView sets the fields to empty text.
        RegisterActivity.start(activity, "", "", null);
    }

    /**
     * 启动注册
     *
     * @param activity activity
     */
    public static void start(BaseActivity activity, String userName, String pwd, OnRegisterListener listener) {
        Intent intent = new Intent(activity, RegisterActivity.class);

        intent.putExtra(INTENT_KEY_ACCOUNT, userName);
        intent.putExtra(INTENT_KEY_PASSWORD, pwd);

        activity.startActivityForResult(intent, (resultCode, data) -> {
            // A plain back press returns no intent, so neither onSucceed nor onCancel is called;
            // onCancel only runs when data comes back with a non-OK code.
            if (listener == null || data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                final String account = data.getStringExtra(INTENT_KEY_ACCOUNT);
                final String password = data.getStringExtra(INTENT_KEY_PASSWORD);
                listener.onSucceed(account, password);
            } else {
                listener.onCancel();
            }
        });

    }

    public interface OnRegisterListener {

        /**
         * 注册成功
         *
         * @param userName 账号
         * @param pwd      密码
         */
        void onSucceed(String userName, String pwd);

        /**
         * 取消注册
         */
        default void onCancel() {
        }
    }
}
