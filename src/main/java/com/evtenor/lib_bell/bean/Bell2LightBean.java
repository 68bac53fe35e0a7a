/*
 * Light settings: master switch, brightness, on time, and timed on and off switches, times and
 * days.
 */
package com.evtenor.lib_bell.bean;

public class Bell2LightBean extends Bell2BaseBean {

    public int totalSwitch;
    public int brightness;
    public int lightTime;
    public int timedOnSwitch;
    public int timedOnTime;
    public int timedOnDays;
    public int timedOffSwitch;
    public int timedOffTime;
    public int timedOffDays;


}
