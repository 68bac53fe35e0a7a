/*
 * Shows and edits a doorbell's motion-alarm settings. initView asks the device for its alarm info
 * through Bell2JsonHelper, and the reply comes back as a Bell2AlarmBean event while the activity
 * is registered with EventBus between onStart and onStop. The switch, the dialogs and the
 * record-time list all write into the shared mAlarmBean and refresh their rows. Nothing is sent to
 * the device until the title bar's right button is pressed, and even then only if an alarm-info
 * reply was received; the screen then closes either way.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2AlarmBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellSettingAlarmActivityBinding;
import com.evtenor.lib_bell.dialog.Bell2AlarmActionDialog;
import com.evtenor.lib_bell.dialog.Bell2AlarmLevelDialog;
import com.evtenor.lib_bell.dialog.Bell2AlarmTypeDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingAlarmActivity extends AppActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SettingItemView.IClickListener {

    private BellSettingAlarmActivityBinding mBinding;
    private String mDid;
    private String mUser;
    private String mPwd;
    private int mDeviceType;

    /**
     * Holds the working copy of every alarm field. It starts empty and is replaced whole by the
     * first successful reply, so edits made before a reply arrives are lost.
     */
    private Bell2AlarmBean mAlarmBean = new Bell2AlarmBean();
    private Bell2AlarmActionDialog mAlarmActionDialog;
    private Bell2AlarmLevelDialog mAlarmLevelDialog;
    private Bell2AlarmTypeDialog mAlarmTypeDialog;
    /**
     * Each label is both shown and parsed back to seconds by showRecordTimeDialog, so it must stay
     * a number followed by "s".
     */
    private String[] mRecordTimeStrings;
    /**
     * Set only by a successful reply, and it gates the save in onRightClick, so a screen that
     * never loaded never writes defaults to the device.
     */
    private boolean mIsGetAlarmInfoSuccess = false;

    @Override
    public Object setLayout() {
        mBinding = BellSettingAlarmActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        // The device type defaults to 2 when the extra is missing; several rows below are shown or
        // hidden by this value.
        mDeviceType = intent.getIntExtra("device_type", 2);

        mRecordTimeStrings = new String[]{
                "10s",
                "20s",
                "30s"
        };
    }

    @Override
    public void initView() {
        // Sends the request only; the answer arrives later in onAlarmInfoEvent.
        Bell2JsonHelper.getAlarmInfoProtocol(mDid, mUser, mPwd);

        mBinding.stiAlarmState.setSwitchChangeListener(this);
        mBinding.stiAlarmSensibility.setClickListener(this);
        mBinding.stiAlarmRecord.setClickListener(this);
        mBinding.stiAlarmType.setClickListener(this);
        mBinding.stiAlarmAction.setClickListener(this);
        mBinding.stiAlarmArea.setClickListener(this);
        // For any device type other than 2 or 82, the action row's right-hand text is cleared.
        if (!(2 == mDeviceType || 82 == mDeviceType)){
            mBinding.stiAlarmAction.mTxtRight.setText("");
        }

        mBinding.stiAlarmSensibility.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch is stored in pirenable as 1 or 0, and the dependent rows are shown or hidden
        // at once.
        mAlarmBean.pirenable = isChecked ? 1 : 0;
        setAlarmStateView(mAlarmBean.pirenable);
    }


    private String getAlarmStateText(){
        if (2 == mDeviceType || 10 == mDeviceType){
            return EvteNor.getString(R.string.alarm_state_low_hint_002);
        }else if (12 == mDeviceType){
            return EvteNor.getString(R.string.alarm_state_low_hint_012);
        }else {
            return EvteNor.getString(R.string.alarm_state_low_hint);
        }
    }

    /**
     * A status of 1 means the alarm is on, and only then are the dependent rows shown. The type
     * row also needs alarmSwitch to be something other than -1, and the record row needs a
     * positive pirvideotime. The type-200 and type-12 overrides come last so they win over those
     * general rules.
     */
    private void setAlarmStateView(int status){
        mBinding.stiAlarmState.mSwitchRight.setChecked(status == 1);
        mBinding.stiAlarmSensibility.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mBinding.stiAlarmAction.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mBinding.stiAlarmType.setVisibility(status == 1 && mAlarmBean.alarmSwitch != -1 ? View.VISIBLE : View.GONE);
        mBinding.stiAlarmRecord.setVisibility(status == 1 && mAlarmBean.pirvideotime > 0 ? View.VISIBLE : View.GONE);
        // With a pirvideotime of 20 the row reads "20s"; with 0 or less it is left blank.
        mBinding.stiAlarmRecord.mTxtRight.setText(mAlarmBean.pirvideotime > 0 ? mAlarmBean.pirvideotime + "s" : "");

        if (200 == mDeviceType){
            mBinding.stiAlarmType.setVisibility(View.GONE);
        }

        if (12 == mDeviceType){
            mBinding.stiAlarmRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Maps 2 to center and 3 to high, and any other value (including -1) to low.
     */
    private void setSensibilityView(int value){
        int strId = R.string.low;
        if (value == 2){
            strId = R.string.center;
        }else if (value == 3){
            strId = R.string.high;
        }
        mBinding.stiAlarmSensibility.mTxtRight.setText(strId);
    }

    /**
     * Runs on the main thread so it can touch views. Replies that are null or unsuccessful are
     * ignored and leave the current state as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmInfoEvent(Bell2AlarmBean bean) {
        if (bean != null && bean.isSuccess()) {
            mAlarmBean = bean;
            mIsGetAlarmInfoSuccess = true;
            // A reply with alarmSwitch set uses a different set of fields, which are copied into
            // the pir* fields so that the rest of the screen and the save read only pir*.
            if (mAlarmBean.alarmSwitch != -1){
                mAlarmBean.pirenable = mAlarmBean.alarmSwitch;
                // alarmLink is treated as a bit mask: 0x04 is light, 0x02 is RF433 and 0x08 is
                // voice. For example, alarmLink 12 (0x0C) gives pirLight 1, pirRf433 0 and
                // pirVoice 1.
                mAlarmBean.pirLight = (mAlarmBean.alarmLink & 0x04) >> 2;
                mAlarmBean.pirRf433 = (mAlarmBean.alarmLink & 0x02) >> 1;
                mAlarmBean.pirVoice = (mAlarmBean.alarmLink & 0x08) >> 3;
                mAlarmBean.pirsensitive = mAlarmBean.sensitivity;
                mAlarmBean.pirvideo = mAlarmBean.alarmRecord;
                mAlarmBean.pirvideotime = mAlarmBean.recordTime;

                mBinding.stiAlarmType.setVisibility(mAlarmBean.alarmSwitch == 1 ? View.VISIBLE : View.GONE);
                // alarmType 8, 4 or 2 picks face, hu or move, and any other value shows pir. This
                // is the same mapping the type dialog uses when a choice is made.
                int strId = R.string.alarm_type_pir;
                if (mAlarmBean.alarmType == 8){
                    strId = R.string.alarm_type_face;
                }else if (mAlarmBean.alarmType == 4){
                    strId = R.string.alarm_type_hu;
                }else if (mAlarmBean.alarmType == 2){
                    strId = R.string.alarm_type_move;
                }
                mBinding.stiAlarmType.mTxtRight.setText(strId);
            }

            setAlarmStateView(mAlarmBean.pirenable);
            setSensibilityView(mAlarmBean.pirsensitive);
        }
    }

    @Override
    public void onItemClick(View v) {
        int id = v.getId();
        if (id == R.id.sti_alarm_sensibility) {
            showAlarmLevelDialog();
        } else if (id == R.id.sti_alarm_action) {
            showSelectActionDialog();
        } else if (id == R.id.sti_alarm_type) {
            showSelectAlarmTypeDialog();
        } else if (id == R.id.sti_alarm_record) {
            showRecordTimeDialog();
        } else if (id == R.id.sti_alarm_area) {

        }
    }

    private void showAlarmLevelDialog() {
        // The dialog is built once and reused, and each show passes in the current sensitivity so
        // the current choice is preselected.
        if (mAlarmLevelDialog == null) {
            mAlarmLevelDialog = Bell2AlarmLevelDialog.create(this, new Bell2AlarmLevelDialog.IClickListener() {
                @Override
                public void onItemClick(Bell2AlarmLevelDialog dialog, int which) {
                    mAlarmBean.pirsensitive = which;
                    setSensibilityView(which);
                }
            });
        }

        mAlarmLevelDialog.show(mAlarmBean.pirsensitive);
    }

    private void showSelectActionDialog() {
        if (mAlarmActionDialog == null) {
            // suppAlarmLink and mDeviceType are passed only when the dialog is first built; later
            // shows reuse that instance. The callback stores voice and light, while RF433 is only
            // passed in for display.
            mAlarmActionDialog = Bell2AlarmActionDialog.create(this, mAlarmBean.suppAlarmLink, mDeviceType, (pirVoice, pirLight) -> {
                mAlarmBean.pirVoice = pirVoice;
                mAlarmBean.pirLight = pirLight;
            });
        }

        mAlarmActionDialog.show(mAlarmBean.pirVoice, mAlarmBean.pirLight, mAlarmBean.pirRf433);
    }

    private void showSelectAlarmTypeDialog() {
        if (mAlarmBean == null){
            return;
        }
        // A suppAlarmType of -1 means no type choice is offered, so the click does nothing.
        if (mAlarmBean.suppAlarmType == -1){
            return;
        }

        if (mAlarmTypeDialog == null) {
            mAlarmTypeDialog = Bell2AlarmTypeDialog.create(this, (dialog, type) -> {
                int strId = R.string.alarm_type_pir;
                if (type == 2){
                    strId = R.string.alarm_type_move;
                }else if (type == 4){
                    strId = R.string.alarm_type_hu;
                }else if (type == 8){
                    strId = R.string.alarm_type_face;
                }
                mBinding.stiAlarmType.mTxtRight.setText(strId);
                mAlarmBean.alarmType = type;
            });
        }

        mAlarmTypeDialog.show(mAlarmBean.suppAlarmType, mAlarmBean.alarmType);
    }

    private void showRecordTimeDialog() {
        new XPopup.Builder(this).asCenterList(EvteNor.getString(R.string.record_length_title), mRecordTimeStrings, (position, text) -> {
            mBinding.stiAlarmRecord.mTxtRight.setText(mRecordTimeStrings[position]);
            // The seconds are taken back from the label, for example "30s" becomes "30" and then
            // 30.
            mAlarmBean.pirvideotime = Integer.parseInt(mRecordTimeStrings[position].replace("s", "").trim());
        }).show();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if (mIsGetAlarmInfoSuccess){
            //没获取到灵敏度默认为高
            if (mAlarmBean.pirsensitive == -1){
                // A sensitivity still at -1 is sent as 3.
                mAlarmBean.pirsensitive = 3;
            }
            Bell2JsonHelper.setAlarmInfoProtocol(mDid, mUser, mPwd, mAlarmBean);
            //与Constants.SELECTED_DEVICE状态同步
            if (Constants.SELECTED_DEVICE != null && Constants.SELECTED_DEVICE.getPirstatu() != mAlarmBean.pirenable){
                Constants.SELECTED_DEVICE.setPirstatu(mAlarmBean.pirenable);
                Constants.IS_CHANGE_DEVICE = true;
            }
        }
        finish();
    }

}
