/*
 * Screen for a device's light settings. It asks the device for its light parameters, fills the
 * form when a Bell2LightBean arrives on the EventBus, and sends the settings back when the title
 * bar's right button is pressed. The intent extras supply the device id and credentials used in
 * every Bell2JsonHelper call. mLightBean is the shared state: a reply replaces it, and the
 * switches, dialogs and duration field edit it in place. Brightness and the main switch are sent
 * as soon as they change, while timed on/off settings, repeat days and duration go only with the
 * full save.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2LightBean;
import com.evtenor.lib_bell.databinding.BellSettingLightActivityBinding;
import com.evtenor.lib_bell.dialog.SelectDateDialog;
import com.evtenor.lib_bell.dialog.SelectRepeatDialog;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingLightActivity extends AppActivity implements SettingItemView.IClickListener {
    private BellSettingLightActivityBinding mBinding;
    private String mDid;
    private String mUser;
    private String mPwd;
    /**
     * Tells the shared time dialog which row to write: true for the turn-on time, false for the
     * turn-off time. onItemClick sets it just before opening the dialog, and mIsSelectOpenRepeat
     * works the same way for the repeat dialog.
     */
    private boolean mIsSelectOpenTime = false;
    private boolean mIsSelectOpenRepeat = false;
    /**
     * Starts as an empty bean so listeners and dialogs can write to it before any reply arrives;
     * onLightInfoEvent swaps in the received bean.
     */
    private Bell2LightBean mLightBean = new Bell2LightBean();

    /**
     * Both dialogs are built once, on first use, and then reused, so their callbacks rely on the
     * selection flags rather than on state captured at creation.
     */
    private SelectDateDialog mSelectDateDialog;
    private SelectRepeatDialog mSelectRepeatDialog;

    @Override
    public Object setLayout() {
        mBinding = BellSettingLightActivityBinding.inflate(getLayoutInflater());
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
        // Registration comes before the parameter request below, so a Bell2LightBean posted in
        // reply already has a subscriber.
        EventBus.getDefault().register(this);
        // Digits only, at most three characters, so parsing on save cannot overflow; the 5 to 600
        // range is checked only on save.
        mBinding.ievLightDuration.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.ievLightDuration.mEdRightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        Bell2JsonHelper.getLightParamProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mBinding.stiLightOpenTime.setClickListener(this);
        mBinding.stiLightOpenRepeat.setClickListener(this);
        mBinding.stiLightCloseTime.setClickListener(this);
        mBinding.stiLightCloseRepeat.setClickListener(this);
        // Brightness is stored and sent on every progress change, unlike the timed switches, which
        // wait for the save.
        mBinding.seekLuminance.setProgressChangedListener((seekBarView, progress) -> {
            if (mLightBean != null) {
                mLightBean.brightness = progress;
                Bell2JsonHelper.setLightBrightnessProtocol(mDid, mUser, mPwd, progress);
            }
        });
        // Only updates the bean; it also turns on the on/off time order check in onRightClick.
        mBinding.stiLightOpenSwitch.setSwitchChangeListener((buttonView, isChecked) -> {
            if (mLightBean != null) mLightBean.timedOnSwitch = isChecked ? 1 : 0;
        });
        mBinding.stiLightSwitch.setSwitchChangeListener((buttonView, isChecked) -> {
            if (mLightBean != null) {
                mLightBean.totalSwitch = isChecked ? 1 : 0;
                Bell2JsonHelper.setLightSwitchProtocol(mDid, mUser, mPwd, mLightBean.totalSwitch);
            }
        });
        mBinding.stiLightCloseSwitch.setSwitchChangeListener((buttonView, isChecked) -> {
            if (mLightBean != null) mLightBean.timedOffSwitch = isChecked ? 1 : 0;
        });
    }

    /**
     * Runs on the main thread because it writes views; null or unsuccessful replies are dropped,
     * leaving the current bean and form as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightInfoEvent(Bell2LightBean lightBean) {
        if (lightBean == null || !lightBean.isSuccess()) return;
        mLightBean = lightBean;
        mBinding.ievLightDuration.mEdRightText.setText(String.valueOf(mLightBean.lightTime));
        mBinding.stiLightOpenSwitch.mSwitchRight.setChecked(mLightBean.timedOnSwitch == 1);
        mBinding.stiLightOpenTime.mTxtRight.setText(DateUtil.second2HourMinute(mLightBean.timedOnTime));
        mBinding.stiLightOpenRepeat.mTxtRight.setText(handleSelectedRepeatText(mLightBean.timedOnDays));
        mBinding.stiLightCloseSwitch.mSwitchRight.setChecked(mLightBean.timedOffSwitch == 1);
        mBinding.stiLightCloseTime.mTxtRight.setText(DateUtil.second2HourMinute(mLightBean.timedOffTime));
        mBinding.stiLightCloseRepeat.mTxtRight.setText(handleSelectedRepeatText(mLightBean.timedOffDays));
        mBinding.seekLuminance.setProgress(mLightBean.brightness);
        mBinding.stiLightSwitch.mSwitchRight.setChecked(mLightBean.totalSwitch == 1);
    }

    /**
     * 显示时间选择
     */
    private void showSelectTimeDialog(String currentTime) {
        if (mSelectDateDialog == null) {
            // The callback joins hour and minute with %s as "hour:minute", shows the result on the
            // row chosen by mIsSelectOpenTime and stores its converted value in the bean.
            mSelectDateDialog = SelectDateDialog.init(this).listener((hour, minute) -> {
                String formatTime = String.format("%s:%s", hour, minute);
                if (mIsSelectOpenTime) {
                    mBinding.stiLightOpenTime.mTxtRight.setText(formatTime);
                    mLightBean.timedOnTime = DateUtil.hourMinute2Second(formatTime);
                } else {
                    mBinding.stiLightCloseTime.mTxtRight.setText(formatTime);
                    mLightBean.timedOffTime = DateUtil.hourMinute2Second(formatTime);
                }
            });
        }
        mSelectDateDialog.show(currentTime);
    }

    /**
     * 显示重复选择
     */
    private void showSelectRepeatDialog(int currentDays) {
        if (mSelectRepeatDialog == null) {
            // Chosen days arrive as a bit mask and go to the turn-on or turn-off fields, depending
            // on mIsSelectOpenRepeat.
            mSelectRepeatDialog = SelectRepeatDialog.create(this, new ISuccessCallBack<Integer>() {
                @Override
                public void onSuccess(Integer checkedDays) {
                    if (mIsSelectOpenRepeat) {
                        mLightBean.timedOnDays = checkedDays;
                        mBinding.stiLightOpenRepeat.mTxtRight.setText(handleSelectedRepeatText(checkedDays));
                    } else {
                        mLightBean.timedOffDays = checkedDays;
                        mBinding.stiLightCloseRepeat.mTxtRight.setText(handleSelectedRepeatText(checkedDays));
                    }
                }
            });
        }
        mSelectRepeatDialog.show(currentDays);
    }

    /**
     * 处理文本
     */
    private String handleSelectedRepeatText(int checkedDays) {
        // Turns a weekday bit mask into a comma-separated list of localized names, with bit 0 for
        // Sunday up to bit 6 for Saturday. For example, 0x03 gives Sunday and Monday, and 0x41
        // gives Sunday and Saturday. A zero mask returns an empty string before anything is
        // appended, and higher bits are ignored. A comma goes before a name only once the builder
        // holds more than one character.
        StringBuilder stringBuilder = EvteNor.getStringBuilder();
        if (checkedDays == 0) {
            return "";
        }
        if ((checkedDays & 0x01) == 0x01) {
            stringBuilder.append(EvteNor.getString(R.string.sun));
        }
        if ((checkedDays & 0x02) >> 1 == 0x01) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(EvteNor.getString(R.string.mon));
        }
        if ((checkedDays & 0x04) >> 2 == 0x01) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(EvteNor.getString(R.string.tue));
        }
        if ((checkedDays & 0x08) >> 3 == 0x01) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(EvteNor.getString(R.string.wed));
        }
        if ((checkedDays & 0x10) >> 4 == 0x01) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(EvteNor.getString(R.string.thu));
        }
        if ((checkedDays & 0x20) >> 5 == 0x01) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(EvteNor.getString(R.string.fri));
        }
        if ((checkedDays & 0x40) >> 6 == 0x01) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(EvteNor.getString(R.string.sat));
        }
        return stringBuilder.toString();
    }

    @Override
    public void onItemClick(View view) {
        // Time rows first hide the keyboard, which the duration field may have opened; then each
        // row sets its target flag and opens a dialog preset with the current value.
        int viewId = view.getId();
        if (viewId == R.id.sti_light_open_time) {
            KeyboardUtils.hideSoftInput(this);
            mIsSelectOpenTime = true;
            showSelectTimeDialog(DateUtil.second2HourMinute(mLightBean.timedOnTime));
        } else if (viewId == R.id.sti_light_open_repeat) {
            mIsSelectOpenRepeat = true;
            showSelectRepeatDialog(mLightBean.timedOnDays);
        } else if (viewId == R.id.sti_light_close_time) {
            KeyboardUtils.hideSoftInput(this);
            mIsSelectOpenTime = false;
            showSelectTimeDialog(DateUtil.second2HourMinute(mLightBean.timedOffTime));
        } else if (viewId == R.id.sti_light_close_repeat) {
            mIsSelectOpenRepeat = false;
            showSelectRepeatDialog(mLightBean.timedOffDays);
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // An empty duration closes the screen without sending anything.
        String durationText = mBinding.ievLightDuration.mEdRightText.getText().toString().trim();
        if (TextUtils.isEmpty(durationText)) {
            finish();
            return;
        }
        // The parsed value is written into the bean before the range check, so a rejected value
        // stays there. For example, 700 (above 600) and 3 (below 5) both show the range toast and
        // keep the screen open.
        mLightBean.lightTime = Integer.parseInt(durationText);
        if (mLightBean.lightTime > 600 || mLightBean.lightTime < 5) {
            ToastUtils.showShort(R.string.light_time_range);
            return;
        }
        // With timed-on enabled, the turn-off value must be strictly greater than the turn-on
        // value, so equal times are rejected too.
        if (mLightBean.timedOnSwitch == 1 && mLightBean.timedOffTime <= mLightBean.timedOnTime) {
            ToastUtils.showLong(R.string.start_end_time_err);
            return;
        }
        // Sends the whole bean, including every timed setting and the duration edited since the
        // last reply, then closes.
        Bell2JsonHelper.setLightParamProtocol(mDid, mUser, mPwd, mLightBean);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed screen stops receiving replies.
        EventBus.getDefault().unregister(this);
    }
}
