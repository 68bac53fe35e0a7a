/*
 * Edits the user's gender, which is held as the string "1" for male, "2" for female or "0" for no
 * selection. initData turns the incoming extra into the int mGender, and initView and selectGender
 * draw the text and icons from it. The title bar's right button runs saveData, which calls the
 * server only when the value differs from the starting one. On success it updates the local
 * profile and returns the new value, which reaches the listener passed to start.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.hjq.bar.TitleBar;
import com.elderix.shix.databinding.GenderActivityBinding;
import com.evtenor.bell.other.UserInfoHelper;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.api.UserApi;

public class GenderActivity extends AppActivity {

    GenderActivityBinding mBinding;
    /**
     * 0 means no selection; otherwise the value is GENDER_MALE or GENDER_FEMALE.
     */
    int mGender = 0;
    private String mUserGender;
    final int GENDER_MALE = 1;
    final int GENDER_FEMALE = 2;
    /**
     * This is the value sent to the server. It starts equal to mUserGender and is replaced by each
     * selectGender call.
     */
    private String mUserGenderNew;

    public static void start(AppActivity activity, String gender,  OnChangeListener listener) {
        Intent intent = new Intent(activity, GenderActivity.class);
        intent.putExtra("user_gender", gender);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            // The listener runs only for a RESULT_OK result that carries data, which saveData
            // produces only after a successful update.
            if (listener != null && data != null && resultCode == RESULT_OK) {
                listener.onSucceed(data.getStringExtra("user_gender"));
            }
        });
    }

    @Override
    public Object setLayout() {
        mBinding = GenderActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        //获取数据
        mUserGender = getString("user_gender");
        // Any value other than "1" or "2", including null or empty, leaves mGender at 0, so no
        // icon is highlighted.
        if (!TextUtils.isEmpty(mUserGender)){
            if (mUserGender.equals("1"))
                mGender = GENDER_MALE;
            else if (mUserGender.equals("2"))
                mGender = GENDER_FEMALE;
        }else
            mGender = 0;

        mUserGenderNew = mUserGender;
    }

    @Override
    public void initView() {

        mBinding.tvGender.setText(mGender == 0 ? "" :
                EvteNor.getString(mGender == GENDER_MALE ? R.string.gender_male : R.string.gender_female));
        if(mGender == 0) {
            mBinding.tvGender.setText("");
        }

        mBinding.ivGenderMale.setImageResource(mGender == GENDER_MALE ? com.elderix.shix.R.drawable.ic_gender_male : com.elderix.shix.R.drawable.ic_gender_male_normal);
        mBinding.ivGenderFemale.setImageResource(mGender == GENDER_FEMALE ? com.elderix.shix.R.drawable.ic_gender_female : com.elderix.shix.R.drawable.ic_gender_female_normal);

    }

    // Selecting the current gender again clears the selection
    private void selectGender(int gender) {
        // For example, with male selected, tapping male gives 0 and mUserGenderNew "0", while
        // tapping female gives 2 and "2".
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
    }

    private void saveData() {

        // When nothing changed, the screen closes without a request or a result, so the caller's
        // listener is not called.
        if (!checkDataChange()) {
            finish();
            return;
        }
        UserApi.updateUserGender(this, mUserGenderNew,data -> {
            // The response can arrive while the screen is being destroyed, and then no UI or
            // result work is done.
            if (isDestroying()) {
                return;
            }
            toast(R.string.success);
            UserInfoHelper.updateGender(mUserGenderNew);
            setResult(RESULT_OK, new Intent().putExtra("user_gender", mUserGenderNew));
            finish();
        }, this::toast);
    }

    private boolean checkDataChange() {
        // This is true only when a selection produced a string different from the starting one,
        // for example "1" to "2", or "1" to "0" after clearing.
        return mUserGenderNew != null && !mUserGenderNew.equals(mUserGender);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        saveData();
    }

    public interface OnChangeListener {
        void onSucceed(String gender);
    }

}
