/*
 * Device date settings: time, time zone, DST and NTP switches, and the NTP server.
 */
package com.evtenor.lib_bell.bean;

public class Bell2DateBean extends Bell2BaseBean {
    public int time;
    public int timeZone;
    public int dstSwitch;
    public int ntpSwitch;
    public String ntpServer;
}
