package com.evtenor.lib_bell.constant;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.lib_bell.bean.DevLogNum;
import com.evtenor.lib_bell.database.DatabaseManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.BellHelper;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * What the app keeps in MMKV: the device list (through DatabaseManager's store), each doorbell's
 * count of new events, and the firmware-update hint switch (in the default MMKV).
 */
public class MmkvManager {

    private static final String KEY_LOG_NUM = "device_log_num_";
    private static final String KEY_HINT_FIRMWARE_UPDATE = "hint_firmware_update";

    public static List<DeviceRecords> getDeviceList() {
        return DatabaseManager.getInstance().getDeviceList();
    }

    /**
     * Replaces the stored record with the same did, or appends the record when the did is new.
     */
    public static synchronized void addOrUpdateDevice(DeviceRecords device) {
        if (device == null) {
            return;
        }
        List<DeviceRecords> list = getDeviceList();
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            if (BellHelper.isSameDid(list.get(i).getDid(), device.getDid())) {
                list.set(i, device);
                found = true;
                break;
            }
        }
        if (!found) {
            list.add(device);
        }
        DatabaseManager.getInstance().saveDeviceList(list);
    }

    /**
     * Removes the record and its event count.
     */
    public static synchronized void deleteDevice(String did) {
        List<DeviceRecords> list = getDeviceList();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (BellHelper.isSameDid(list.get(i).getDid(), did)) {
                list.remove(i);
            }
        }
        DatabaseManager.getInstance().saveDeviceList(list);
        MMKV.defaultMMKV().removeValueForKey(KEY_LOG_NUM + BellHelper.normalDid(did));
    }

    /**
     * The last count of new events reported for the doorbell, or null before the first report.
     */
    public static DevLogNum getDeviceLogNum(String did) {
        String json = MMKV.defaultMMKV().decodeString(KEY_LOG_NUM + BellHelper.normalDid(did));
        return json == null ? null : GsonUtils.fromJson(json, DevLogNum.class);
    }

    public static void setDeviceLogNum(DevLogNum logNum) {
        MMKV.defaultMMKV().encode(KEY_LOG_NUM + BellHelper.normalDid(logNum.did), GsonUtils.toJson(logNum));
    }

    /**
     * Whether the firmware-update hint is still shown; on until the user ticks "don't show again".
     */
    public static boolean isHintFirmwareUpdateSwitch() {
        return MMKV.defaultMMKV().decodeBool(KEY_HINT_FIRMWARE_UPDATE, true);
    }

    public static void setHintFirmwareUpdateSwitch(boolean hint) {
        MMKV.defaultMMKV().encode(KEY_HINT_FIRMWARE_UPDATE, hint);
    }
}
