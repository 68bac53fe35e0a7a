/*
 * Wraps a list of device records so that it can be passed between Android components as a
 * Parcelable.
 */
package com.evtenor.lib_bell.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtenor.lib_bell.database.DeviceRecords;

import java.util.ArrayList;
import java.util.List;

public class DeviceListBean implements Parcelable {

    public List<DeviceRecords> deviceList = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show here.
     */
    public DeviceListBean(List<DeviceRecords> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes each element, so each DeviceRecords entry must be a type that Parcel can
     * write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.deviceList);
    }

    /**
     * Reads into a new ArrayList, using DeviceRecords' class loader to rebuild the entries.
     */
    protected DeviceListBean(Parcel in) {
        this.deviceList = new ArrayList<DeviceRecords>();
        in.readList(this.deviceList, DeviceRecords.class.getClassLoader());
    }

    public static final Creator<DeviceListBean> CREATOR = new Creator<DeviceListBean>() {
        @Override
        public DeviceListBean createFromParcel(Parcel source) {
            return new DeviceListBean(source);
        }

        @Override
        public DeviceListBean[] newArray(int size) {
            return new DeviceListBean[size];
        }
    };
}
