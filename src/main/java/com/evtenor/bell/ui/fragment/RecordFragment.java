/*
 * Tab fragment that shows the devices from Constants.BELL_DEVICE_LIST as cards with name, status,
 * DID, an unread-log badge and a picture. onResume copies that list into the adapter's list, and
 * EventBus device-state events update statuses while the view exists. Tapping a card opens
 * DevLogActivity for a device with status 2, or else shows a toast and calls
 * Bell2P2PHelper.startPPPP for it. The EventBus registration made in initView is released in
 * onDestroyView.
 */
package com.evtenor.bell.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elderix.shix.R;
import com.elderix.shix.databinding.RecordFragmentBinding;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib.app.TitleBarFragment;
import com.evtenor.lib_bell.base.BaseViewHolderEx;
import com.evtenor.lib_bell.bean.DevLogNum;
import com.evtenor.lib_bell.bean.DeviceStateBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.DeviceStatus;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.Bell2P2PHelper;
import com.evtenor.lib_bell.widget.CustomItemDecoration;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordFragment extends TitleBarFragment<MainActivity> implements OnItemClickListener {

    RecordFragmentBinding mBinding;
    private BaseQuickAdapter<DeviceRecords, BaseViewHolderEx> mAdapter;
    /**
     * Adapter data; it is final and only cleared and refilled, so the adapter keeps the same
     * reference.
     */
    private final List<DeviceRecords> mAdapterList = new ArrayList<>();

    private final CustomItemDecoration mRecyclerViewItemDecoration = new CustomItemDecoration(4, 10, false);
    /**
     * Disk and memory caching are both off, so each bind reloads the picture file; placeholder and
     * error share one rounded background, and corners are rounded by 10dp.
     */
    private final RequestOptions sharedOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.bg_radius_6_app_theme)
            .error(R.drawable.bg_radius_6_app_theme)
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(10), 0));

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    protected Object setLayout() {
        mBinding = RecordFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {


        EventBus.getDefault().register(this);
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llTopView);
        // Two columns on tablets, one otherwise.
        mBinding.rcyLog.setLayoutManager(new GridLayoutManager(getAttachActivity(), getAttachActivity().isTabletDevice() ? 2 : 1));
        setItemDecoration();
        mAdapter = initAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.rcyLog.setAdapter(mAdapter);
        // The empty layout shows until onResume fills the list with at least one device.
        mAdapter.setEmptyView(R.layout.empty_log_view);
    }

    private void setItemDecoration() {
        // Removing first keeps a repeat call from stacking a second copy of the same decoration.
        mBinding.rcyLog.removeItemDecoration(mRecyclerViewItemDecoration);
        mBinding.rcyLog.addItemDecoration(mRecyclerViewItemDecoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up any changes made to Constants.BELL_DEVICE_LIST while
        // the fragment was paused.
        mAdapterList.clear();
        mAdapterList.addAll(Constants.BELL_DEVICE_LIST);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    private BaseQuickAdapter<DeviceRecords, BaseViewHolderEx> initAdapter() {
        return new BaseQuickAdapter<DeviceRecords, BaseViewHolderEx>(R.layout.item_dev_list, mAdapterList) {
            @Override
            protected void convert(BaseViewHolderEx holder, DeviceRecords item) {

                holder.setImageResource(R.id.ivDev, R.drawable.icon_img_default);
                holder.setText(R.id.tvDevName, item.getName());
                holder.setText(R.id.tvDevState, "Status: " + DeviceStatus.getStatusText(item.getStatus()));
                holder.setTextColor(R.id.tvDevState, DeviceStatus.getStatusColor(item.getStatus()));
                holder.setText(R.id.tvDevId, item.getDid());


                //----------------------
                DevLogNum devLogNum = MmkvManager.getDeviceLogNum(item.getDid());
                // The badge caps at 99: a stored count of 150 shows 99, and a missing record shows
                // 0.
                holder.setText(R.id.tvDevNewLogNum, String.valueOf(Math.min(99, devLogNum != null ? devLogNum.num : 0)));
                // Hidden when there is no record or the count is zero or less.
                holder.setVisible(R.id.tvDevNewLogNum, devLogNum != null && devLogNum.num > 0);

                //----------------------

                ImageView devLogo = holder.getView(R.id.ivDev);

                String logoFilePath = Bell2FileHelper.getDevicePicPath(item.getDid());
                // The signature key joins DID and image update time, so a new update time gives a
                // new key for the same file path.
                Glide.with(devLogo.getContext())
                        .load(logoFilePath)
                        .signature(new ObjectKey(item.getDid() + item.getImageUpdateTime()))
                        .apply(sharedOptions)
                        .into(devLogo);

            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        DeviceRecords data = (DeviceRecords) adapter.getData().get(position);

        // 2 表示设备在线
        if (data.getStatus() == 2) {

            //跳转到日志列表
            Intent intent = new Intent(getAttachActivity(), DevLogActivity.class);
            intent.putExtra("device_did", data.getDid());
            intent.putExtra("camera_user", data.getUser());
            intent.putExtra("camera_pwd", data.getPassword());
            startActivity(intent);

        } else {
            toast(com.evtenor.lib.R.string.pppp_status_not_on_line);
            // Any status other than 2 shows the not-online toast and calls
            // Bell2P2PHelper.startPPPP with that DID.
            Bell2P2PHelper.startPPPP(data.getDid());


        }

    }

    /**
     * Runs on the main thread; updates the first record whose DID matches and whose status
     * differs, then redraws the whole list once and stops. A matching record already at the new
     * state is skipped without a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean event) {

        for (DeviceRecords deviceRecords : mAdapterList) {
            if (deviceRecords.getDid().equals(event.did) && deviceRecords.getStatus() != event.state) {
                deviceRecords.setStatus(event.state);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView; if the view is recreated, initView registers
        // again.
        EventBus.getDefault().unregister(this);
    }
}
