/*
 * Push switch backed by a server instead of the device, reusing the push settings layout. It shows
 * the cached state at once, then replaces it with the state fetched through DeviceApi. Switch
 * changes go to the server, the push_enable cache and push registration, but only after that fetch
 * has succeeded. Device data comes from Constants.SELECTED_DEVICE, while the user id and the
 * server camera id come from stored preferences.
 */
package com.evtenor.lib_bell.ui.activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellSettingPushActivityBinding;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.Bell2P2PHelper;

public class BellSettingPushServerActivity extends AppActivity {
    private BellSettingPushActivityBinding mBinding;
    private String mDid;
    private String mUser;
    private String mPwd;
    private int mDeviceType;
    private long mUserId;
    private String mCameraId;
    private boolean mIsSuccess = false;

    @Override
    public Object setLayout() {
        mBinding = BellSettingPushActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = Constants.SELECTED_DEVICE.getDid();
        mUser = Constants.SELECTED_DEVICE.getUser();
        mPwd = Constants.SELECTED_DEVICE.getPassword();
        mDeviceType = Constants.SELECTED_DEVICE.getDeviceType();
        mUserId = SPUtils.getInstance("user_info").getLong("user_id");
        // The camera id is stored per device id and is sent with the stored user id in every
        // server call.
        mCameraId = SPUtils.getInstance("server_cameraId").getString(mDid);
    }

    @Override
    public void initView() {
        // 读取上次数据
        int enable = SPUtils.getInstance("push_enable").getInt(mDid, 1);
        mBinding.stiPush.mSwitchRight.setChecked(enable == 1);
        DeviceApi.getPushState(mUserId, mCameraId, new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean isEnable) {
                // The switch is set before mIsSuccess turns true, so any change callback from this
                // setChecked sends nothing to the server.
                mBinding.stiPush.mSwitchRight.setChecked(isEnable);
                mIsSuccess = true;
                SPUtils.getInstance("push_enable").put(mDid, isEnable ? 1 : 0);
            }
        });
    }

    @Override
    protected void initListener() {
        mBinding.stiPush.setSwitchChangeListener((buttonView, isChecked) -> {
            // Being offline only shows a toast; the change is still forwarded if the server state
            // was loaded.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.please_open_network);
            }
            if (mIsSuccess) {
                DeviceApi.setPushServerState(mUserId, mCameraId, isChecked);
                SPUtils.getInstance("push_enable").put(mDid, isChecked ? 1 : 0);
                Bell2P2PHelper.registerDevicePush(mDid, mDeviceType, mUser, mPwd, "bell");
            }
        });
    }

}
