package com.evtenor.lib_bell.util;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.push.PushManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding and deleting doorbells, and the doorbells of each room. Rooms are the records'
 * positionId; room id 0 is "all devices". Counts are taken from the stored device list.
 */
public class DeviceManager {

    /**
     * The doorbell added last, until its name and room are chosen.
     */
    private DeviceRecords mAddedDevice;

    private DeviceManager() {
    }

    private static class Holder {
        private static final DeviceManager INSTANCE = new DeviceManager();
    }

    public static DeviceManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Stores a new doorbell and keeps it as the added device.
     */
    public void addDevice(DeviceRecords device) {
        if (device == null) {
            return;
        }
        mAddedDevice = device;
        MmkvManager.addOrUpdateDevice(device);
    }

    public DeviceRecords getAddedDevice() {
        return mAddedDevice;
    }

    /**
     * Gives the added device its name and room, stores it and binds it to the account on the
     * server (with its room).
     */
    public void addDeviceNameLocation(String name, String positionName, int positionId) {
        if (mAddedDevice == null) {
            return;
        }
        mAddedDevice.setName(name);
        mAddedDevice.setPositionName(positionName);
        mAddedDevice.setPositionId(positionId);
        MmkvManager.addOrUpdateDevice(mAddedDevice);
        DeviceApi.addBindDeviceUser(mAddedDevice, null);
    }

    public int getAllDeviceNum() {
        return MmkvManager.getDeviceList().size();
    }

    public int getRoomNum(int roomId) {
        return getRoomIdDevices(roomId).size();
    }

    public List<DeviceRecords> getRoomIdDevices(int roomId) {
        List<DeviceRecords> all = MmkvManager.getDeviceList();
        if (roomId == 0) {
            return all;
        }
        List<DeviceRecords> result = new ArrayList<>();
        for (DeviceRecords record : all) {
            if (record.getPositionId() == roomId) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * Deletes the doorbell from storage and from the live list, drops its push topic and its
     * server binding, and ends its P2P link: an online doorbell first gets the delete-push command
     * and its link is stopped 2500 ms later. The callback gets the record passed in.
     */
    public void handleDeleteDevice(DeviceRecords device, ISuccessCallBack<DeviceRecords> callback) {
        if (device == null) {
            return;
        }
        String did = device.getDid();
        DeviceRecords live = BellHelper.getDevice(did);
        boolean online = (live != null ? live.getStatus() : device.getStatus()) == 2;

        MmkvManager.deleteDevice(did);
        BellHelper.removeDevice(did);
        PushManager.unsubscribeFromDeviceTopic(did, null);
        DeviceApi.deleteBindDeviceUser(did, device.getUser());
        if (online) {
            Bell2JsonHelper.deletePushProtocol(did, device.getUser(), device.getPassword());
            EvteNor.getHandler().postDelayed(() -> Bell2P2PHelper.stopPPPP(did, false), 2500);
        } else {
            Bell2P2PHelper.stopPPPP(did, false);
        }
        if (callback != null) {
            callback.onSuccess(device);
        }
    }
}
