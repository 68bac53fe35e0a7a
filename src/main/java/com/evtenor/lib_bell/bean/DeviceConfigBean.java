/*
 * Device configuration reply: video, call, look and talk times, plus push, power, alarm, message
 * and do-not-disturb settings.
 */
package com.evtenor.lib_bell.bean;

public class DeviceConfigBean extends Bell2BaseBean {

    public String did;
    public int videoConfig;
    public int callTime;
    public int lookTime;
    public int talkTime;

    public int pushSwitch;
    public int powerSave;
    public int alarmSwitch;
    public int msgSwitch;
    public int dndEnabled;
    public int alarmVideo;
    public int alarmSensitivity;
}
