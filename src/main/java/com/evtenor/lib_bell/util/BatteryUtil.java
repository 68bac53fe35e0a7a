/*
 * Checks and requests exemption of this app from Android's battery optimizations, which exist only
 * from API 23 (M). Below that level every method does nothing and the check reports false. One
 * method opens the per-app request dialog for a result, the other opens the system list of
 * exempted apps.
 */
package com.evtenor.lib_bell.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public class BatteryUtil {

    /**
     * 是否已经在电池白名单内
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (null != powerManager) {
                // Asks about this package only; if the PowerManager service is missing the answer
                // stays false.
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            }
        }
        return isIgnoring;
    }

    /**
     * 6.0+	开启电池忽略doze模式
     */
    public static void jumpSettingIgnoringBatteryOptimizations(Activity activity, int REQUEST_CODE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = activity.getPackageName();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The "package:<name>" data URI tells the system dialog which app asks to be
                // exempted; the outcome comes back to the activity's onActivityResult with
                // REQUEST_CODE.
                intent.setData(Uri.parse("package:" + packageName));
                activity.startActivityForResult(intent, REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 检索所有允许在后台活动的应用程序
     */
    public static void jumpBatteryDetailsSetting(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                if (!(context instanceof Activity)) {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                context.startActivity(intent);
            } catch (Exception e) {
                // Any failure to open the screen, for example no activity handling the action, is
                // only printed.
                e.printStackTrace();
            }
        }
    }

}
