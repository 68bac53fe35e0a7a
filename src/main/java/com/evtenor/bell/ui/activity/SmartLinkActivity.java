/*
 * Shows and toggles whether an Alexa skill is linked to the stored account. Each resume queries
 * the skill state with the user name and password held in the "user_info" preferences and caches
 * it in mIsAlexaSkillEnable. That flag sets the right-hand label, picks the confirmation text, and
 * decides whether confirming disables the skill or starts enabling it. Enabling opens the returned
 * app URL when AlexaApi reports the Alexa app installed, otherwise a web page at the fallback URL.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.databinding.SmartLinkActivityBinding;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.CommonWebActivity;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.api.AlexaApi;

public class SmartLinkActivity extends AppActivity {

    SmartLinkActivityBinding mBinding;
    /**
     * Cached skill state; false until the first query in onResume returns.
     */
    boolean mIsAlexaSkillEnable = false;

    @Override
    public Object setLayout() {
        mBinding = SmartLinkActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

        mBinding.stiAlexa.setClickListener(view -> {
            handleAlexaSkillEnable();
        });

        mBinding.stiAlexaIntegration.setClickListener(view -> {
            CommonWebActivity.startActivity(this, getString(R.string.alexa_integration), UrlManager.ALEXA_URL);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so the label updates after the user returns from the Alexa
        // app or web page.
        getAlexaSkillState();
    }

    private void getAlexaSkillState() {
        String user = SPUtils.getInstance("user_info").getString("user_name");
        String pwd = SPUtils.getInstance("user_info").getString("password");
        AlexaApi.getSkillState(user, pwd).subscribe((isEnable) -> {
            // The query can finish after the activity closes; the guard stops it from touching
            // views then.
            if (isDestroying()) return;
            mIsAlexaSkillEnable = isEnable;
            mBinding.stiAlexa.mTxtRight.setText(isEnable ? R.string.bell2_open : R.string.bell2_close);
        });
    }

    private void handleAlexaSkillEnable() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }
        String user = SPUtils.getInstance("user_info").getString("user_name");
        String pwd = SPUtils.getInstance("user_info").getString("password");
        // The message reflects the cached state, and the right button performs the opposite
        // action.
        TwoBtnDialog.create(this, getString(mIsAlexaSkillEnable ? R.string.alexa_skill_enable_hint : R.string.alexa_skill_disenable), new TwoBtnDialog.SimpleClickListener() {
            @Override
            public void onRightBtnClick(View dialog) {
                EvtenorLoader.showLoading(SmartLinkActivity.this);
                if (mIsAlexaSkillEnable) {
                    // The flag and label change only on success; the loader is dismissed and a
                    // toast shown either way.
                    AlexaApi.disEnableSkill(user, pwd).subscribe((isSuccess) -> {
                        EvtenorLoader.stopLoading();
                        if (isSuccess) {
                            mIsAlexaSkillEnable = false;
                            mBinding.stiAlexa.mTxtRight.setText(R.string.bell2_close);
                        }
                        ToastUtils.showShort(isSuccess ? R.string.success : com.elderix.shix.R.string.failure);
                    });
                } else {
                    // Enabling does not set the flag here; the state is picked up by the query on
                    // the next onResume.
                    AlexaApi.loginEnableSkill(user, pwd).subscribe((bean) -> {
                        EvtenorLoader.stopLoading();
                        // A null or unsuccessful response shows the failure toast and opens
                        // nothing.
                        if (bean != null && bean.isSuccess()) {
                            if (AlexaApi.isInstallApp()) {
                               Uri uri = Uri.parse(bean.alexa_app_url);
                               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                               startActivity(intent);
                            } else {
                                CommonWebActivity.startActivity(SmartLinkActivity.this, getString(R.string.alexa), bean.lwa_fallback_url);
                            }
                        } else {
                            ToastUtils.showShort(com.elderix.shix.R.string.failure);
                        }
                    });
                }
            }
        }).show();
    }
}
