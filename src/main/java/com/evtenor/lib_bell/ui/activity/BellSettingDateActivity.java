/*
 * Date and time settings screen for a device. initData reads the device id and credentials and
 * fills a fixed list of five NTP server names. initView registers with EventBus and requests the
 * device's date info. onDateInfoEvent then replaces mDateBean and fills the time zone, summer
 * time, device time and server rows. Edits change mDateBean in place: the summer time switch, a
 * zone chosen in BellTimeZoneActivity and delivered as a Bell2TimeZoneBean event, and a server
 * picked in a dialog. Tapping the title bar's right button stamps the current time, sends the
 * whole bean and closes. The use-phone row sends the phone's zone and time at once and closes.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.SelectDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2DateBean;
import com.evtenor.lib_bell.bean.Bell2TimeZoneBean;
import com.evtenor.lib_bell.databinding.BellSettingDateActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.widget.SettingItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingDateActivity extends AppActivity implements SettingItemView.IClickListener {

    private BellSettingDateActivityBinding mBinding;

    private String mDid, mUser, mPwd;
    /**
     * Starts as an empty bean so edits made before any reply have somewhere to go; onDateInfoEvent
     * swaps in the received one.
     */
    private Bell2DateBean mDateBean = new Bell2DateBean();
    /**
     * List order is the dialog's item index.
     */
    private List<String> mTimeServerList = new ArrayList<>();

    @Override
    public Object setLayout() {
        mBinding = BellSettingDateActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mTimeServerList.add("UK.POOL.NTP.ORG");
        mTimeServerList.add("US.NTP.ORG.CN");
        mTimeServerList.add("CN.NTP.PRG.CN");
        mTimeServerList.add("NTP3.ALIYUN.COM");
        mTimeServerList.add("DE.NTP.ORG.CN");
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        Bell2JsonHelper.getDateInfoProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mBinding.stiTimeZone.setClickListener(this);
        mBinding.stiDeviceDate.setClickListener(this);
        mBinding.stiTimeUsePhone.setClickListener(this);
        mBinding.stiTimeServer.setClickListener(this);

        mBinding.stiSummerTime.setSwitchChangeListener((compoundButton, checked) -> {
            mDateBean.dstSwitch = checked ? 1 : 0;
            setDeviceTimeUi(mDateBean);
        });
    }

    /**
     * Shows bean.time at hour offset timeZone, plus one hour with summer time on, e.g. timeZone 8
     * and dstSwitch 1 formats at offset 9.
     */
    private void setDeviceTimeUi(Bell2DateBean bean) {
        if (bean == null) return;

        int tz = bean.timeZone;

        // 是否开启了夏令时
        if (mDateBean.dstSwitch == 1) {
            tz +=1;
        }

        mBinding.stiDeviceDate.mTxtRight.setText(DateUtil.longTime2Bell2TimeZoneString(bean.time, tz));

        if (!TextUtils.isEmpty(bean.ntpServer)) {
            mBinding.stiTimeServer.mTxtRight.setText(bean.ntpServer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(Bell2DateBean bean) {
        // A null event is ignored and keeps the current bean.
        if (bean == null) return;

        mDateBean = bean;
        String[] tzString = EvteNor.getApplicationContext().getResources().getStringArray(R.array.time_zone);

        // the time_zone array starts at offset -11
        int timeZone = bean.timeZone + 11;
        mBinding.stiSummerTime.mSwitchRight.setChecked(mDateBean.dstSwitch == 1);

        // Offset 8 gives index 19; offsets outside the array leave the zone text as it was.
        if (timeZone < tzString.length && timeZone >= 0) {
            mBinding.stiTimeZone.mTxtRight.setText(tzString[timeZone]);
        }

        setDeviceTimeUi(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeZoneEvent(Bell2TimeZoneBean bean) {
        if (bean != null) {
            mBinding.stiTimeZone.mTxtRight.setText(bean.timeText);

            // Reverses the +11 mapping, e.g. position 19 becomes offset 8.
            mDateBean.timeZone = bean.position - 11;

            setDeviceTimeUi(mDateBean);
        }
    }

    @Override
    public void onItemClick(View view) {
        int id = view.getId();

        if (id == R.id.sti_time_use_phone) {
            TimeZone timeZone = TimeZone.getDefault();
            Calendar calendar = Calendar.getInstance();

            // getRawOffset leaves out daylight saving and integer division truncates toward zero,
            // so +5:30 (19800000 ms) becomes 5 and -3:30 becomes -3.
            int tz = timeZone.getRawOffset() / 3600000;
            // Seconds since the epoch, cast to int as the bean stores it.
            int nowLong = (int) (calendar.getTimeInMillis() / 1000);
            mDateBean.timeZone = tz;
            mDateBean.time = nowLong;

            // Sent right away with the current summer time and server values, without waiting for
            // any reply.
            Bell2JsonHelper.setDateInfoProtocol(mDid, mUser, mPwd, mDateBean);
            EvtenorLogger.d(TAG, String.format(Locale.getDefault(), "nowLong = %d; tz = %d", nowLong, tz));

            finish();
        } else if (id == R.id.sti_time_zone) {
            // Offset -11 maps to position 0, the first zone in the list.
            int position_zone = mDateBean.timeZone + 11;

            Intent intent = new Intent(this, BellTimeZoneActivity.class);
            intent.putExtra("selected_position", position_zone);
            startActivity(intent);

        } else if (id == R.id.sti_time_server) {
            showSelectTimeServerDialog(mDateBean != null ? mDateBean.ntpServer : "");
        }
    }

    private void showSelectTimeServerDialog(String ntpServer) {
        int position = 0;

        // A server not in the list, or none, preselects the first entry.
        for (int i=0; i<mTimeServerList.size(); i++) {
            if (mTimeServerList.get(i).equals(ntpServer)) {
                position = i;
                break;
            }
        }

        new SelectDialog.Builder(this)
                .setTitle("Time Server")
                .setList(mTimeServerList)
                .setSingleSelect()
                .setSelect(position)
                .setListener((dialog, data) -> {
                    // Single select yields one entry; the break keeps only the first even if more
                    // arrive.
                    for (Map.Entry<Integer, String> entry : data.entrySet()) {
                        mDateBean.ntpServer = entry.getValue();

                        mBinding.stiTimeServer.mTxtRight.setText(entry.getValue());

                        break;
                    }
                })
                .show();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Time is taken from the phone at save, in seconds like the use-phone row, not from the
        // device time shown.
        mDateBean.time = (int)(DateUtil.getLongTime() / 1000);

        Bell2JsonHelper.setDateInfoProtocol(mDid, mUser, mPwd, mDateBean);

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
