/*
 * Lists a device's event log newest first and opens the recording or snapshot behind a tapped
 * entry. initView registers for EventBus, sets up the grid and adapter, then asks the device for
 * its log. onLogDataEvent fills the shared list for this did and refreshes the adapter. Each row
 * takes its label and icon from Actiontype, and its time and media icon from the photo or record
 * file name. onItemClick uses the same names to choose between the video player and the photo
 * viewer.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseViewHolderEx;
import com.evtenor.lib_bell.bean.DevLogBean;
import com.evtenor.lib_bell.databinding.DevLogActivityBinding;
import com.evtenor.lib_bell.ui.record.CheckDevicePhotoActivity;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.widget.CustomItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日志列表
 */
public class DevLogActivity extends AppActivity implements OnItemClickListener {

    private DevLogActivityBinding mBinding;
    private BaseQuickAdapter<DevLogBean.LogBean, BaseViewHolderEx> mAdapter;
    public static boolean IS_DATA_CHANGE = false;

    private String mDid, mUser, mPwd;
    private final List<DevLogBean.LogBean> mAdapterList = new ArrayList<>();
    CustomItemDecoration mCustomItemDecoration = new CustomItemDecoration(4, 12);

    @Override
    public Object setLayout() {
        mBinding = DevLogActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = getString("device_did");
        mUser = getString("camera_user");
        mPwd = getString("camera_pwd");
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Three columns on tablets and one otherwise.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, isTabletDevice() ? 3 : 1));
        mBinding.recyclerView.addItemDecoration(mCustomItemDecoration);
        mAdapter = initAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // The log arrives in onLogDataEvent.
        Bell2JsonHelper.getDeviceLog(mDid, mUser, mPwd);
    }

    private BaseQuickAdapter<DevLogBean.LogBean, BaseViewHolderEx> initAdapter() {
        return new BaseQuickAdapter<DevLogBean.LogBean, BaseViewHolderEx>(R.layout.item_dev_log, mAdapterList) {
            @Override
            protected void convert(BaseViewHolderEx helper, DevLogBean.LogBean logBean) {
                helper.setText(R.id.tvLogType, getActionTypeText(logBean.Actiontype));
                // The photo name is used before the record name; with neither, an empty name goes
                // to DateUtil and the picture icon is shown.
                String fileName = "";
                if (!TextUtils.isEmpty(logBean.photoName)) {
                    fileName = logBean.photoName;

                } else if (!TextUtils.isEmpty(logBean.recordName)) {
                    fileName = logBean.recordName;
                }
                helper.setText(R.id.tvLogTime, DateUtil.remoteSdFileName2Date(fileName));
                helper.setText(R.id.tvLogUser, !TextUtils.isEmpty(logBean.name) ? logBean.name : "");
                // A name ending in avi gets the video icon, and any other name gets the picture
                // icon.
                helper.setImageResource(R.id.ivPlayIcon, !TextUtils.isEmpty(fileName) && fileName.endsWith("avi") ? R.drawable.ic_record_video : R.drawable.ic_record_pic);
                helper.setImageResource(R.id.ivLogType, getActionTypeIcon(logBean.Actiontype));
            }
        };
    }

    /**
     * Types 7 and 8 share one icon; any type not listed, such as 0 or 5, gets the default
     * call-time icon.
     */
    public int getActionTypeIcon(int actionType) {
        return switch (actionType) {
            case 4 -> R.drawable.ic_setting_voice;
            case 3 -> R.drawable.ic_setting_card;
            case 2 -> R.drawable.ic_setting_keypad;
            case 1 -> R.drawable.ic_setting_alarm;
            case 6 -> R.drawable.ic_setting_lock_timer;
            case 7, 8 -> R.drawable.ic_setting_lock;
            default -> R.drawable.ic_setting_call_time;// 其它，使用默认的
        };
    }

    /**
     * Types 7 and 8 get different texts although they share an icon; any type not listed reads as
     * a received call.
     */
    public String getActionTypeText(int actionType) {
        return switch (actionType) {
            case 1 -> getString(R.string.alarm_state);
            case 2 -> getString(R.string.keypad_code_entry);
            case 3 -> getString(R.string.access_card_entry);
            case 4 -> getString(R.string.voicemail);
            case 8 -> getString(R.string.manual_open);
            case 7 -> getString(R.string.manual_close);
            case 6 -> getString(R.string.auto_open_event);
            default -> getString(R.string.call_received);// 其它，使用默认的
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogDataEvent(DevLogBean devLogBean) {
        if (devLogBean == null) {
            return;
        }

        // Events for other devices are ignored.
        if (!devLogBean.did.equals(mDid)) {
            return;
        }

        if (devLogBean.array == null) {
            return;
        }

        // Example: array [a, b, c] becomes [c, b, a], so the last entry received is shown first.
        mAdapterList.clear();
        // 倒序加入列表
        for (int i = devLogBean.array.size() - 1; i >= 0; i--) {
            mAdapterList.add(devLogBean.array.get(i));
        }
        // The empty view is set only when the list comes back empty.
        if (mAdapterList.isEmpty()) {
            mAdapter.setEmptyView(R.layout.empty_log_view);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Any exception during lookup or launch is caught and ignored, so a tap then does nothing.
        try {
            // position indexes mAdapterList, which backs the adapter, so the tapped row maps
            // straight to its entry.
            DevLogBean.LogBean logBean = mAdapterList.get(position);
            // 判断是视频记录还是图片记录
            if (!TextUtils.isEmpty(logBean.recordName) && logBean.recordName.endsWith(".avi")) {
                Intent intent = new Intent(this, BellRemoteVideoPlayActivity.class);
                intent.putExtra("device_did", mDid);
                intent.putExtra("device_name", logBean.recordName);
                intent.putExtra("camera_user", mUser);
                intent.putExtra("camera_pwd", mPwd);
                // 视频名称 [SD卡中的文件名称]
                intent.putExtra("fileName", logBean.recordName);
                startActivity(intent);

            } else {
                String photoUrl = "";
                if (!TextUtils.isEmpty(logBean.photoName)) {
                    photoUrl = logBean.photoName;

                } else if (!TextUtils.isEmpty(logBean.recordName)) {
                    photoUrl = logBean.recordName;
                }
                // 打开查看当前抓拍照片
                Intent intent = new Intent(this, CheckDevicePhotoActivity.class);
                intent.putExtra("device_did", mDid);
                intent.putExtra("camera_user", mUser);
                intent.putExtra("camera_pwd", mPwd);
                intent.putExtra("file_name", photoUrl);
                startActivity(intent);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
