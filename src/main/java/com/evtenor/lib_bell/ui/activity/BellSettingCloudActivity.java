/*
 * Settings screen for a device's movement options: a speed choice, a left-right cruise switch and
 * a reset action. initData reads the device id and credentials from intent extras, and every
 * Bell2JsonHelper call reuses them. initView registers with EventBus and asks for the current move
 * parameters. Each Bell2StepXYBean posted on the main thread refreshes the switch and speed label
 * and is cached in mStepXYBean, which the cruise listener checks against before sending. onDestroy
 * unregisters from EventBus.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2StepXYBean;
import com.evtenor.lib_bell.databinding.BellSettingCloudActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingCloudActivity extends AppActivity {

    private BellSettingCloudActivityBinding mViewBinding;

    private String mDid, mUser, mPwd;
    /**
     * Labels in slow, medium, quick order, so list index 0..2 stands for device speed 1..3 both
     * when sending and when showing a received value.
     */
    private String[] mSpeedStrings;
    /**
     * Last bean received by onMoveStepXYEvent, null until the first event; while null the cruise
     * switch sends nothing.
     */
    private Bell2StepXYBean mStepXYBean;


    @Override
    public Object setLayout() {
        mViewBinding = BellSettingCloudActivityBinding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView() {
        // Registered before the request below so a reply event can reach onMoveStepXYEvent; events
        // posted before registration are not delivered to this activity.
        EventBus.getDefault().register(this);

        mSpeedStrings = new String[]{
                EvteNor.getString(R.string.slow),
                EvteNor.getString(R.string.during),
                EvteNor.getString(R.string.quick)
        };

        Bell2JsonHelper.getMoveParamsProtocol(mDid, mUser, mPwd);

        // Styles the reset row's right text like a themed button with 10 dp by 6 dp padding.
        mViewBinding.stiCloudReset.mTxtRight.setBackgroundResource(R.drawable.bg_radius_6_app_theme);
        mViewBinding.stiCloudReset.mTxtRight.setTextColor(EvteNor.getColor(R.color.white));
        mViewBinding.stiCloudReset.mTxtRight.setPadding(
                ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(6),
                ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(6)
        );
    }

    @Override
    protected void initListener() {
        mViewBinding.stiCloudSpeed.setClickListener(view -> new XPopup.Builder(this)
                .asCenterList(EvteNor.getString(R.string.cloud_speed), mSpeedStrings, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Choosing quick (position 2) shows its label and sends speed 3.
                        mViewBinding.stiCloudSpeed.mTxtRight.setText(mSpeedStrings[position]);
                        // device speed levels start at 1
                        Bell2JsonHelper.setMoveSpeedProtocol(mDid, mUser, mPwd, position+1);
                        ToastUtils.showShort(R.string.success);
                    }
                })
                .show());

        mViewBinding.stiCloudCruise.mSwitchRight.setOnCheckedChangeListener((compoundButton, left_right_cruise) -> {
            // Sends only when the new state differs from the cached one, e.g. cached 0 and the
            // user switches on gives 1, so it is sent and the cache becomes 1. The setChecked in
            // onMoveStepXYEvent matches the cache it just stored, so it sends nothing.
            if (mStepXYBean != null && mStepXYBean.left_right_cruise != (left_right_cruise ? 1 : 0)) {
                Bell2JsonHelper.setMoveLeftRightRotateProtocol(mDid, mUser, mPwd, left_right_cruise);

                mStepXYBean.left_right_cruise = left_right_cruise?1:0;
            }
        });

        mViewBinding.stiCloudReset.setClickListener(view -> {
            Bell2JsonHelper.setMoveLeftRightResetProtocol(mDid, mUser, mPwd);

            // The up-down reset goes out 1500 ms after the left-right one on the main handler, and
            // the toast waits for that second call.
            EvteNor.getHandler().postDelayed(() -> {
                Bell2JsonHelper.setMoveUpDownResetProtocol(mDid, mUser, mPwd);

                ToastUtils.showShort(R.string.success);
            }, 1500);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveStepXYEvent(Bell2StepXYBean bean) {
        // Stored even when null, which turns the cruise switch back into a no-op.
        mStepXYBean = bean;

        if (bean != null) {
            mViewBinding.stiCloudCruise.mSwitchRight.setChecked(mStepXYBean.left_right_cruise == 1);

            // Only speeds 1..3 pick a label; 0 or 4 leaves the current text unchanged.
            if (mStepXYBean.speed - 1 >= 0 && mStepXYBean.speed - 1 <  mSpeedStrings.length) {
                mViewBinding.stiCloudSpeed.mTxtRight.setText(mSpeedStrings[mStepXYBean.speed - 1]);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
