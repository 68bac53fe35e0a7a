/*
 * Wi-Fi scan reply whose entries sort by signal strength and can appear as items in a multi-type
 * list.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;


public class Bell2ScanWifiBean extends Bell2BaseBean {
    /**
     * Starts empty, so an unfilled reply gives an empty list rather than null.
     */
    public List<WifiInfo> data = new ArrayList<>();

    public static class WifiInfo implements MultiItemEntity,
            Comparable<WifiInfo> {
        public String ssid;
        public int    signal;
        public int    encryption;

        public WifiInfo() {
        }

        public WifiInfo(String ssid, int signal, int encryption) {
            this.ssid = ssid;
            this.signal = signal;
            this.encryption = encryption;
        }

        /**
         * Subtracts this signal from the other, so stronger signals sort first: with this at 40
         * and the other at 70 the result is 30, placing this after the other.
         */
        @Override
        public int compareTo(WifiInfo wifiInfo) {
            return wifiInfo.signal - this.signal;
        }

        /**
         * A fixed type code that separates scan entries from the other MultiItemEntity types in
         * the list.
         */
        @Override
        public int getItemType() {
            return 21;
        }
    }
}
