/*
 * Shows the About screen with the installed version and the latest version from
 * Constants.APP_NEW_VERSION. A red dot marks a difference between the two. Entries open the
 * privacy policy, the language screen or the store page. Six taps on the logo flip a test-mode
 * flag stored under "app_mode_test" in the "app_config" preferences.
 */
package com.evtenor.bell.ui.activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.databinding.AboutActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.dialog.AppUpdateDialog;

public class AboutActivity extends AppActivity {

    private AboutActivityBinding mBinding;

    private int mClickDevModeCount = 0;
    /**
     * Read when the activity is created, so each toggle flips the stored value rather than a
     * default.
     */
    private boolean mIsTestMode = SPUtils.getInstance("app_config").getBoolean("app_mode_test",false);

    @Override
    public Object setLayout() {
        mBinding = AboutActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.tvAppVersion.setText("V" + AppUtils.getAppVersionName());
        mBinding.stiVersionNew.mTxtRight.setText(Constants.APP_NEW_VERSION);

        // Any string difference counts, so an advertised version older than the installed one also
        // shows the red dot.
        if (!AppUtils.getAppVersionName().equalsIgnoreCase(Constants.APP_NEW_VERSION)) {
            mBinding.stiVersionNew.mImgRightIcon.setImageResource(R.drawable.point_red);
        } else {
            mBinding.stiVersionNew.mImgRightIcon.setImageResource(com.evtenor.lib.R.drawable.arrows_right_ic);
        }

    }
    @Override
    protected void initListener() {

        mBinding.stiVersionNew.setClickListener(v -> {
            if (AppUtils.getAppVersionName().equals(Constants.APP_NEW_VERSION)) {
                ToastUtils.showLong(com.evtenor.lib.R.string.no_upgrade);
            } else {
                AppUpdateDialog.goGooglePlayAppDetail(this,AppUtils.getAppPackageName());
            }
        });
        mBinding.stiPrivacy.setClickListener(v -> {
            startActivity(PrivacyPolicyActivity.class);
        });
        mBinding.stiLanguage.setClickListener(v -> {
            startActivity(SelectLanguageActivity.class);
        });
        mBinding.ivLogo.setOnClickListener(v->{
            openDebugTestMode();
        });
    }

    // Toggles test mode after six taps on the logo
    private void openDebugTestMode() {
        mClickDevModeCount++;
        // The count resets on each toggle, so taps 6 and 12 flip the mode twice. The toast joins
        // the open or close string with the success string.
        if (mClickDevModeCount>=6){
            mClickDevModeCount = 0;
            mIsTestMode = !mIsTestMode;
            SPUtils.getInstance("app_config").put("app_mode_test",mIsTestMode);
            ToastUtils.showLong(EvteNor.getString(mIsTestMode?com.evtenor.lib.R.string.bell2_open:com.evtenor.lib.R.string.bell2_close)+EvteNor.getString(com.evtenor.lib.R.string.success));
        }

    }

}
