/*
 * Checks whether device location is switched on, and sends the user to the system location
 * settings to turn it on.
 */
package com.evtenor.lib_bell.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.evtenor.lib.app.EvteNor;

public class PermissionHelper {

    public static boolean isLocationEnable() {
        Context context = EvteNor.getApplicationContext();

        boolean enable = false;
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return enable;
        }

        //true 已打开
        final boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //true 已打开
        final boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Either the network or the GPS provider counts as enabled; with no LocationManager the
        // result is false.
        if (network || gps) {
            enable = true;
        }

        return enable;
    }

    public static void setLocationEnable(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Only opens the settings screen; the state must be read again with isLocationEnable after
        // the user returns.
        activity.startActivity(intent);
    }
}
