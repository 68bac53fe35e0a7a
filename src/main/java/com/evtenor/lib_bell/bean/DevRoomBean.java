/*
 * A room with its id, type, name, device count and the devices placed in it.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.database.DeviceRecords;

import java.util.ArrayList;
import java.util.List;

public class DevRoomBean {
    /**
     * -1 marks a room without an assigned id; the name-only and no-argument constructors keep it.
     */
    public int id = -1;
    public String type;
    public int deviceNum;
    public String name;
    /**
     * Null until a device is first added through addDevices or addDevice.
     */
    public List<DeviceRecords> devices;

    public DevRoomBean() {
    }

   public DevRoomBean(String name) {
        this.name=name;
    }

    public DevRoomBean(int id, String name, String type, int deviceNum) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.deviceNum = deviceNum;
    }

    public DevRoomBean(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * Derives the type from the id: ids below 6, for example 3, give "1", while 6 and above give
     * "0".
     */
    public DevRoomBean(int id, String name) {
        this.id = id;
        this.name = name;
        this.type = id < 6 ? "1" : "0";
    }


    /**
     * Ignores null or empty input, creates the list on first use, then appends all items in order;
     * duplicates are kept.
     */
    public void addDevices(List<DeviceRecords> devices) {
        if (devices == null || devices.isEmpty()) {
            return;
        }
        if (this.devices == null) {
            this.devices = new ArrayList<>();
        }
        this.devices.addAll(devices);
    }


    /**
     * Ignores null, creates the list if needed, and appends the device; deviceNum is not updated.
     */
    public void addDevice(DeviceRecords device) {
        if (device == null) {
            return;
        }
        if (devices == null) {
            devices = new ArrayList<DeviceRecords>();
        }
        devices.add(device);
    }


}
