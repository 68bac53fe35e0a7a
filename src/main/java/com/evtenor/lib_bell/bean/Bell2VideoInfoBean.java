/*
 * Recording settings: record coverage, timed recording switch, start and end times, and record
 * length.
 */
package com.evtenor.lib_bell.bean;

public class Bell2VideoInfoBean extends Bell2BaseBean {
    public int recordcov;
    public int timerecord;
    public int start_time;
    public int end_time;
    public int record_time;
}
