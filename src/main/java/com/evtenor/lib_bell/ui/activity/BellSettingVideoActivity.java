/*
 * Reads a doorbell's SD-card and recording settings, lets the user edit them, and sends them back
 * to the device. initView sends SD-info and video-info requests, and the replies arrive as
 * EventBus events that fill the views and replace mVideoInfoBean. The switch listeners and time
 * dialogs then edit that bean and the hour fields. The title bar's right button checks the values
 * and sends the bean in setSDCardSchedule, then closes the screen. The EventBus registration made
 * in initView is removed in onDestroy.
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
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2SDCardBean;
import com.evtenor.lib_bell.bean.Bell2VideoInfoBean;
import com.evtenor.lib_bell.bean.CmdResultBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellSettingVideoActivityBinding;
import com.evtenor.lib_bell.dialog.Bell2OneButtonDialog;
import com.evtenor.lib_bell.dialog.SelectTimeDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.widget.SettingItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频录像 Activity
 */
public class BellSettingVideoActivity extends AppActivity implements SettingItemView.IClickListener {

    private String mDid;
    private String mUser;
    private String mPwd;// 设备 密码
    private int mDeviceType;
    private BellSettingVideoActivityBinding mBinding;

    /**
     * mCurrentStorageType decides what the right title button does: with STORAGE_SD it saves
     * through setSDCardSchedule, with any other value it just closes the screen.
     */
    private int STORAGE_CLOUD = 1;
    private int STORAGE_SD = 2;
    private int mCurrentStorageType = STORAGE_SD;

    /**
     * Both are whole hours from 0 to 24. mStartTime is an index into mStartTimeList, while
     * mEndTime is an hour whose list index is mEndTime - 1; for example, 24 selects index 23,
     * "24:00".
     */
    private int mStartTime = 0;
    private int mEndTime = 24;

    /**
     * Filled in initData with 24 entries each: starts run from "00:00" to "23:00" and ends from
     * "01:00" to "24:00".
     */
    private List<String> mStartTimeList = new ArrayList<>();
    private List<String> mEndTimeList = new ArrayList<>();
    private TwoBtnDialog mFormatDialog;
    private SelectTimeDialog mStartTimeDialog, mEndTimeDialog;

    /**
     * Starts as an empty bean so the switch listeners and setSDCardSchedule have an object before
     * the device replies; onVideoInfoEvent replaces it with the reply.
     */
    private Bell2VideoInfoBean mVideoInfoBean = new Bell2VideoInfoBean();

    @Override
    public Object setLayout() {
        mBinding = BellSettingVideoActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mPwd = intent.getStringExtra("camera_pwd");
        // When the extra is missing, the device type defaults to 1.
        mDeviceType = intent.getIntExtra("device_type", 1);

        // A leading zero pads hours below 10; for i = 9 this gives start "09:00" and end "10:00".
        for (int i = 0; i < 24; i++) {
            String start = (i < 10 ? "0" : "") + i + ":00";
            String end = (i + 1 < 10 ? "0" : "") + (i + 1) + ":00";
            mStartTimeList.add(start);
            mEndTimeList.add(end);
        }
    }

    @Override
    public void initView() {

        // Registered before the requests below are sent, so the reply events handled by the
        // @Subscribe methods can reach this screen.
        EventBus.getDefault().register(this);

        // 设置录像时长输入类型和长度
        mBinding.ievSdRecordTime.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only digits, at most 3 of them, so the value can reach 999; the 5 to 120 minute range is
        // checked later in setSDCardSchedule.
        mBinding.ievSdRecordTime.mEdRightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        // 获取视频 配置信息
        Bell2JsonHelper.getSdInfoProtocol(mDid, mUser, mPwd);
        // Both requests are asynchronous; their results come back through onSDInfoEvent and
        // onVideoInfoEvent.
        Bell2JsonHelper.getVideoInfoProtocol(mDid, mUser, mPwd);

        // Because the duration field stays hidden, setSDCardSchedule skips its 5 to 120 range
        // check. An empty field still blocks saving, for example when no video reply has arrived.
        mBinding.ievSdRecordTime.setVisibility(View.GONE);
        mBinding.stiRecordOverwrite.setVisibility(View.GONE);
        // Shows the SD menu at first; onSDInfoEvent hides it again if the card reports zero
        // capacity.
        switchStorageType(mCurrentStorageType);
    }

    @Override
    protected void initListener() {
        mBinding.stiSdTimeStart.setClickListener(this);
        mBinding.stiSdTimeEnd.setClickListener(this);
        mBinding.stiSdFormat.setClickListener(this);

        mBinding.stiRecordOverwrite.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mVideoInfoBean != null) {
                    // The value only changes the local bean; it reaches the device when the screen
                    // saves.
                    mVideoInfoBean.recordcov = isChecked ? 1 : 0;
                }
            }
        });

        // 定时录像
        mBinding.stiRecordTimer.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mVideoInfoBean != null) {
                    mVideoInfoBean.timerecord = isChecked ? 1 : 0;
                    int visibility = isChecked ? View.VISIBLE : View.GONE;
                    mBinding.stiSdTimeStart.setVisibility(visibility);
                    mBinding.stiSdTimeEnd.setVisibility(visibility);
                }

                // For a low-power device that has sleep enabled, the timer is switched back off.
                // That setChecked(false) call runs this listener again with false, which clears
                // timerecord and hides the time rows, and then the hint dialog is shown.
                if (isChecked && BellHelper.isLowPowerDevice(mDeviceType) && Constants.SELECTED_DEVICE != null && Constants.SELECTED_DEVICE.getDevSleepEnable() == 1) {
                    mBinding.stiRecordTimer.mSwitchRight.setChecked(false);
                    if (mVideoInfoBean != null) {
                        mVideoInfoBean.timerecord = 0;
                        mBinding.stiSdTimeStart.setVisibility(View.GONE);
                        mBinding.stiSdTimeEnd.setVisibility(View.GONE);
                    }

                    // The dialog is created on first use and reused afterwards.
                    if (mVideoRecordDialog == null) {
                        mVideoRecordDialog = Bell2OneButtonDialog.create(BellSettingVideoActivity.this, EvteNor.getString(R.string.low_device_video_record_hint));
                    }
                    mVideoRecordDialog.show();
                }
            }
        });
    }

    private Bell2OneButtonDialog mVideoRecordDialog;

    /**
     * SD 状态 ，总容量，剩余容量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSDInfoEvent(Bell2SDCardBean sdCardBean) {

        // 有 SD 卡时显示 SD 卡设置菜单
        if (sdCardBean != null && sdCardBean.isSuccess()) {

            // Total and free space are shown as given, with an "MB" suffix.
            mBinding.stiSdTotal.mTxtRight.setText(String.format("%s MB", sdCardBean.total));
            mBinding.stiSdResidue.mTxtRight.setText(String.format("%s MB", sdCardBean.free));

            // A positive total shows the SD menu and the format item. A total of zero shows the
            // no-card text and hides the menu. A null or failed reply leaves every view unchanged.
            if (sdCardBean.total > 0) {
                mBinding.clSdSettingMenu.setVisibility(View.VISIBLE);
                mBinding.stiSdFormat.setVisibility(View.VISIBLE);
            } else {
                mBinding.stiVideoSd.setRightTitle(R.string.sd_card_not);
                mBinding.clSdSettingMenu.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 初始化 设备视频信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoInfoEvent(Bell2VideoInfoBean videoInfoBean) {
        // Only replies with cmd 121 are used.
        if (videoInfoBean != null && videoInfoBean.cmd == 121) {

            // The bean is stored even when the reply is not a success, so later edits and the save
            // act on that reply.
            mVideoInfoBean = videoInfoBean;

            if (videoInfoBean.isSuccess()) {
                // Converts seconds to hours and truncates; start_time 28800 gives 8 ("08:00"), and
                // end_time 86400 gives 24, shown from index 23 as "24:00". The start must be under
                // 24 hours and the end at most 24 hours for the list lookups below.
                mStartTime = videoInfoBean.start_time / 3600;
                mEndTime = videoInfoBean.end_time / 3600;
                // Setting these switches fires the listeners in initListener, which write the same
                // values back into the bean; on a sleeping low-power device the timer is turned
                // off again.
                mBinding.stiRecordOverwrite.mSwitchRight.setChecked(videoInfoBean.recordcov == 1);
                mBinding.stiRecordTimer.mSwitchRight.setChecked(videoInfoBean.timerecord == 1);
                // Converts seconds to minutes; for example, 600 is shown as "10".
                int minute = videoInfoBean.record_time / 60;
                mBinding.ievSdRecordTime.mEdRightText.setText(String.valueOf(minute));

                int timeVisibility = videoInfoBean.timerecord == 1 ? View.VISIBLE : View.GONE;
                mBinding.stiSdTimeStart.mTxtRight.setText(mStartTimeList.get(mStartTime));
                // An end of 0 is displayed from index 0, which is "01:00".
                int endIndex = mEndTime > 0 ? mEndTime - 1 : 0;
                mBinding.stiSdTimeEnd.mTxtRight.setText(mEndTimeList.get(endIndex));
                mBinding.stiSdTimeStart.setVisibility(timeVisibility);
                mBinding.stiSdTimeEnd.setVisibility(timeVisibility);
            }
        }

    }

    /**
     * 设置命令 结果 返回，设备sd卡 格式化 、设备视频信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetResultEvent(CmdResultBean cmdResultBean) {

        if (cmdResultBean == null) return;

        // For cmd 110, the loading shown by the format dialog is stopped and the SD info is
        // requested again, so the capacity rows refresh.
        if (cmdResultBean.cmd == 110) {
            EvtenorLoader.stopLoading();
            Bell2JsonHelper.getSdInfoProtocol(mDid, mUser, mPwd);
            ToastUtils.showShort(cmdResultBean.isSuccess() ? R.string.success : R.string.failure);
        }

        if (cmdResultBean.cmd == 122) {
            if (cmdResultBean.isSuccess()) {
                ToastUtils.showShort(R.string.sdcard_set_success);
            } else {
                ToastUtils.showShort(R.string.sdcard_set_failed);
            }
        }
    }

    /**
     * 发送SD 卡录像 请求
     */
    private void setSDCardSchedule() {

        // Saving is allowed only when the selected device's status is 2; otherwise a not-online
        // toast is shown.
        if (Constants.SELECTED_DEVICE.getStatus() != 2) {
            ToastUtils.showShort(R.string.pppp_status_not_on_line);
            return;
        }

        String text = mBinding.ievSdRecordTime.mEdRightText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.sdcard_range);
            return;
        }

        // The text comes from a digits-only field of at most 3 characters.
        int minute = Integer.parseInt(text);

        if (mBinding.ievSdRecordTime.getVisibility() == View.VISIBLE) {
            if (minute > 120 || minute < 5) {
                ToastUtils.showShort(R.string.sdcard_range);
                return;
            }
        }

        // With the timer on, the end must be later than the start; for example, start 8 and end 8
        // are rejected.
        if (mVideoInfoBean.timerecord == 1) {
            if (mEndTime <= mStartTime) {
                ToastUtils.showLong(R.string.start_end_time_err);
                return;
            }
        }

        // Converts minutes to seconds; for example, 10 becomes 600.
        mVideoInfoBean.record_time = minute * 60;
        // With the timer off, an empty or reversed window is reset to the full day, 0 to 24,
        // before it is sent.
        if (mVideoInfoBean.timerecord == 0 && (mEndTime <= mStartTime)) {
            mStartTime = 0;
            mEndTime = 24;
        }

        mVideoInfoBean.start_time = mStartTime * 3600;
        mVideoInfoBean.end_time = mEndTime * 3600;
        Bell2JsonHelper.setVideoInfoProtocol(mDid, mUser, mPwd, mVideoInfoBean);
        // The screen closes right after sending, without waiting for the cmd 122 result.
        finish();
    }

    @Override
    public void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.sti_video_sd) { // 视频录像类型-本地SD卡
            switchStorageType(STORAGE_SD);
        } else if (id == R.id.sti_sd_time_start) { // 开始时间
            showStartTimeDialog();
        } else if (id == R.id.sti_sd_time_end) { // 结束时间
            showEndTimeDialog();
        } else if (id == R.id.sti_sd_format) {
            // The confirm dialog is built once. Confirming it shows loading and sends the SD
            // request with 1, and onSetResultEvent stops the loading when cmd 110 arrives.
            if(null==mFormatDialog){
                mFormatDialog=TwoBtnDialog.create(this, EvteNor.getString(R.string.set_sd_format), new TwoBtnDialog.SimpleClickListener(){
                    @Override
                    public void onRightBtnClick(View v) {
                        EvtenorLoader.showLoading(BellSettingVideoActivity.this);
                        Bell2JsonHelper.setSdInfoProtocol(mDid, mUser, mPwd, 1);
                    }
                });
            }
            mFormatDialog.show();
        }
    }

    /**
     * 选择结束时间
     *
     */
    private void showEndTimeDialog() {
        if (mEndTimeDialog == null) {
            mEndTimeDialog = SelectTimeDialog.create(this, mEndTimeList, (adapter, view, position) -> {
                // List position p means end hour p + 1; position 0, "01:00", stores 1.
                mEndTime = position + 1;
                mBinding.stiSdTimeEnd.mTxtRight.setText(mEndTimeList.get(position));
                mEndTimeDialog.dismiss();
            });
        }
        // Preselects index mEndTime - 1; an end hour of 24 selects row 23.
        mEndTimeDialog.show(mEndTime - 1);
    }

    /**
     * 选择开始时间
     *
     */
    private void showStartTimeDialog() {
        if (mStartTimeDialog == null) {
            mStartTimeDialog = SelectTimeDialog.create(this, mStartTimeList, (adapter, view, position) -> {
                // For starts, the list position is the hour itself.
                mStartTime = position;
                mBinding.stiSdTimeStart.mTxtRight.setText(mStartTimeList.get(position));
                mStartTimeDialog.dismiss();
            });
        }
        mStartTimeDialog.show(mStartTime);
    }

    /**
     * Only the SD type shows the SD settings menu; any other type hides it.
     */
    private void switchStorageType(int type) {
        mCurrentStorageType = type;
        mBinding.clSdSettingMenu.setVisibility(type == STORAGE_SD ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if (mCurrentStorageType == STORAGE_SD)
            setSDCardSchedule();
        else
            finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
