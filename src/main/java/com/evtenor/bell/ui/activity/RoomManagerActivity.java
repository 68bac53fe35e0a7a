/*
 * Lists the user's rooms with their device counts, below a built-in "all devices" entry with id 0,
 * and lets the user add a room or open one. getRoomData fetches the rooms from the server, and
 * onSuccess rebuilds mRoomList, which the adapter draws directly. Every change to that list is
 * followed by notifyDataSetChanged. Tapping an entry with id 0 or below opens its device list; a
 * positive id opens RoomEditActivity. Its callbacks either fetch the rooms again or recount
 * devices, and set Constants.IS_CHANGE_DEVICE.
 */
package com.evtenor.bell.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.InputDialog;
import com.evtenor.lib_bell.api.DeviceLocationApi;
import com.evtenor.lib_bell.bean.DevRoomBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.CommonRecyclerviewActivityBinding;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.util.DeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is itself the success callback passed to DeviceLocationApi.get.
 */
public class RoomManagerActivity extends AppActivity implements ISuccessCallBack<List<DevRoomBean>> {


    private BaseQuickAdapter<DevRoomBean, BaseViewHolder> mAdapter;

    /**
     * Backing list shared by reference with the adapter; initData and onSuccess put mAllDeviceRoom
     * at index 0.
     */
    private List<DevRoomBean> mRoomList = new ArrayList<>();

    private DevRoomBean mAllDeviceRoom;

    CommonRecyclerviewActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = CommonRecyclerviewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The all-devices entry is created once with the total device count from DeviceManager and
        // is reused by every rebuild in onSuccess.
        mAllDeviceRoom = new DevRoomBean(0, EvteNor.getString(R.string.all_device), "",
                DeviceManager.getInstance().getAllDeviceNum());
        mRoomList.add(mAllDeviceRoom);
    }

    @Override
    public void initView() {
        mBinding.titleBar.setLeftTitle(getString(R.string.room_manager));
        mBinding.titleBar.setRightIconSize(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
        mBinding.titleBar.setRightIcon(com.elderix.shix.R.drawable.ic_add);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        getRoomData();
    }

    private void getRoomData() {
        DeviceLocationApi.get(this, this);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a tap on a position that the rebuilt list no longer has.
            if (mRoomList.isEmpty() || mRoomList.size() <= position) {
                return;
            }
            DevRoomBean roomBean = mRoomList.get(position);
            // Entries with id 0 or below open their device list directly, and counts are
            // recalculated when it reports a change.
            if (roomBean.id <= 0) {
                RoomDevActivity.start(this, roomBean.name, roomBean.id, this::updateDeviceNum);
                return;
            }
            // Renames and deletions change the room list, so it is fetched again; device moves
            // change only counts, so those are recalculated locally.
            RoomEditActivity.start(this, roomBean.name, roomBean.id, new RoomEditActivity.OnChangeListener() {

                @Override
                public void onNameChange(String roomName, int roomId) {
                    Constants.IS_CHANGE_DEVICE = true;
                    getRoomData();
                }

                @Override
                public void onDeleteRoom(int roomId) {
                    Constants.IS_CHANGE_DEVICE = true;
                    getRoomData();
                }

                @Override
                public void onDeleteDevice() {
                    Constants.IS_CHANGE_DEVICE = true;
                    updateDeviceNum();
                }
            });
        });
    }

    /**
     * Recounts every entry in place by its id, including id 0, then redraws all rows.
     */
    private void updateDeviceNum() {
        for (DevRoomBean b : mRoomList) {
            b.deviceNum = DeviceManager.getInstance().getRoomNum(b.id);
        }
        mAdapter.notifyDataSetChanged();
    }

    private BaseQuickAdapter<DevRoomBean, BaseViewHolder> initAdapter() {
        return new BaseQuickAdapter<DevRoomBean, BaseViewHolder>(com.elderix.shix.R.layout.item_room_dev, mRoomList) {
            @Override
            protected void convert(BaseViewHolder holder, DevRoomBean bean) {
                holder.setText(com.elderix.shix.R.id.tvRoomName, bean.name);
                // For example, a count of 3 shows "3" followed directly by the label with no
                // space, unlike the "%d %s" format in RoomEditActivity.
                holder.setText(com.elderix.shix.R.id.tvDevNum, String.format(Locale.getDefault(), "%d%s", bean.deviceNum, EvteNor.getString(R.string.device_num)));
            }
        };
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        showAddDialog();
    }

    private void showAddDialog() {
        new InputDialog.Builder(this)
                .setTitle(R.string.location_add)
                .setConfirm(getString(com.elderix.shix.R.string.confirm))
                .setCancel(getString(R.string.cancel))
                .setListener((dialog, name) -> handleAddLocation(name))
                .show();
    }

    /**
     * The dialog text is sent as is. On success the new room is appended with a count of 0 and
     * nothing is fetched again. A null response or null data adds nothing.
     */
    private void handleAddLocation(String name) {
        DeviceLocationApi.add(this, name, bean -> {
            if (isDestroying())
                return;
            if (bean != null && bean.data != null) {
                mRoomList.add(new DevRoomBean(bean.data.id, bean.data.name, bean.data.type, 0));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the list and adds the all-devices entry back first. It then fills each server room's
     * count from DeviceManager and appends the rooms in server order.
     */
    @Override
    public void onSuccess(List<DevRoomBean> devRoomBeans) {
        mRoomList.clear();
        mRoomList.add(mAllDeviceRoom);
        for (DevRoomBean b : devRoomBeans) {
            b.deviceNum = DeviceManager.getInstance().getRoomNum(b.id);
        }
        mRoomList.addAll(devRoomBeans);
        mAdapter.notifyDataSetChanged();
    }
}
