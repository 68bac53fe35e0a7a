/*
 * Edits nickname, gender and birthday for two flows, chosen by the user_edit extra. In first-time
 * entry, finishing goes on to MainActivity and a skip button is shown; in later editing, the
 * result is returned to the caller. initData keeps the original values and copies them into the
 * *New fields, and the listeners update those copies or the views. saveData compares the copies
 * with the originals before calling UserApi.updateUserInfo. On success, UserInfoHelper updates the
 * local profile; in edit mode the three values are then returned with RESULT_OK for the listener
 * given to start.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.elderix.shix.databinding.InputUserInfoActivityBinding;
import com.evtenor.bell.other.UserInfoHelper;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.DateDialog;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.util.DateUtil;

public class InputUserInfoActivity extends AppActivity {

    InputUserInfoActivityBinding mBinding;
    int mGender = 0;
    final int GENDER_MALE = 1;
    final int GENDER_FEMALE = 2;
    private String mUserNickName;
    private String mUserGender;
    private String mUserBirthday;
    /**
     * True in edit mode. False means the first-time flow, which moves on to MainActivity instead
     * of returning a result.
     */
    private boolean mEdited;

    /**
     * These are working copies that the save sends. Gender is updated on each tap, while nickname
     * and birthday are read from the views in checkDataChange.
     */
    private String mUserNickNameNew;
    private String mUserGenderNew;
    private String mUserBirthdayNew;

    public static void start(AppActivity activity, String nickname, String gender, String birthday, boolean edited, OnChangeListener listener) {
        Intent intent = new Intent(activity, InputUserInfoActivity.class);
        intent.putExtra("user_nickname", nickname);
        intent.putExtra("user_gender", gender);
        intent.putExtra("user_birthday", birthday);
        intent.putExtra("user_edit", edited);
        EvtenorLogger.d(activity.TAG, "nickName: %s 、gender： %s 、birthday：%s", nickname, gender, birthday);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener != null && data != null && resultCode == RESULT_OK) {
                listener.onSucceed(data.getStringExtra("user_nickname"), data.getStringExtra("user_gender"), data.getStringExtra("user_birthday"));
            }
        });
    }

    /**
     * Shortcut for the first-time flow: edited is false and there is no listener, so no result
     * reaches the caller.
     */
    public static void start(AppActivity activity, String nickname, String gender, String birthday) {
        InputUserInfoActivity.start(activity, nickname, gender, birthday, false, null);
    }

    @Override
    public Object setLayout() {
        mBinding = InputUserInfoActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        //获取数据
        mUserNickName = getString("user_nickname");
        mUserGender = getString("user_gender");
        mUserBirthday = getString("user_birthday");

        mEdited = getBoolean("user_edit");

        // Any value other than "1" or "2" leaves mGender at 0, so neither gender icon is
        // highlighted.
        if (!TextUtils.isEmpty(mUserGender)) {
            if (mUserGender.equals("1"))
                mGender = GENDER_MALE;
            else if (mUserGender.equals("2"))
                mGender = GENDER_FEMALE;
        } else
            mGender = 0;

        mUserNickNameNew = mUserNickName;
        mUserGenderNew = mUserGender;
        mUserBirthdayNew = mUserBirthday;
    }

    @Override
    public void initView() {
        mBinding.tvGender.setText(mGender == 0 ? "" :
                EvteNor.getString(mGender == GENDER_MALE ? R.string.gender_male : R.string.gender_female));
        if (mGender == 0) {
            mBinding.tvGender.setText("");
        }

        mBinding.ivGenderMale.setImageResource(mGender == GENDER_MALE ? com.elderix.shix.R.drawable.ic_gender_male : com.elderix.shix.R.drawable.ic_gender_male_normal);
        mBinding.ivGenderFemale.setImageResource(mGender == GENDER_FEMALE ? com.elderix.shix.R.drawable.ic_gender_female : com.elderix.shix.R.drawable.ic_gender_female_normal);
        mBinding.tvBirthday.setText(TextUtils.isEmpty(mUserBirthday) ? "" : mUserBirthday);
        mBinding.etNickName.setText(TextUtils.isEmpty(mUserNickName) ? "" : mUserNickName);
        // The clear icon is visible only when a starting birthday exists.
        mBinding.ivBirthdayClear.setVisibility(TextUtils.isEmpty(mUserBirthday) ? View.INVISIBLE : View.VISIBLE);
        // The skip button is offered only in the first-time flow.
        mBinding.btSkip.setVisibility(mEdited ? View.INVISIBLE : View.VISIBLE);
    }

    // Selecting the current gender again clears the selection
    private void selectGender(int gender) {
        // For example, with female selected, tapping female gives 0 and mUserGenderNew "0", while
        // tapping male gives 1 and "1".
        mGender = gender == mGender ? 0 : gender;
        mUserGenderNew = String.valueOf(mGender);
        mBinding.tvGender.setText(mGender == 0 ? "" :
                EvteNor.getString(mGender == GENDER_MALE ? R.string.gender_male : R.string.gender_female));
        mBinding.ivGenderMale.setImageResource(mGender == GENDER_MALE ? com.elderix.shix.R.drawable.ic_gender_male : com.elderix.shix.R.drawable.ic_gender_male_normal);
        mBinding.ivGenderFemale.setImageResource(mGender == GENDER_FEMALE ? com.elderix.shix.R.drawable.ic_gender_female : com.elderix.shix.R.drawable.ic_gender_female_normal);
    }

    @Override
    protected void initListener() {
        mBinding.ivGenderMale.setOnClickListener(v -> selectGender(GENDER_MALE));
        mBinding.ivGenderFemale.setOnClickListener(v -> selectGender(GENDER_FEMALE));
        mBinding.tvBirthday.setOnClickListener(v -> showDateDialog());
        // This only empties the label. checkDataChange reads that empty text as the new birthday
        // at save time.
        mBinding.ivBirthdayClear.setOnClickListener(v -> mBinding.tvBirthday.setText(""));
        mBinding.btSubmit.setOnClickListener(v -> saveData());
        // Skip goes straight to MainActivity without saving anything.
        mBinding.btSkip.setOnClickListener(v -> startActivity(MainActivity.class));

    }

    /**
     * With no change, first-time mode still moves on to MainActivity, and edit mode just closes
     * without a result.
     */
    private void saveData() {
        if (!checkDataChange()) {
            if (!mEdited) {
                startActivity(MainActivity.class);
                return;
            }
            finish();
            return;
        }
        // All three working values are sent, not only the ones that changed.
        UserApi.updateUserInfo(this, mUserNickNameNew, mUserGenderNew, mUserBirthdayNew, data -> {
            if (isDestroying()) {
                return;
            }
            toast(R.string.success);
            UserInfoHelper.update(mUserNickNameNew, mUserGenderNew, mUserBirthdayNew);

            // First-time mode opens MainActivity and returns without finishing this screen or
            // setting a result.
            if (!mEdited) {
                startActivity(MainActivity.class);
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("user_nickname", mUserNickNameNew)
                    .putExtra("user_gender", mUserGenderNew)
                    .putExtra("user_birthday", mUserBirthdayNew));
            finish();

        }, this::toast);
    }

    /**
     * This must run before the request, because it refreshes the nickname and birthday copies from
     * the views. Gender counts only when a value exists and differs from the original string. For
     * example, an original nickname "Ann" with the field holding " Ann " trims to "Ann", so with
     * gender and birthday text unchanged it returns false.
     */
    private boolean checkDataChange() {
        mUserNickNameNew = mBinding.etNickName.getText().toString().trim();
        mUserBirthdayNew = mBinding.tvBirthday.getText().toString().trim();
        return !mUserNickNameNew.equals(mUserNickName) ||
                (mUserGenderNew != null && !mUserGenderNew.equals(mUserGender)) ||
                !mUserBirthdayNew.equals(mUserBirthday);
    }

    private void showDateDialog() {
        new DateDialog.Builder(this)
                .setTitle(getString(R.string.birthday))
                .setConfirm(getString(com.elderix.shix.R.string.confirm))
                .setCancel(getString(R.string.cancel))
                .setDate(mUserBirthdayNew)
                .setListener((dialog, year, month, day) -> {
                    // The chosen date, formatted by DateUtil.format, replaces both the working
                    // value and the label, and the next dialog opens on that date.
                    mUserBirthdayNew = DateUtil.format(year, month, day);
                    mBinding.tvBirthday.setText(mUserBirthdayNew);
                })
                .show();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // In the first-time flow the back arrow continues to MainActivity; in edit mode it acts as
        // a normal back press.
        if (!mEdited) {
            startActivity(MainActivity.class);
            return;
        }
        onBackPressed();
    }

    public interface OnChangeListener {
        void onSucceed(String nickName, String gender, String birthday);
    }

}
