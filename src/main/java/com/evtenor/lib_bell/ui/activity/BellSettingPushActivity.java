/*
 * Push notification switch for the selected device. It asks the device for its push state, shows
 * it when a Bell2PushBean arrives on the EventBus, and after that forwards switch changes to the
 * device, a local preference and push registration. The device id, credentials and type come from
 * Constants.SELECTED_DEVICE, which must be set before this screen opens.
 */
package com.evtenor.lib_bell.ui.activity;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.bean.Bell2PushBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellSettingPushActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2P2PHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingPushActivity extends AppActivity {
    private BellSettingPushActivityBinding mBinding;
    private String mDid;
    private String mUser;
    private String mPwd;
    private int mDeviceType;
    /**
     * Stays false until the first push state arrives; until then, switch changes send nothing.
     */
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
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bell2JsonHelper.getPushInfoProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mBinding.stiPush.setSwitchChangeListener((buttonView, isChecked) -> {
            if (mIsSuccess) {
                // Each change sends the new state, caches 1 or 0 under the device id in the
                // push_enable preferences, and registers device push again.
                Bell2JsonHelper.setPushProtocol(mDid, mUser, mPwd, isChecked);
                SPUtils.getInstance("push_enable").put(mDid, isChecked ? 1 : 0);
                Bell2P2PHelper.registerDevicePush(mDid, mDeviceType, mUser, mPwd, "bell");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushInfoEvent(Bell2PushBean pushBean) {
        if (pushBean == null) return;
        // The switch is set before mIsSuccess turns true, so any change callback from this
        // setChecked finds the flag false and sends nothing back.
        mBinding.stiPush.mSwitchRight.setChecked(pushBean.enable == 1);
        mIsSuccess = true;
        SPUtils.getInstance("push_enable").put(mDid, pushBean.enable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
