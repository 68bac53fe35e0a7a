package com.evtenor.lib_bell.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Count of photos, device id, and the device's call and alarm records.
 */
public class Bell2DeviceRecordBean extends Bell2BaseBean {
    public int photo_num;
    public String did;
    /**
     * Starts empty so it is never null after the no-argument constructor.
     */
    public List<CallAlarmSimpleBean> recordList = new ArrayList<>();

    public Bell2DeviceRecordBean() {
    }

    /**
     * Replaces the default list with the caller's list as given, so a null argument leaves
     * recordList null; did stays unset.
     */
    public Bell2DeviceRecordBean(int photo_num, List<CallAlarmSimpleBean> recordList) {
        this.photo_num = photo_num;
        this.recordList = recordList;
    }
}
