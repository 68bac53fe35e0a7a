/*
 * Reads the name of the Wi-Fi network the phone has joined and tests whether it looks like a
 * device's own network, meaning a name starting with "bell" or "aes" in any letter case.
 * getConnectedWifiName first reads the active network's extra info on Android 8.0 and later. It
 * falls back to WifiManager when that read yields nothing or a name that is not a device name, and
 * it strips quotes before returning.
 */
package com.evtenor.lib_bell.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;

public class ConnectUtil {

    //有的手机连接上wifi,获取到的SSID是无效的
    public final static String SSID_NONE = "<unknown ssid>";

    /**
     * Matches the placeholder some phones report instead of a real name, and a null or empty name
     * does not count as unknown.
     */
    public static boolean isUnknownSSID(String ssid) {
        return !TextUtils.isEmpty(ssid) && ssid.contains(SSID_NONE);
    }



    public static String getConnectedWifiName() {
        if (!NetworkUtils.getWifiEnabled()) {
            return "";
        }
        String sSID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ConnectivityManager connManager = (ConnectivityManager) EvteNor.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo!=null){
                    EvtenorLogger.d("getConnectedWifiName", "networkInfo: " + networkInfo.toString());
                    sSID = networkInfo.getExtraInfo();
                }
            }
        }

        // A non-device name from the first source is also rechecked through WifiManager, so a
        // device network is returned whenever either source reports one.
        if (TextUtils.isEmpty(sSID)||!isDeviceWifi(sSID)){
            final WifiManager wifiManager = (WifiManager) EvteNor.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return "";
            } else if (!wifiManager.isWifiEnabled()) {
                return "";
            } else {
                final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    sSID = wifiInfo.getSSID();
                }
            }
        }

        if (sSID!=null){
            // Removes the double quotes that the platform can put around the network name.
            sSID = sSID.replaceAll("\"", "");
        }
        EvtenorLogger.d("getConnectedWifiName", "sSID: %s", sSID);
        return sSID;
    }

    public static boolean isDeviceWifi(){
        String sSID = getConnectedWifiName();
        return isDeviceWifi(sSID);
    }

    public static boolean isDeviceWifi(String sSID){
        if (TextUtils.isEmpty(sSID)){
            return false;
        }
        sSID = sSID.replaceAll("\"", "");
        if (sSID.toLowerCase().startsWith("bell")
                || sSID.toLowerCase().startsWith("aes")) {
            return true;
        }
        return false;
    }
}
