/*
 * Carries one doorbell between storage, screens and connection code in three forms. Stored JSON
 * goes through DatabaseManager, and Gson skips the transient fields. A Parcel passes the record
 * between Android components and carries every field. A clone copies the record in memory. Getters
 * and setters are plain field access with no checks. The field initialisers below are the defaults
 * a record starts from: -1 for alarmSwitch and status, and empty text for positionName and the
 * last three strings.
 */
package com.evtenor.lib_bell.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One doorbell added by the user. Stored fields are kept in the device list (see
 * DatabaseManager); status and the two retry counters are runtime state and are not stored.
 */
public class DeviceRecords implements Parcelable, Cloneable {

    /**
     * Key of the device list: MmkvManager finds, replaces and deletes records by comparing this
     * value through BellHelper.isSameDid.
     */
    private String did;
    private String name;
    private String user;
    private String password;
    private int deviceType;
    /** 1 = the device user is an admin of the doorbell */
    private int userType;
    private int positionId;
    /**
     * Empty by default rather than null. The parcel constructor reads back null when null was
     * written, so readers should still allow null.
     */
    private String positionName = "";
    private long imageUpdateTime;
    private int pirstatu;
    /**
     * Starts at -1, unlike the other int settings, which start at 0; a record keeps -1 until
     * setAlarmSwitch runs or stored JSON supplies a value.
     */
    private int alarmSwitch = -1;
    private int devSleepEnable;
    private int pushMode;
    private int supportSD;
    private int switchResolution;
    /**
     * These three strings have no setters, so they change only through stored JSON or a parcel;
     * they start empty.
     */
    private String socketMac = "";
    private String socketPowerState = "";
    private String version = "";

    /** P2P / login state, see DeviceStatus; -1 until the first connect attempt */
    private transient int status = -1;
    /**
     * Transient, so every record read back from DatabaseManager starts this counter, and
     * reSnapshotCount, at 0.
     */
    private transient int reconnectCount;
    private transient int reSnapshotCount;

    /**
     * Gson uses this constructor when reading the stored list. The initialisers above therefore
     * apply to fields the JSON lacks, and transient status always comes back as -1.
     */
    public DeviceRecords() {
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public long getImageUpdateTime() {
        return imageUpdateTime;
    }

    public void setImageUpdateTime(long imageUpdateTime) {
        this.imageUpdateTime = imageUpdateTime;
    }

    public int getPirstatu() {
        return pirstatu;
    }

    public void setPirstatu(int pirstatu) {
        this.pirstatu = pirstatu;
    }

    public void setAlarmSwitch(int alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public int getDevSleepEnable() {
        return devSleepEnable;
    }

    public void setDevSleepEnable(int devSleepEnable) {
        this.devSleepEnable = devSleepEnable;
    }

    public int getPushMode() {
        return pushMode;
    }

    public void setPushMode(int pushMode) {
        this.pushMode = pushMode;
    }

    public void setSupportSD(int supportSD) {
        this.supportSD = supportSD;
    }

    public int getSwitchResolution() {
        return switchResolution;
    }

    public void setSwitchResolution(int switchResolution) {
        this.switchResolution = switchResolution;
    }

    public String getSocketMac() {
        return socketMac;
    }

    public String getSocketPowerState() {
        return socketPowerState;
    }

    public String getVersion() {
        return version;
    }

    /**
     * -1 for a record fresh from storage or from the no-arg constructor, until connection code
     * sets it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReconnectCount() {
        return reconnectCount;
    }

    public void setReconnectCount(int reconnectCount) {
        this.reconnectCount = reconnectCount;
    }

    public int getReSnapshotCount() {
        return reSnapshotCount;
    }

    public void setReSnapshotCount(int reSnapshotCount) {
        this.reSnapshotCount = reSnapshotCount;
    }

    /**
     * Field-by-field copy; every field is a primitive or an immutable String.
     */
    @NonNull
    @Override
    public DeviceRecords clone() {
        // super.clone also copies the transient status and counters, so a clone starts with the
        // same runtime state; later changes to either object do not reach the other.
        try {
            return (DeviceRecords) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; wrapping the checked exception
            // keeps clone free of a throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves out the settings fields and both counters as well, but includes the runtime status.
     */
    @NonNull
    @Override
    public String toString() {
        // The password is left out of logs.
        return "DeviceRecords{" +
                "did='" + did + '\'' +
                ", name='" + name + '\'' +
                ", user='" + user + '\'' +
                ", deviceType=" + deviceType +
                ", userType=" + userType +
                ", status=" + status +
                ", positionId=" + positionId +
                ", positionName='" + positionName + '\'' +
                ", imageUpdateTime=" + imageUpdateTime +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Writes every field, runtime state included. DeviceRecords(Parcel) reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in DeviceRecords(Parcel) field for field. A field
        // added in one place only shifts every later value into the wrong field.
        dest.writeString(did);
        dest.writeString(name);
        dest.writeString(user);
        dest.writeString(password);
        dest.writeInt(deviceType);
        dest.writeInt(userType);
        dest.writeInt(positionId);
        dest.writeString(positionName);
        dest.writeLong(imageUpdateTime);
        dest.writeInt(pirstatu);
        dest.writeInt(alarmSwitch);
        dest.writeInt(devSleepEnable);
        dest.writeInt(pushMode);
        dest.writeInt(supportSD);
        dest.writeInt(switchResolution);
        dest.writeString(socketMac);
        dest.writeString(socketPowerState);
        dest.writeString(version);
        // Unlike stored JSON, a parcel carries status and both counters, so a record passed to
        // another screen keeps its connection state.
        dest.writeInt(status);
        dest.writeInt(reconnectCount);
        dest.writeInt(reSnapshotCount);
    }

    protected DeviceRecords(Parcel in) {
        did = in.readString();
        name = in.readString();
        user = in.readString();
        password = in.readString();
        deviceType = in.readInt();
        userType = in.readInt();
        positionId = in.readInt();
        positionName = in.readString();
        imageUpdateTime = in.readLong();
        pirstatu = in.readInt();
        alarmSwitch = in.readInt();
        devSleepEnable = in.readInt();
        pushMode = in.readInt();
        supportSD = in.readInt();
        switchResolution = in.readInt();
        socketMac = in.readString();
        socketPowerState = in.readString();
        version = in.readString();
        status = in.readInt();
        reconnectCount = in.readInt();
        reSnapshotCount = in.readInt();
    }

    /**
     * Android calls this to rebuild records from a parcel, such as an Intent extra; newArray gives
     * typed arrays of the requested size.
     */
    public static final Creator<DeviceRecords> CREATOR = new Creator<DeviceRecords>() {
        @Override
        public DeviceRecords createFromParcel(Parcel source) {
            return new DeviceRecords(source);
        }

        @Override
        public DeviceRecords[] newArray(int size) {
            return new DeviceRecords[size];
        }
    };
}
