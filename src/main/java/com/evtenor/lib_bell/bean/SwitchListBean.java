/*
 * Describes one switch device by identity, network address and login fields, with defaults for
 * power state, version, owner, user type and position.
 */
package com.evtenor.lib_bell.bean;

public class SwitchListBean {

    /**
     * deviceId : 87
     * deviceAlias : 123
     * deviceCode : 0001
     * deviceName : 6键开关
     * devicePwd : demo
     * deviceStatus : 1
     * deviceType : KEY
     * deviceMac : 60-02-92-E1-A8-9E
     * deviceIp : 192.168.137.16
     * powerState : 0
     * version : 1.0
     */

    public long deviceId;
    public String deviceAlias;
    public String deviceCode;
    public String deviceName;
    public String devicePwd;
    /**
     * Kept as a string; the sample shows "1".
     */
    public String deviceStatus;
    public String deviceType;
    public String deviceMac;
    public String deviceIp;
    /**
     * Power state is a string flag, "0" by default, as in the sample.
     */
    public String powerState = "0";
    /**
     * Version is a string that defaults to "1.0".
     */
    public String version = "1.0";
    /**
     * Owner name starts empty rather than null.
     */
    public String username = "";
    public int  userType = 0;//0普通用户,1管理员
    /**
     * Position id and name start as 0 and empty.
     */
    public int positionId = 0;
    public String positionName = "";


    @Override
    public String toString() {
        // Stops at version, so username, userType and the position fields do not appear in the
        // output.
        return "SwitchListBean{" +
                "deviceId=" + deviceId +
                ", deviceAlias='" + deviceAlias + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", devicePwd='" + devicePwd + '\'' +
                ", deviceStatus='" + deviceStatus + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceIp='" + deviceIp + '\'' +
                ", powerState='" + powerState + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
