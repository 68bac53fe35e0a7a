/*
 * Settings screen for one bell device. initData reads the device id, name, credentials and type
 * from the launching intent and makes sure the shared Constants.SELECTED_DEVICE matches that id.
 * initView relies on those fields to choose which rows to show, and to either request device info
 * or start a P2P connection. Row taps funnel into onItemClick, which opens sub-screens with the
 * same extras. EventBus handlers registered in initView and unregistered in onDestroy update the
 * connected flag and shared device fields as info, version, command-result and state events
 * arrive.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.CmdResultBean;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.bean.DeviceStateBean;
import com.evtenor.lib_bell.bean.DeviceVersionBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.databinding.BellSettingActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2P2PHelper;
import com.evtenor.lib_bell.util.Bell2UpgradeHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.DeviceManager;
import com.evtenor.lib_bell.util.SortUtil;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing SettingItemView.IClickListener routes every settings row to onItemClick; the delete
 * button uses its own lambda instead.
 */
public class BellSettingActivity extends AppActivity implements SettingItemView.IClickListener {

    private BellSettingActivityBinding mBinding;


    /* 设备did */
    private String mDid;
    /* 设备名称 位置 */
    private String mDeviceName, mDeviceLocation;
    /* 用户名 密码 */
    private String mUser, mPwd;
    /* 设备类型 */
    private int mDeviceType;
    //是否是管理员账号
    private boolean mIsAdminUser = false;
    //是否是视频流页面切换来的
    private boolean mIsStreamPlayIn = false;

    //是否连接
    private boolean mConnected, mPushStatue;
    /**
     * Holds the last bean received by onDeviceInfoEvent and stays null until the first such event
     * arrives.
     */
    private DeviceInfoBean mDeviceInfoBean;


    @Override
    public Object setLayout() {
        // The binding is created here, and every later view access goes through it, so it is
        // unusable before setLayout returns.
        mBinding = BellSettingActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // These extra keys are reused unchanged when launching sub-screens and when returning to
        // StreamPlayActivity.
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        // A missing device type falls back to 1, which the visibility rules in initView treat as
        // an ordinary type.
        mDeviceType = intent.getIntExtra("device_type", 1);
        mIsStreamPlayIn = intent.getBooleanExtra("stream_play_in", false);

        //确认下设备
        if (Constants.SELECTED_DEVICE == null || !Constants.SELECTED_DEVICE.getDid().equals(mDid)) {
            // The shared device is replaced only when it is null or has another did.
            // BellHelper.getDevice may still leave it null, which is why the code below re-checks
            // it.
            Constants.SELECTED_DEVICE = BellHelper.getDevice(mDid);
        }

        // With no device, mIsAdminUser and mConnected stay false and mDeviceLocation stays null.
        // The name and location rows then show no edit icon, and onItemClick rejects every tap
        // until a state event with state 2 arrives.
        if (Constants.SELECTED_DEVICE != null) {
            mIsAdminUser = BellHelper.isAdminUser(Constants.SELECTED_DEVICE.getUserType());
            mDeviceLocation = Constants.SELECTED_DEVICE.getPositionName();
            EvtenorLogger.d(TAG, "device: %s", Constants.SELECTED_DEVICE.toString());
            // 状态 2 表示已连接
            mConnected = Constants.SELECTED_DEVICE.getStatus() == 2;
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setLeftTitle(mDeviceName);
        mBinding.stiDevName.setRightTitle(mDeviceName);
        mBinding.stiDevLocation.setRightTitle(mDeviceLocation);
        mBinding.stiDevName.setRightIconVisible(mIsAdminUser);
        mBinding.stiDevLocation.setRightIconVisible(mIsAdminUser);
        // The alarm row is hidden for type 3, and the video row is shown only for SD-card devices.
        // Types 7 and 83 then hide both rows regardless, so type 7 ends with both GONE even when
        // it counts as an SD-card device.
        mBinding.stiAlarm.setVisibility(mDeviceType == 3 ? View.GONE : View.VISIBLE);
        mBinding.stiVideo.setVisibility(BellHelper.isSdcardDevice(mDeviceType) ? View.VISIBLE : View.GONE);
        if (mDeviceType == 7) {
            mBinding.stiAlarm.setVisibility(View.GONE);
            mBinding.stiVideo.setVisibility(View.GONE);
        }

        if (mDeviceType == 83) {
            mBinding.stiAlarm.setVisibility(View.GONE);
            mBinding.stiVideo.setVisibility(View.GONE);
        }

        // When already connected, device info is requested at once and the reply comes back as a
        // DeviceInfoBean event. Otherwise a P2P connection is started unless the status is 0 or 8.
        // A later state-2 event in onDeviceStateEvent then makes the same info request.
        if (mConnected) {
            Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
        } else {
            if (Constants.SELECTED_DEVICE != null && (Constants.SELECTED_DEVICE.getStatus() != 0 && Constants.SELECTED_DEVICE.getStatus() != 8)) {
                Bell2P2PHelper.startPPPP(mDid);
            }
        }
    }

    @Override
    protected void initListener() {
        mBinding.stiDevName.setClickListener(this);
        mBinding.stiDevInfo.setClickListener(this);
        //SDCard录像
        mBinding.stiVideo.setClickListener(this);
        mBinding.stiAlarm.setClickListener(this);
        mBinding.stiDevLocation.setClickListener(this);
        mBinding.stiPush.setClickListener(this);
        mBinding.stiTime.setClickListener(this);
        mBinding.stiUser.setClickListener(this);
        mBinding.stiWifi.setClickListener(this);
        //共享用户
        mBinding.stiShare.setClickListener(this);
        mBinding.stiVideo.setClickListener(this);

        mBinding.stiMore.setClickListener(this);
        //删除设备
        mBinding.btDelete.setOnClickListener(v -> {
            DeviceManager.getInstance().handleDeleteDevice(Constants.SELECTED_DEVICE, records -> {
                postDelayed(() -> ActivityJumpManager.jumpMainActivity(this), 2000);
            });
        });


    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean bean){
        if (bean != null) {
            this.mDeviceInfoBean = bean;
            Constants.SELECTED_DEVICE_VERSION = mDeviceInfoBean.sysver;
            if (Constants.SELECTED_DEVICE != null) {
                Constants.SELECTED_DEVICE.setDevSleepEnable(mDeviceInfoBean.devSleepEnable);
            }
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onDeviceVersionEvent(DeviceVersionBean bean){
        // The loader stops even when the bean is null.
        EvtenorLoader.stopLoading();
        if (bean != null) {
            // The update dialog needs both version strings non-empty and the new number strictly
            // larger. If extractNumber returns 102 for the new string and 101 for the current one,
            // the dialog opens. Equal numbers or a missing string show the no-upgrade toast
            // instead.
            if (!TextUtils.isEmpty(bean.newVersion) && !TextUtils.isEmpty(bean.currVersion)
                    && SortUtil.extractNumber(bean.newVersion) > SortUtil.extractNumber(bean.currVersion)) {
                showUpdateDialog(bean.currVersion, bean.newVersion);
            } else {
                ToastUtils.showLong(R.string.no_upgrade);
            }
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onUpdateResultEvent(CmdResultBean bean){
        // Other cmd values are ignored but still stop the loader. For 217, a result of -1 is
        // reported as failure and any other value as success.
        EvtenorLoader.stopLoading();
        if (bean != null) {
            // 217: 升级准备命令
            if (bean.cmd == 217) {
                ToastUtils.showLong(bean.result == -1 ? R.string.failure : R.string.success);
            }
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean bean){
        if (bean != null) {
            // Events for other devices are dropped. State 2 marks this device connected, toasts
            // and requests device info. Any other state clears mConnected, so onItemClick blocks
            // taps again.
            if (!bean.did.equals(mDid)) {
                return;
            }
            if (bean.state == 2) {
                mConnected = true;
                toast(R.string.pppp_status_online);
                Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
                EvtenorLogger.d(TAG, "onDeviceStateEvent: 接收到连接状态*************");
            } else {
                mConnected = false;
            }


        }
    }

    private TwoBtnDialog mUpdateDialog;

    private Bell2UpgradeHelper mUpgradeHelper;
    private String mNewVersion = "";

    /**
     * The dialog is built once and reused. Its right-button listener reads the mNewVersion field
     * at click time, so assigning mNewVersion before the equality check keeps the upgrade request
     * aimed at the latest version. The message is rebuilt on each call as the current version, a
     * newline, then the new version.
     */
    private void showUpdateDialog(String oldVersion, String vser) {
        mNewVersion = vser;
        if (oldVersion.equals(vser)) {
            ToastUtils.showLong(R.string.no_upgrade);
            return;
        }
        if (mUpdateDialog == null) {
            mUpdateDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.update_hint_title), "", EvteNor.getString(R.string.cancel), EvteNor.getString(R.string.update), new TwoBtnDialog.SimpleClickListener(){
                @Override
                public void onRightBtnClick(View view) {
                    Bell2JsonHelper.setUpgradeConfigProtocol(mDid, mUser, mPwd, mNewVersion);
                }
            });
        }
        String msg = EvteNor.getStringBuilder().append(EvteNor.getString(R.string.current_version)).append(": ").append(oldVersion).append("\n")
                .append(EvteNor.getString(R.string.new_version)).append(": ").append(mNewVersion).toString();
        mUpdateDialog.mTxtMessage.setText(msg);
        mUpdateDialog.show();
    }


    @Override
    public void onItemClick(View view) {
        // Every row requires a live connection; a tap while offline only shows the not-online
        // toast.
        if (!mConnected) {
            toast(R.string.pppp_status_not_on_line);
            return;
        }
        // Editing name or location is for admins only. The callback updates the title and both
        // rows, and, when a shared device exists, sets IS_CHANGE_DEVICE, updates it and persists
        // it through MmkvManager. With no shared device only the UI changes.
        if (view == mBinding.stiDevName || view == mBinding.stiDevLocation) {
            if (!mIsAdminUser) {
                return;
            }
            BellNameLocationActivity.DevEditType type = view == mBinding.stiDevName
                    ? BellNameLocationActivity.DevEditType.NAME : BellNameLocationActivity.DevEditType.LOCATION;
            BellNameLocationActivity.start(this, mDid, type, (devName, room, roomId) -> {
                EvtenorLogger.d(TAG, "did: %s ; devName: %s; room: %s; roomId: %d", mDid, devName, room, roomId);
                mDeviceName = devName;
                setLeftTitle(devName);
                mBinding.stiDevName.setRightTitle(devName);
                mBinding.stiDevLocation.setRightTitle(room);
                if (Constants.SELECTED_DEVICE != null) {
                    Constants.IS_CHANGE_DEVICE = true;
                    Constants.SELECTED_DEVICE.setName(devName);
                    Constants.SELECTED_DEVICE.setPositionId(roomId);
                    Constants.SELECTED_DEVICE.setPositionName(room);
                    MmkvManager.addOrUpdateDevice(Constants.SELECTED_DEVICE);
                }
            });
        } else if (view == mBinding.stiDevInfo) {
            // The info screen gets the type but not the name, while the time screen gets only did
            // and credentials; each target reads just these extras.
            Intent intent = new Intent(this, BellInfoActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
        } else if (view == mBinding.stiAlarm) {
            Intent intent = new Intent(this, BellSettingAlarmActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
        } else if (view == mBinding.stiTime) {
            Intent intent = new Intent(this, BellSettingDateActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.stiPush) {
            Intent intent;
            // The screen chosen depends on BellHelper.isSeverPushDevice for this did, and no
            // extras are attached to the intent.
            intent = new Intent(this, BellHelper.isSeverPushDevice(mDid) ? BellSettingPushServerActivity.class : BellSettingPushActivity.class);
            startActivity(intent);
        } else if (view == mBinding.stiWifi) {
            Intent intent = new Intent(this, BellSettingWifiActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.stiVideo) {
            Intent intent = new Intent(this, BellSettingVideoActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
        } else if (view == mBinding.stiShare) {
            Intent intent = new Intent(this, BellUserActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.stiMore) {
            Intent intent = new Intent(this, BellSettingMoreActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // When opened from stream playback, StreamPlayActivity is relaunched with the same extras
        // after 500 ms and this screen then closes. Otherwise this is a plain back press.
        if (!mIsStreamPlayIn) {
            onBackPressed();
        } else {
            postDelayed(() -> {
                Intent intent = new Intent(this, StreamPlayActivity.class);
                intent.putExtra("device_name", mDeviceName);
                intent.putExtra("device_did", mDid);
                intent.putExtra("camera_user", mUser);
                intent.putExtra("camera_pwd", mPwd);
                intent.putExtra("device_type", mDeviceType);
                startActivity(intent);
                onBackPressed();
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is released only if it was set. Unregistering before super.onDestroy stops
        // events from reaching a destroyed screen.
        if (mUpgradeHelper != null) {
            mUpgradeHelper.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
