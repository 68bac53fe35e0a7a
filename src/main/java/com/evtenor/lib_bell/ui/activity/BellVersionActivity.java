/*
 * Shows the firmware version of a doorbell whose did, user, password and type come in as intent
 * extras, and starts a firmware upgrade on request. initView registers for EventBus and asks the
 * device for its info. onDeviceInfoEvent stores the reply and shows its sysver. The update button
 * then builds a Bell2UpgradeHelper from that stored reply.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.constant.Bell2DeviceType;
import com.evtenor.lib_bell.databinding.BellVersionActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2UpgradeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可视门铃：固件版本
 */
public class BellVersionActivity extends AppActivity {

    private int mDeviceType;
    private String mDid, mUser, mPwd;
    private BellVersionActivityBinding mViewBinding;
    private Bell2UpgradeHelper mUpgradeHelper;
    private DeviceInfoBean mDeviceInfoBean;

    @Override
    public Object setLayout() {
        mViewBinding = BellVersionActivityBinding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        // Defaults to 1 when the extra is missing; it chooses the device image and is passed to
        // the upgrade helper.
        mDeviceType = intent.getIntExtra("device_type", 1);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The reply arrives as a DeviceInfoBean in onDeviceInfoEvent.
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);

        // 初始化隐藏升级信息
        mViewBinding.tvNewVersionInfo.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space these views take in the layout.
        mViewBinding.tvNewVersionTitle.setVisibility(View.INVISIBLE);

        mViewBinding.ivDev.setImageResource(Bell2DeviceType.getDevImage(mDeviceType));
    }

    @Override
    protected void initListener() {
        mViewBinding.btUpdate.setOnClickListener(view -> {
            // Until device info arrives there is no upgrade path, so a toast is shown instead.
            if (mDeviceInfoBean == null) {
                ToastUtils.showShort(R.string.no_upgrade);
                return;
            }
            // The helper is built once, with the upgrade path held at the first tap; later info
            // events do not rebuild it.
            if (mUpgradeHelper == null) {
                mUpgradeHelper = new Bell2UpgradeHelper(this, mDid, mDeviceType, mDeviceInfoBean.upgradePath);
            }
            mUpgradeHelper.start();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean == null) {
            return;
        }

        // Kept so the update button can read its upgrade path.
        mDeviceInfoBean = deviceInfoBean;
        // 显示当前版本
        mViewBinding.tvFirmwareVersion.setText(deviceInfoBean.sysver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
