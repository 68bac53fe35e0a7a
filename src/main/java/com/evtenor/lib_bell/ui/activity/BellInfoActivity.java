/*
 * Shows a doorbell's details. The DID and the device image appear at once; name, IP, MAC, network
 * type, signal and firmware version appear once the device answers an info request. initData reads
 * the DID, credentials and type from the intent. initView registers for EventBus before sending
 * the request, so the DeviceInfoBean reply reaches onDeviceInfoEvent. Tapping the firmware row
 * opens BellVersionActivity with the same four extras.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.constant.Bell2DeviceType;
import com.evtenor.lib_bell.databinding.BellInfoActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2UpgradeHelper;
import com.evtenor.lib_bell.util.BellHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellInfoActivity extends AppActivity {

    private String mDid;
    private String mUser;
    private String mPwd;
    /**
     * Defaults to 1 when the extra is missing; it selects the device image and decides whether the
     * firmware row is shown.
     */
    private int mDeviceType;
    private BellInfoActivityBinding mViewBinding;
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Declared here but never assigned or read by the code of this class.
     */
    private Bell2UpgradeHelper mUpgradeHelper;

    @Override
    public Object setLayout() {
        mViewBinding = BellInfoActivityBinding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", 1);
    }

    @Override
    public void initView() {
        // Registered before the info request below so the reply event cannot be missed.
        EventBus.getDefault().register(this);

        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);

        mViewBinding.stiDevId.setRightTitle(mDid);
        mViewBinding.ivDev.setImageResource(Bell2DeviceType.getDevImage(mDeviceType));
        // device type 83 has no firmware entry
        mViewBinding.stiFirmware.setVisible(mDeviceType != 83);
    }

    @Override
    protected void initListener() {
        // Forwards the DID, credentials and type this screen received, so the version screen can
        // query the same device.
        mViewBinding.stiFirmware.setClickListener(view -> {
            Intent detailIntent = new Intent(this, BellVersionActivity.class);
            detailIntent.putExtra("device_did", mDid);
            detailIntent.putExtra("camera_user", mUser);
            detailIntent.putExtra("camera_pwd", mPwd);
            detailIntent.putExtra("device_type", mDeviceType);
            startActivity(detailIntent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean infoBean) {
        if (infoBean != null) {
            // The latest reply is kept; every reply overwrites the name and firmware rows.
            mDeviceInfoBean = infoBean;

            mViewBinding.stiName.setRightTitle(infoBean.deviceName);

            // Optional rows are made visible only when the reply carries a value: a non-empty IP
            // or MAC, a networkType above 0, or a signal other than -1.
            if (!TextUtils.isEmpty(infoBean.ipAddr)) {
                mViewBinding.stiDevIp.setVisibility(View.VISIBLE);
                mViewBinding.stiDevIp.setRightTitle(infoBean.ipAddr);
            }

            if (!TextUtils.isEmpty(infoBean.macAddr)) {
                mViewBinding.stiDevMac.setVisibility(View.VISIBLE);
                mViewBinding.stiDevMac.setRightTitle(infoBean.macAddr);
            }

            if (infoBean.networkType > 0) {
                mViewBinding.stiNetType.setVisibility(View.VISIBLE);
                // networkType 1 is shown as wired; any other positive value is shown as wireless.
                mViewBinding.stiNetType.setRightTitle(EvteNor.getString(infoBean.networkType == 1 ? R.string.wired : R.string.wireless));
            }

            if (infoBean.signal != -1) {
                mViewBinding.stiNetSignal.setVisibility(View.VISIBLE);
                // The signal value is converted by BellHelper.dbm2QualityText into quality text
                // instead of being shown raw.
                mViewBinding.stiNetSignal.setRightTitle(BellHelper.dbm2QualityText(infoBean.signal));
            }

            mViewBinding.stiFirmware.setRightTitle(infoBean.sysver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

}
