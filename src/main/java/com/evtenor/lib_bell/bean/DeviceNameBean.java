/*
 * Device name reply with its id, WebRTC serial, firmware version, PIR status, alarm switch, alarm
 * type and power, where -1 marks fields left unset.
 */
package com.evtenor.lib_bell.bean;

public class DeviceNameBean extends Bell2BaseBean {

    public int pirstatu;
    public String did;
    public String webrtcSerno;
    public String deviceName;
    public String sysver;
    public int alarmSwitch = -1;
    public int alarmType = -1;
    public int power = -1;
}
