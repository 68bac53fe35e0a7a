package com.evtenor.lib_bell.database;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The store of the user's doorbells: one MMKV file ("device_records") holding the device list as a
 * JSON array of DeviceRecords, in the order they were added. Runtime fields (status, retry
 * counters) are transient and are not stored. App.onCreate calls init after MMKV.initialize.
 */
public class DatabaseManager {

    private static final String STORE_ID = "device_records";
    private static final String KEY_DEVICE_LIST = "device_list";

    private MMKV mStore;

    private DatabaseManager() {
    }

    private static class Holder {
        private static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    public static DatabaseManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        mStore = MMKV.mmkvWithID(STORE_ID);
    }

    /**
     * Returns new record objects on every call, so callers may change them freely.
     */
    public synchronized List<DeviceRecords> getDeviceList() {
        String json = mStore.decodeString(KEY_DEVICE_LIST);
        List<DeviceRecords> list = json == null ? null
                : GsonUtils.fromJson(json, new TypeToken<List<DeviceRecords>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized void saveDeviceList(List<DeviceRecords> list) {
        mStore.encode(KEY_DEVICE_LIST, GsonUtils.toJson(list));
    }
}
