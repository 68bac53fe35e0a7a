/*
 * Alarm settings for a device, with defaults that mark fields a reply did not set.
 */
package com.evtenor.lib_bell.bean;

public class Bell2AlarmBean extends Bell2BaseBean {
    public int pirLight;
    public int pirRf433;
    public int alarmRecord;
    public int pirenable;
    /**
     * Starts at 3, while the fields below start at -1, so an unset value differs from a reported
     * 0.
     */
    public int pirsensitive = 3;
    public int sensitivity;
    public int pirVoice;
    public int pirvideo;
    public int alarmLink;
    public int pirvideotime = -1;
    public int alarmSwitch = -1;
    public int alarmType = -1;
    public int recordTime = -1;
    public int suppAlarmType = -1;
    public int suppAlarmLink = -1;
}
