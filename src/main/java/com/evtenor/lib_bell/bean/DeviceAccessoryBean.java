/*
 * Accessory record with id, type, code, zone, device, name, remark and status, stored in private
 * fields.
 */
package com.evtenor.lib_bell.bean;

public class DeviceAccessoryBean {

    /**
     * The only constructor takes no arguments and leaves every field at its default.
     */
    public DeviceAccessoryBean(){

    }

    private int id;
    private int createTime;
    private String type;

    private String code;
    private String continueAlarm;
    private int defenceArea;
    private int deviceId;
    private String name;
    private String remark;
    private int status;

}
