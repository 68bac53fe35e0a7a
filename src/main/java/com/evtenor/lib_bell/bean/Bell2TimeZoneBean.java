/*
 * Pairs a position with the time zone text shown for it.
 */
package com.evtenor.lib_bell.bean;

public class Bell2TimeZoneBean {
    public int position;
    public String timeText;

    public Bell2TimeZoneBean(int position, String timeText) {
        this.position = position;
        this.timeText = timeText;
    }
}
