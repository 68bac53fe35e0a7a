/*
 * Lets the user edit a nickname passed in through the intent, sends a changed value to the server
 * through UserApi, and hands the saved name back to the caller. start launches the screen for a
 * result with the current name under "user_nickname", initData copies that name into both fields,
 * and initView preloads the edit box and opens the keyboard. The title bar's right button runs
 * saveData. On success the new name goes to UserInfoHelper, into the result intent under the same
 * key, and then to the OnChangeListener given to start.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.elderix.shix.databinding.NickNameActivityBinding;
import com.evtenor.bell.other.UserInfoHelper;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.api.UserApi;

public class NickNameActivity extends AppActivity {

    NickNameActivityBinding mBinding;

    /**
     * mUserNickName keeps the name as received; mUserNickNameNew is refreshed from the edit box by
     * checkDataChange on every save attempt.
     */
    private String mUserNickName, mUserNickNameNew;

    @Override
    public Object setLayout() {
        mBinding = NickNameActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mUserNickName = getString("user_nickname");
        mUserNickNameNew = mUserNickName;
    }

    @Override
    public void initView() {
        mBinding.etNickName.setText(TextUtils.isEmpty(mUserNickName) ? "" : mUserNickName);
        mBinding.etNickName.requestFocus();
        if (!TextUtils.isEmpty(mUserNickName)) {
            // Puts the cursor after the last character, so a four-letter name gets selection 4 and
            // typing appends.
            mBinding.etNickName.setSelection(mUserNickName.length());
        }
        // Opens the soft keyboard 500 ms later, with focus already on the edit box.
        postDelayed(() -> showKeyboard(mBinding.etNickName), 500);
    }

    private void saveData() {
        // An unchanged name closes the screen without a request or a result, so the caller's
        // listener is not called.
        if (!checkDataChange()) {
            finish();
            return;
        }

        // The empty check runs after the change check, so clearing a name that was already empty
        // just closes, while clearing a non-empty name shows the hint.
        if (TextUtils.isEmpty(mUserNickNameNew)) {
            ToastUtils.showShort(R.string.input_nick_name);
            return;
        }

        UserApi.updateUserNickName(this, mUserNickNameNew, result -> {
            // The reply can arrive after the screen is closing; in that case no toast, store or
            // result is attempted.
            if (isDestroying()) {
                return;
            }
            toast(R.string.success);
            UserInfoHelper.updateNickName(mUserNickNameNew);
            setResult(RESULT_OK, new Intent().putExtra("user_nickname", mUserNickNameNew));
            finish();
        }, this::toast);
    }

    private boolean checkDataChange() {
        // Trimming before comparing makes " Bob " equal to "Bob". A null original name always
        // counts as changed, since equals returns false for null.
        mUserNickNameNew = mBinding.etNickName.getText().toString().trim();
        return !mUserNickNameNew.equals(mUserNickName);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        saveData();
    }

    /**
     * 启动input
     *
     * @param application 上下文
     */
    public static void start(AppActivity application, String userName, OnChangeListener listener) {
        Intent intent = new Intent(application, NickNameActivity.class);
        intent.putExtra("user_nickname", userName);
        application.startActivityForResult(intent, (resultCode, data) -> {
            // The listener only runs on RESULT_OK with data, so backing out gives no call.
            if (listener != null && data != null && resultCode == RESULT_OK) {
                listener.onSucceed(data.getStringExtra("user_nickname"));
            }
        });
    }

    public interface OnChangeListener {

        void onSucceed(String userNickName);
    }
}
