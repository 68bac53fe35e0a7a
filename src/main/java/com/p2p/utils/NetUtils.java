/*
 * Reads Wi-Fi state and DHCP-assigned addresses from WifiManager, returning each address as a
 * dotted IPv4 string. Every method looks up the service through the application context and
 * returns false or an empty string when the service is unavailable.
 */
package com.p2p.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

/**
 * Description : 网络工具类
 */
public class NetUtils {
    /**
     * 是否开启了wifi
     *
     * @param context
     * @return
     */
    public static boolean getWifiEnabled(Context context) {
        // The application context keeps the caller's activity from being tied to the system
        // service.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        return wifiManager.isWifiEnabled();
    }

    /**
     * 获取WiFi IP地址
     *
     * @param context
     * @return
     */
    public static String getIpAddressByWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        // DhcpInfo stores addresses as ints with the first octet in the lowest byte;
        // Formatter.formatIpAddress turns 0x0100A8C0 into 192.168.0.1.
        DhcpInfo info = wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(info.ipAddress);
    }

    /**
     * 获取WiFi网关地址
     *
     * @param context
     * @return
     */
    public static String getGatewayByWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        DhcpInfo info = wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(info.gateway);
    }

    /**
     * 获取WiFi子网掩码
     *
     * @param context
     * @return
     */
    public static String getNetMaskByWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        DhcpInfo info = wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(info.netmask);
    }
}
