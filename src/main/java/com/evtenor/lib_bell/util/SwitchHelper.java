/*
 * Returns true only for a non-empty device ID that starts with a fixed lowercase prefix; null or
 * empty gives false.
 */
package com.evtenor.lib_bell.util;

import android.text.TextUtils;

public class SwitchHelper {

    public static boolean checkDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) return false;
        if(deviceId.startsWith("evtenor")){
            return true;
        }else{
            return false;
        }
    }

}
