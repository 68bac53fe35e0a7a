/*
 * Screen for the device's sleep setting. It requests device info, shows the sleep switch and
 * timeout from the DeviceInfoBean delivered on the EventBus, and on the title bar's right button
 * sends the switch state and timeout back. mDevSleepTimeout holds the timeout: it starts at 30, is
 * replaced by the device value, and is then replaced by valid typed input. The duration field and
 * its message stay visible only while the switch is on.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellSettingLowPowerActivityBinding;
import com.evtenor.lib_bell.dialog.Bell2OneButtonDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingLowPowerActivity extends AppActivity implements CompoundButton.OnCheckedChangeListener {
    private BellSettingLowPowerActivityBinding mBinding;
    private String mDid;
    private String mUser;
    private String mPwd;

    private Bell2OneButtonDialog mHintDialog;
    /**
     * Fallback used when sleep is off and the typed timeout is missing or below 15.
     */
    private int mDevSleepTimeout = 30;
    private DeviceInfoBean mDeviceInfoBean = null;

    @Override
    public Object setLayout() {
        mBinding = BellSettingLowPowerActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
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
        EventBus.getDefault().register(this);
        mBinding.ievSleepDuration.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits only, up to eight characters, which keeps Integer.parseInt within int range.
        mBinding.ievSleepDuration.mEdRightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        mBinding.stiSleepState.setSwitchChangeListener(this);
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean deviceInfoBean) {
        // Null replies are ignored. This handler shows the duration views when sleep is enabled
        // but never hides them.
        if (deviceInfoBean == null) return;
        mDeviceInfoBean = deviceInfoBean;
        mDevSleepTimeout = deviceInfoBean.devSleepTimeout;
        mBinding.stiSleepState.mSwitchRight.setChecked(deviceInfoBean.devSleepEnable == 1);
        mBinding.ievSleepDuration.mEdRightText.setText(String.valueOf(deviceInfoBean.devSleepTimeout));
        if (deviceInfoBean.devSleepEnable == 1) {
            mBinding.ievSleepDuration.setVisibility(View.VISIBLE);
            mBinding.txtSleepDurationMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mBinding.ievSleepDuration.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mBinding.txtSleepDurationMessage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // 关闭休眠时弹出提示
        if (!isChecked) {
            // The hint dialog is created on the first turn-off. On that pass, if the last device
            // info already reported sleep disabled, the method returns without showing it. Later
            // turn-offs always show it, because the dialog then exists.
            if (mHintDialog == null) {
                mHintDialog = Bell2OneButtonDialog.create(this, EvteNor.getString(R.string.device_sleep_close_hint));
                if (mDeviceInfoBean != null && mDeviceInfoBean.devSleepEnable == 0) {
                    return;
                }
            }
            mHintDialog.show();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        String timeoutText = mBinding.ievSleepDuration.mEdRightText.getText().toString().trim();
        // An empty field keeps the previous timeout.
        if (!TextUtils.isEmpty(timeoutText)) mDevSleepTimeout = Integer.parseInt(timeoutText);
        int sleepEnable = mBinding.stiSleepState.mSwitchRight.isChecked() ? 1 : 0;
        // If the timeout is below 15 or empty, saving with sleep on is refused with a toast, while
        // saving with sleep off falls back to 30. For example, 10 with the switch on shows the
        // error, and 10 with it off sends 30.
        if (mDevSleepTimeout < 15 || TextUtils.isEmpty(timeoutText)) {
            if (sleepEnable == 1) {
                ToastUtils.showShort(R.string.device_sleep_time_err);
                return;
            } else {
                mDevSleepTimeout = 30;
            }
        }
        Bell2JsonHelper.setDeviceInfoProtocol(mDid, mUser, mPwd, sleepEnable, mDevSleepTimeout);
        // Copies the new enable flag into the shared selected device, so code reading it sees the
        // change.
        if (Constants.SELECTED_DEVICE != null) {
            Constants.SELECTED_DEVICE.setDevSleepEnable(sleepEnable);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
