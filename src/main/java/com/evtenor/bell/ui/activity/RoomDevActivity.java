/*
 * Lists the devices assigned to one room and lets the user delete them, reporting back whether any
 * deletion happened. start passes the room name and id, and initData copies that room's devices
 * from DeviceManager into mDeviceList, which backs the adapter. The delete icon on a row hands its
 * record to DeviceManager.handleDeleteDevice. Its callback removes the returned record from the
 * adapter and sets mDeviceRemoved, which onBackPressed turns into RESULT_OK so the caller's
 * listener runs.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elderix.shix.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.constant.Bell2DeviceType;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.databinding.CommonRecyclerviewActivityBinding;
import com.evtenor.lib_bell.util.DeviceManager;

import java.util.ArrayList;
import java.util.List;

public class RoomDevActivity extends AppActivity {
    private CommonRecyclerviewActivityBinding mBinding;
    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> mAdapter;

    private String mRoomName;
    private int mRoomId;

    /**
     * Filled once in initData, before initView builds the adapter on it.
     */
    private final List<DeviceRecords> mDeviceList = new ArrayList<>();
    /**
     * Becomes true after the first completed delete and is never reset, so one removal is enough
     * to report a change.
     */
    private boolean mDeviceRemoved = false;

    @Override
    public Object setLayout() {
        mBinding = CommonRecyclerviewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mRoomName = getString("device_location");
        mRoomId = getInt("device_location_id");
        mDeviceList.addAll(DeviceManager.getInstance().getRoomIdDevices(mRoomId));
    }

    @Override
    public void initView() {
        mBinding.titleBar.setLeftTitle(mRoomName);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // The delete icon must be registered as a child click view, or the child click listener
        // below never fires for it.
        mAdapter.addChildClickViewIds(R.id.ivDelete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDelete) {
                // The tapped position only picks the record; removal uses the record the callback
                // returns, not the position.
                DeviceManager.getInstance().handleDeleteDevice(mDeviceList.get(position), result -> {
                    mAdapter.remove(result);
                    mDeviceRemoved = true;
                });
            }
        });
    }

    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> initAdapter() {
        return new BaseQuickAdapter<DeviceRecords, BaseViewHolder>(R.layout.item_dev_info, mDeviceList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DeviceRecords deviceRecords) {
                baseViewHolder.setText(R.id.tvDevName, deviceRecords.getName());
                baseViewHolder.setText(R.id.tvDevId, deviceRecords.getDid());
                // A device with no position name shows an empty label.
                baseViewHolder.setText(R.id.tvDevLocation, deviceRecords.getPositionName() == null ? "" : deviceRecords.getPositionName());
                baseViewHolder.setImageResource(R.id.ivDev, Bell2DeviceType.getDevImage(deviceRecords.getDeviceType()));
            }
        };
    }

    @Override
    public void onBackPressed() {
        // With a removal, the screen closes with RESULT_OK instead of the default back handling,
        // which would report a cancelled result.
        if (mDeviceRemoved) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 启动房间设备列表
     *
     * @param application 上下文
     */
    public static void start(AppActivity application, String location, int locationId, OnChangeListener listener) {
        Intent intent = new Intent(application, RoomDevActivity.class);
        intent.putExtra("device_location_id", locationId);
        intent.putExtra("device_location", location);
        application.startActivityForResult(intent, (resultCode, data) -> {
            // RESULT_OK is only set when a device was removed
            if (listener != null && resultCode == RESULT_OK) {
                listener.onDeleteDevice();
            }
        });
    }

    public interface OnChangeListener {
        /**
         * Called at most once per visit, however many devices were removed.
         */
        void onDeleteDevice();
    }
}
