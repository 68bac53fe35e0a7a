/*
 * Count of log entries for a device at a given time, passable between Android components as a
 * Parcelable.
 */
package com.evtenor.lib_bell.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DevLogNum implements Parcelable {
    public String did;
    public long time;
    public int num;

    /**
     * Takes did first, but the parcel order below is time, num, did.
     */
    public DevLogNum(String did, long time, int num) {
        this.time = time;
        this.num = num;
        this.did = did;
    }

    public DevLogNum() {
    }

    @Override
    public String toString() {
        return "DevLogNum{" +
                "did='" + did + '\'' +
                ", time=" + time +
                ", num=" + num +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes time, num, then did; the Parcel constructor must read in this same order, or values
     * shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeInt(this.num);
        dest.writeString(this.did);
    }

    /**
     * Reads back in the write order: long, int, string.
     */
    protected DevLogNum(Parcel in) {
        this.time = in.readLong();
        this.num = in.readInt();
        this.did = in.readString();
    }

    /**
     * Lets Android rebuild single objects and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<DevLogNum> CREATOR = new Creator<DevLogNum>() {
        @Override
        public DevLogNum createFromParcel(Parcel source) {
            return new DevLogNum(source);
        }

        @Override
        public DevLogNum[] newArray(int size) {
            return new DevLogNum[size];
        }
    };
}
