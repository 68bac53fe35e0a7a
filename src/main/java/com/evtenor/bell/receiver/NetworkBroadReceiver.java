/*
 * Reacts to Wi-Fi broadcasts. Wi-Fi radio state changes are only logged, while network state
 * changes update the shared Constants.NETWORK_WIFI_DEVICE_CHANGE flag. The flag is cleared on
 * disconnect and while connecting, and on connect it is set from ConnectUtil.isDeviceWifi. The two
 * action checks are separate ifs, but an intent carries one action, so at most one branch runs per
 * broadcast.
 */
package com.evtenor.bell.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.base.ConnectUtil;
import com.evtenor.lib_bell.constant.Constants;

public class NetworkBroadReceiver extends BroadcastReceiver {
    public final String TAG = getClass().getSimpleName();

    private boolean mIsBackgroundConnecting = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        EvtenorLogger.d(TAG, "网络发生变化");
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // The default 0 equals WIFI_STATE_DISABLING in the platform constants, so a missing
            // extra is logged as disabling.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE.toLowerCase(), 0);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED: {
                    EvtenorLogger.d(TAG, "已经关闭");
                    break;
                }
                case WifiManager.WIFI_STATE_DISABLING: {
                    EvtenorLogger.d(TAG, "正在关闭");
                    break;
                }
                case WifiManager.WIFI_STATE_ENABLED: {
                    EvtenorLogger.d(TAG, "已经打开");
                    break;
                }
                case WifiManager.WIFI_STATE_ENABLING: {
                    EvtenorLogger.d(TAG, "正在打开");
                    break;
                }
                case WifiManager.WIFI_STATE_UNKNOWN: {
                    EvtenorLogger.d(TAG, "未知状态");
                    break;
                }
            }
        }
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            EvtenorLogger.d(TAG, "--NetworkInfo--" + networkInfo.toString());

            if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                EvtenorLogger.d(TAG, "wifi没连接上");
                Constants.NETWORK_WIFI_DEVICE_CHANGE = false;
            } else if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                // The network's extra info is checked first. The parameterless isDeviceWifi is
                // consulted only when that returns false.
                Constants.NETWORK_WIFI_DEVICE_CHANGE = ConnectUtil.isDeviceWifi(networkInfo.getExtraInfo());
                if (!Constants.NETWORK_WIFI_DEVICE_CHANGE) {
                    Constants.NETWORK_WIFI_DEVICE_CHANGE = ConnectUtil.isDeviceWifi();
                }
            } else if (NetworkInfo.State.CONNECTING == networkInfo.getState()) {
                EvtenorLogger.d(TAG, "wifi正在连接" + "ContentCommon.APP_ON_FOREGROUND = " + Constants.APP_ON_FOREGROUND);
                // True when the connection starts while Constants.APP_ON_FOREGROUND is false; this
                // class never reads it.
                mIsBackgroundConnecting = !Constants.APP_ON_FOREGROUND;
                Constants.NETWORK_WIFI_DEVICE_CHANGE = false;
            }
        }
    }

}
