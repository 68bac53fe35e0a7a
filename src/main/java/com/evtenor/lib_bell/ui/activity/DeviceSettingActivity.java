/*
 * Shows the settings screen for one bell device and links its setting dialogs to the device
 * command helper. The device id, name and camera credentials come from the launching intent in
 * initData and are passed with every request and to each child screen. initView registers the
 * activity on the default EventBus and then asks the device for its info, alarm info, bell config,
 * lock params and auto-reboot switch. The replies arrive as beans on the main thread and are
 * cached in fields. Each settings dialog starts from these cached beans, falling back to defaults
 * while a reply is still missing, and its callback sends the chosen value to the device; onDestroy
 * undoes the bus registration.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.AutoRebootBean;
import com.evtenor.lib_bell.bean.Bell2AlarmBean;
import com.evtenor.lib_bell.bean.CmdResultBean;
import com.evtenor.lib_bell.bean.DeviceConfigBean;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.bean.LockParamsBean;
import com.evtenor.lib_bell.databinding.DeviceSettingActivityBinding;
import com.evtenor.lib_bell.dialog.AlarmSettingDialog;
import com.evtenor.lib_bell.dialog.AlarmSettingLandDialog;
import com.evtenor.lib_bell.dialog.BellNotificationsDialog;
import com.evtenor.lib_bell.dialog.BellNotificationsLandDialog;
import com.evtenor.lib_bell.dialog.CallTimeDialog;
import com.evtenor.lib_bell.dialog.CallTimeLandDialog;
import com.evtenor.lib_bell.dialog.CameraTimeDialog;
import com.evtenor.lib_bell.dialog.CameraTimeLandDialog;
import com.evtenor.lib_bell.dialog.DndSettingDialog;
import com.evtenor.lib_bell.dialog.DndSettingLandDialog;
import com.evtenor.lib_bell.dialog.LockRelayDialog;
import com.evtenor.lib_bell.dialog.LockRelayLandDialog;
import com.evtenor.lib_bell.dialog.OtherSettingDialog;
import com.evtenor.lib_bell.dialog.OtherSettingLandDialog;
import com.evtenor.lib_bell.dialog.TalkSettingDialog;
import com.evtenor.lib_bell.dialog.TalkSettingLandDialog;
import com.evtenor.lib_bell.dialog.TalkTimeDialog;
import com.evtenor.lib_bell.dialog.TalkTimeLandDialog;
import com.evtenor.lib_bell.dialog.VideoSettingDialog;
import com.evtenor.lib_bell.dialog.VideoSettingLandDialog;
import com.evtenor.lib_bell.dialog.VoicemailSettingDialog;
import com.evtenor.lib_bell.dialog.VoicemailSettingLandDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.BellHelper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every setting has a phone dialog and a tablet "Land" dialog, chosen by isTabletDevice and built
 * with the same arguments, so a change to one branch has to be made in the other as well.
 */
public class DeviceSettingActivity extends AppActivity {

    /**
     * Inflated in setLayout; initListener and onClick read its views, so it has to exist before
     * they run.
     */
    private DeviceSettingActivityBinding mBinding;
    /**
     * Read from the launch intent and reused unchanged for all five queries, every set command and
     * the extras handed to child activities; any of them is null if the launcher left that extra
     * out.
     */
    private String mDid, mDeviceName, mUser, mPwd;
    /**
     * Latest device info reply. It stays null until the first reply arrives, which leaves the
     * firmware text empty in the detail dialog and keeps showOtherSettingDialog from opening.
     */
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Latest successful alarm info reply, with pirenable overwritten from alarmSwitch in
     * onAlarmInfoEvent.
     */
    private Bell2AlarmBean mAlarmBean;

    /**
     * Cached bell config. Dialogs read their starting values here, and several callbacks write the
     * chosen values back so that a dialog opened again shows them before a new reply arrives.
     */
    private DeviceConfigBean mDeviceConfigBean;
    /**
     * Cached relay delays, replaced whenever a lock params reply arrives, including the re-read
     * that onSetResultEvent requests.
     */
    private LockParamsBean mLockParamsBean;
    /**
     * Cached auto-reboot state; showOtherSettingDialog needs both this and mDeviceInfoBean before
     * it opens anything.
     */
    private AutoRebootBean mRebootBean;
    /**
     * Set to true in the constructor and not changed by the code in this class, so the detail
     * dialog picks the online status string.
     */
    private boolean mConnected;

    public DeviceSettingActivity() {
        mDeviceInfoBean = null;
        mConnected = true;
    }

    @Override
    public Object setLayout() {
        mBinding = DeviceSettingActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, and that null is passed on to every
        // request and child screen.
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView() {
        // Registration comes before the requests because the bus only delivers to subscribers that
        // are registered when an event is posted, so a reply posted earlier would miss the
        // handlers below.
        EventBus.getDefault().register(this);
        sendDevCmd();
    }

    @Override
    protected void initListener() {
        // Each view listed here is sent to onClick, which tells them apart by comparing the view
        // reference with the binding's fields.
        setOnClickListener(mBinding.tvUser, mBinding.tvLockRelay, mBinding.tvAccessCard, mBinding.tvActivityNotifications,
                mBinding.tvAudioOptions, mBinding.tvCallTime, mBinding.tvTalkTime, mBinding.tvCameraTime, mBinding.tvLockTime,
                mBinding.tvKeypad, mBinding.tvMotionSensor, mBinding.tvVideoResolution, mBinding.tvDndSwitch,
                mBinding.tvVoicemail, mBinding.tvWifi, mBinding.tvActionTitle, mBinding.tvSetting, mBinding.tvReboot,
                mBinding.tvTimeZone);
    }

    /**
     * Sends five independent read requests. Each reply is delivered to the subscriber method whose
     * parameter type matches its bean, and nothing here waits for one reply before sending the
     * next request.
     */
    private void sendDevCmd() {
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.getAlarmInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.getBellConfig(mDid, mUser, mPwd);
        Bell2JsonHelper.getLockParams(mDid, mUser, mPwd);
        Bell2JsonHelper.getAutoRebootSwitch(mDid, mUser, mPwd);
    }

    /**
     * Re-reading the affected block after a set result makes the reply flow through
     * onLockInfoEvent or onDeviceConfigEvent again, so the cache holds what the device reports and
     * not only what a dialog sent. Results with any other cmd value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetResultEvent(CmdResultBean bean) {
        if (bean == null) {
            return;
        }

        // Refresh lock params after a lock params set command
        if (bean.cmd == 1101) {
            Bell2JsonHelper.getLockParams(mDid, mUser, mPwd);
        }

        // Refresh bell config after a bell config set command
        if (bean.cmd == 1103) {
            Bell2JsonHelper.getBellConfig(mDid, mUser, mPwd);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean bean) {
        // A null bean keeps the previous info instead of clearing it.
        if (bean != null) {
            this.mDeviceInfoBean = bean;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConfigEvent(DeviceConfigBean bean) {
        if (bean != null) {
            this.mDeviceConfigBean = bean;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmInfoEvent(Bell2AlarmBean bean) {
        // Only replies whose isSuccess is true are kept, so a failed reply leaves the earlier bean
        // in place.
        if (bean != null && bean.isSuccess()) {
            this.mAlarmBean = bean;
            // -1 marks an alarmSwitch with no value. For example, alarmSwitch 1 makes pirenable 1,
            // while -1 keeps the pirenable that came in the reply.
            if (mAlarmBean.alarmSwitch != -1) {
                mAlarmBean.pirenable = mAlarmBean.alarmSwitch;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockInfoEvent(LockParamsBean bean) {
        // Null replies are dropped; otherwise the new bean replaces the cached one as a whole.
        if (bean == null) {
            return;
        }
        this.mLockParamsBean = bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoRebootInfoEvent(AutoRebootBean rebootBean) {
        if (rebootBean == null) {
            return;
        }
        this.mRebootBean = rebootBean;
    }

    /**
     * The title bar's right action opens the device detail dialog.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        showDevDetailDialog();
    }

    @Override
    public void onClick(View view) {
        // Child screens get the same extras this activity was started with, although
        // LockTimerListActivity and BellSettingDateActivity get no device_name.
        if (view == mBinding.tvUser) {
            Intent intent = new Intent(this, BellUserActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.tvLockRelay) {//门锁继电器
            // Both relay delays fall back to 0 while lock params have not arrived, so the dialog
            // then starts from 0 instead of the device's values.
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .asCustom(isTabletDevice() ? new LockRelayLandDialog(this,
                            mLockParamsBean == null ? 0 : mLockParamsBean.lock1_timedelay,
                            mLockParamsBean == null ? 0 : mLockParamsBean.lock2_timedelay) : new LockRelayDialog(this,
                            mLockParamsBean == null ? 0 : mLockParamsBean.lock1_timedelay,
                            mLockParamsBean == null ? 0 : mLockParamsBean.lock2_timedelay))
                    .show();
        } else if (view == mBinding.tvCameraTime) {//摄像保存时间标定
            // lookTime is the starting value, or 0 without config. No callback is given from here,
            // so this class never writes the cached lookTime back.
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .asCustom(isTabletDevice() ? new CameraTimeLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.lookTime) : new CameraTimeDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.lookTime))
                    .show();
        } else if (view == mBinding.tvCallTime) {//呼叫时间标定
            // callTime seeds the dialog the same way, with 0 when config is missing.
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .asCustom(isTabletDevice() ? new CallTimeLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.callTime) : new CallTimeDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.callTime))
                    .show();
        } else if (view == mBinding.tvTalkTime) {//通话时间标定
            // talkTime is used the same way, again with 0 when config is missing.
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .asCustom(isTabletDevice() ? new TalkTimeLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.talkTime) : new TalkTimeDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.talkTime))
                    .show();
        } else if (view == mBinding.tvAudioOptions) {//声音选择
            showAudioOptionsDialog();
        } else if (view == mBinding.tvWifi) {
            // The Wi-Fi screen receives all four connection extras.
            Intent intent = new Intent(this, BellSettingWifiActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.tvSetting) {
            showOtherSettingDialog();
        } else if (view == mBinding.tvActivityNotifications) {//门铃推送设置
            showActivityNotificationDialog();
        } else if (view == mBinding.tvLockTime) {
            Intent intent = new Intent(this, LockTimerListActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.tvKeypad) {
            Intent intent = new Intent(this, KeypadTypeActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.tvAccessCard) {
            Intent intent = new Intent(this, CardTypeActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.tvVoicemail) {
            showVoicemailSettingDialog();
        } else if (view == mBinding.tvMotionSensor) {//移动侦测
            showMotionSensorSettingDialog();
        } else if (view == mBinding.tvVideoResolution) {
            showVideoSettingDialog();
        } else if (view == mBinding.tvDndSwitch) {
            showDndSettingDialog();
        } else if (view == mBinding.tvReboot) {
            showDevRebootDialog();
        } else if (view == mBinding.tvTimeZone) {
            Intent intent = new Intent(this, BellSettingDateActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        }
    }

    private void showDevDetailDialog() {
        // Builds three lines: the id passed through BellHelper.normalDid, the status string chosen
        // by mConnected, and sysver, which is an empty string until device info arrives.
        String info = String.format(Locale.getDefault(), "Device ID: %s \nDevice status: %s\n Firmware version: %s", BellHelper.normalDid(mDid),
                getString(mConnected ? R.string.pppp_status_online : R.string.pppp_status_not_on_line),
                mDeviceInfoBean != null ? mDeviceInfoBean.sysver : "");
        new MessageDialog.Builder(getActivity())
                .setTitle(getString(R.string.device_detail))
                .setMessage(info)
                .setConfirm(getString(R.string.confirm))
                .setCancel(null)
                .show();
    }

    /**
     * Only the confirm listener acts; cancelling leaves the device untouched.
     */
    private void showDevRebootDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle(getString(R.string.reboot_camera))
                .setMessage(EvteNor.getString(R.string.device_reboot_hint))
                .setConfirm(getString(R.string.confirm))
                .setCancel(getString(R.string.cancel))
                .setListener(dialog -> {
                    // The reboot request goes out at once, and the code that follows does not
                    // depend on any reply to it.
                    Bell2JsonHelper.rebootProtocol(mDid, mUser, mPwd);
                    // After 1800 ms the app jumps to the main activity and this screen finishes,
                    // whether or not the device has answered.
                    postDelayed(() -> {
                        ActivityJumpManager.jumpMainActivity(this);
                        finish();
                    }, 1800L);
                })
                .show();
    }

    /**
     * Both variants share the same callback body: it sends the new switch value and then copies it
     * into the cache. If config never arrived, the value is only sent.
     */
    private void showVoicemailSettingDialog() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice() ? new VoicemailSettingLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.msgSwitch, value -> {
                    Bell2JsonHelper.setVoicemailSwitch(mDid, mUser, mPwd, value);
                    if (mDeviceConfigBean != null) {
                        mDeviceConfigBean.msgSwitch = value;
                    }
                }) : new VoicemailSettingDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.msgSwitch, value -> {
                    Bell2JsonHelper.setVoicemailSwitch(mDid, mUser, mPwd, value);
                    if (mDeviceConfigBean != null) {
                        mDeviceConfigBean.msgSwitch = value;
                    }
                }))
                .show();
    }

    private void showOtherSettingDialog() {
        // A tap before both device info and the auto-reboot state have arrived does nothing and
        // shows nothing to the user.
        if (mRebootBean == null || mDeviceInfoBean == null) {
            return;
        }
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice() ? new OtherSettingLandDialog(this, mDeviceInfoBean.sysver, mRebootBean.autoReboot, value -> {
                    Bell2JsonHelper.setAutoRebootSwitch(mDid, mUser, mPwd, value);
                    if (mRebootBean != null) {
                        mRebootBean.autoReboot = value;
                    }
                }) : new OtherSettingDialog(this, mDeviceInfoBean.sysver, mRebootBean.autoReboot, value -> {
                    Bell2JsonHelper.setAutoRebootSwitch(mDid, mUser, mPwd, value);
                    if (mRebootBean != null) {
                        mRebootBean.autoReboot = value;
                    }
                }))
                .show();
    }

    private void showVideoSettingDialog() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice() ? new VideoSettingLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.videoConfig,
                        value -> Bell2JsonHelper.setVideoResolutionSwitch(mDid, mUser, mPwd, value == 0)) :
                        new VideoSettingDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.videoConfig,
                                value -> Bell2JsonHelper.setVideoResolutionSwitch(mDid, mUser, mPwd, value == 0)))
                .show();
    }

    private void showDndSettingDialog() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice() ? new DndSettingLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.dndEnabled,
                        value -> Bell2JsonHelper.setDndEnabled(mDid, mUser, mPwd, value)) : new DndSettingDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.dndEnabled,
                        value -> Bell2JsonHelper.setDndEnabled(mDid, mUser, mPwd, value)))
                .show();
    }

    private void showMotionSensorSettingDialog() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice() ? new AlarmSettingLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.alarmVideo,
                        mDeviceConfigBean == null ? 1 : mDeviceConfigBean.alarmSensitivity,
                        (alarmVideo, alarmSensitivity) -> {
                            Bell2JsonHelper.setAlarmVideoAndSensitivitySwitch(mDid, mUser, mPwd, alarmVideo, alarmSensitivity);
                            if (mDeviceConfigBean != null) {
                                mDeviceConfigBean.alarmVideo = alarmVideo;
                                mDeviceConfigBean.alarmSensitivity = alarmSensitivity;
                            }
                        }) :
                        new AlarmSettingDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.alarmVideo,
                                mDeviceConfigBean == null ? 1 : mDeviceConfigBean.alarmSensitivity,
                                (alarmVideo, alarmSensitivity) -> {
                                    Bell2JsonHelper.setAlarmVideoAndSensitivitySwitch(mDid, mUser, mPwd, alarmVideo, alarmSensitivity);
                                    if (mDeviceConfigBean != null) {
                                        mDeviceConfigBean.alarmVideo = alarmVideo;
                                        mDeviceConfigBean.alarmSensitivity = alarmSensitivity;
                                    }
                                }))
                .show();
    }

    private void showActivityNotificationDialog() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice() ? new BellNotificationsLandDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.pushSwitch,
                        mDeviceConfigBean == null ? 0 : mDeviceConfigBean.alarmSwitch,
                        (alarmSwitch, pushSwitch) -> {
                            Bell2JsonHelper.setAlarmPushSwitch(mDid, mUser, mPwd, alarmSwitch, pushSwitch);
                            if (mDeviceConfigBean != null) {
                                mDeviceConfigBean.pushSwitch = pushSwitch;
                                mDeviceConfigBean.alarmSwitch = alarmSwitch;
                            }
                        }) :
                        new BellNotificationsDialog(this, mDeviceConfigBean == null ? 0 : mDeviceConfigBean.pushSwitch,
                                mDeviceConfigBean == null ? 0 : mDeviceConfigBean.alarmSwitch, (alarmSwitch, pushSwitch) -> {
                            Bell2JsonHelper.setAlarmPushSwitch(mDid, mUser, mPwd, alarmSwitch, pushSwitch);
                            if (mDeviceConfigBean != null) {
                                mDeviceConfigBean.pushSwitch = pushSwitch;
                                mDeviceConfigBean.alarmSwitch = alarmSwitch;
                            }
                        }))
                .show();
    }

    private void showAudioOptionsDialog() {
        new XPopup.Builder(this)
                .asCustom(isTabletDevice() ? new TalkSettingLandDialog(this, null) : new TalkSettingDialog(this, null))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering replies to a
        // destroyed activity. EventBus rejects registering the same object twice, so initView must
        // run only once per instance.
        EventBus.getDefault().unregister(this);
    }

}
