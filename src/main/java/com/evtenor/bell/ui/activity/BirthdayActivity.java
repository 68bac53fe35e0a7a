/*
 * Edits the user's birthday. start launches the screen with the current value and hands the saved
 * value to the listener only on RESULT_OK with data. The date dialog and the clear icon change
 * only the text view, and the right title-bar button saves. saveData compares the trimmed text
 * with the starting value. If nothing changed it just finishes; otherwise it calls UserApi, stores
 * the value through UserInfoHelper and returns it as the result.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.elderix.shix.databinding.BirthdayActivityBinding;
import com.evtenor.bell.other.UserInfoHelper;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.ui.dialog.DateDialog;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.util.DateUtil;

public class BirthdayActivity extends AppActivity {

    BirthdayActivityBinding mBinding;

    public static void start(AppActivity context, String birthday, OnChangeListener listener) {

        Intent intent = new Intent(context, BirthdayActivity.class);

        intent.putExtra("user_birthday", birthday);

        // A cancelled screen, missing data or a null listener ends the callback without a call.
        context.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null || data == null || resultCode != RESULT_OK) {
                return;
            }
            listener.onSucceed(data.getStringExtra("user_birthday"));
        });
    }

    /**
     * mUserBirthday keeps the value at launch and mUserBirthdayNew the candidate to save, which
     * checkDataChange refreshes from the text view.
     */
    private String mUserBirthday;
    private String mUserBirthdayNew;

    @Override
    public Object setLayout() {
        mBinding = BirthdayActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mUserBirthdayNew = mUserBirthday = getString("user_birthday");
    }

    @Override
    public void initView() {
        mBinding.tvBirthday.setText(TextUtils.isEmpty(mUserBirthday)?"":mUserBirthday);
        mBinding.ivBirthdayClear.setVisibility(TextUtils.isEmpty(mUserBirthday)? View.INVISIBLE:View.VISIBLE);
    }

    @Override
    protected void initListener() {
        mBinding.tvBirthday.setOnClickListener(v -> {
            showDateDialog();
        });
        // Clearing only empties the text and leaves the icon visible. A later save sends an empty
        // string.
        mBinding.ivBirthdayClear.setOnClickListener(v -> mBinding.tvBirthday.setText(""));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        saveData();
    }



    private void saveData() {
        if (!checkDataChange()) {
            finish();
            return;
        }
        UserApi.updateUserBirthday(this, mUserBirthdayNew, result -> {
            // Skips the toast, storage and result if the response arrives after the screen began
            // closing.
            if (isDestroying()) {
                return;
            }
            toast(R.string.success);
            UserInfoHelper.updateBirthday(mUserBirthdayNew);
            setResult(RESULT_OK, new Intent().putExtra("user_birthday", mUserBirthdayNew));
            finish();
        }, this::toast);
    }

    private boolean checkDataChange() {
        // The assignment is a side effect, so the saved value is always the trimmed text, e.g. a
        // cleared view yields an empty string, which differs from any non-empty starting value.
        return  !(mUserBirthdayNew= mBinding.tvBirthday.getText().toString().trim()).equals(mUserBirthday);
    }

    public interface OnChangeListener {
        void onSucceed(String data);
    }

    private void showDateDialog() {
        // The dialog opens at mUserBirthdayNew, so reopening shows the last pick. A picked date is
        // formatted by DateUtil.format and is stored only when saveData reads it back from the
        // text view.
        new DateDialog.Builder(this)
                .setTitle(getString(R.string.birthday))
                .setConfirm(getString(com.elderix.shix.R.string.confirm))
                .setCancel(getString(R.string.cancel))
                .setDate(mUserBirthdayNew)
                .setListener((dialog1, year, month, day) -> {
                    mUserBirthdayNew =DateUtil.format(year, month, day);
                    mBinding.tvBirthday.setText(mUserBirthdayNew);
                    mBinding.ivBirthdayClear.setVisibility(View.VISIBLE);
                }).show();
    }
}
