/*
 * Entry list for further device settings. It reads the device id, credentials and type from the
 * intent, shows only the rows that suit the type, and opens the matching settings screen on click.
 * It also points Constants.SELECTED_DEVICE at this device, which other screens read directly.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.View;

import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellSettingMoreActivityBinding;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.widget.SettingItemView;

/**
 * 更多设置界面
 */
public class BellSettingMoreActivity extends AppActivity implements SettingItemView.IClickListener {
    BellSettingMoreActivityBinding mBinding;
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    private int mDeviceType;
    private boolean mIsAdminUser = false;

    @Override
    public Object setLayout() {
        mBinding = BellSettingMoreActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        // The type defaults to 1 when the extra is absent; it decides row visibility here and is
        // passed on to each child screen.
        mDeviceType = intent.getIntExtra("device_type", 1);
        // Reloads the shared device through BellHelper when it is unset or holds another id. It
        // may still be null afterwards, so admin status is read only when it is present.
        if (Constants.SELECTED_DEVICE == null || !Constants.SELECTED_DEVICE.getDid().equals(mDid)) {
            Constants.SELECTED_DEVICE = BellHelper.getDevice(mDid);
        }
        if (Constants.SELECTED_DEVICE != null) {
            mIsAdminUser = BellHelper.isAdminUser(Constants.SELECTED_DEVICE.getUserType());
        }
    }

    @Override
    public void initView() {
        // 按设备类型控制各项显示
        mBinding.stiSleep.setVisibility(BellHelper.isLowPowerDevice(mDeviceType) ? View.VISIBLE : View.GONE);
        mBinding.stiPtz.setVisibility(BellHelper.isRotateDevice(mDeviceType) ? View.VISIBLE : View.GONE);
        // Only exact type codes change these rows: lights show for 2, lock shows for 10, and basic
        // settings are hidden only for 83.
        mBinding.stiLights.setVisibility(mDeviceType == 2 ? View.VISIBLE : View.GONE);
        mBinding.stiLock.setVisibility(mDeviceType == 10 ? View.VISIBLE : View.GONE);
        mBinding.stiBasic.setVisibility(mDeviceType == 83 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        mBinding.stiBasic.setClickListener(this);
        mBinding.stiLights.setClickListener(this);
        mBinding.stiLock.setClickListener(this);
        mBinding.stiResetInit.setClickListener(this);
        mBinding.stiPtz.setClickListener(this);
        mBinding.stiSleep.setClickListener(this);
    }

    @Override
    public void onItemClick(View v) {
        // Every child screen gets the same id, credentials and type, under the keys the light and
        // low-power screens read in initData; the device name is not forwarded.
        Intent intent = new Intent();
        intent.putExtra("device_did", mDid);
        intent.putExtra("camera_user", mUser);
        intent.putExtra("camera_pwd", mPwd);
        intent.putExtra("device_type", mDeviceType);
        // Targets are matched by view identity against the binding; any other view returns before
        // startActivity.
        if (v == mBinding.stiBasic) {
            intent.setClass(this, BellSettingBasicActivity.class);
        } else if (v == mBinding.stiLights) {
            intent.setClass(this, BellSettingLightActivity.class);
        } else if (v == mBinding.stiLock) {
            intent.setClass(this, BellLockControlActivity.class);
        } else if (v == mBinding.stiPtz) {
            intent.setClass(this, BellSettingCloudActivity.class);
        } else if (v == mBinding.stiSleep) {
            intent.setClass(this, BellSettingLowPowerActivity.class);
        } else if (v == mBinding.stiResetInit) {
            intent.setClass(this, BellSettingInitActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }
}
