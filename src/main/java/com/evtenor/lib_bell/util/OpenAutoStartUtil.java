/*
 * Opens the device's auto-start settings screen so the user can let the app launch itself,
 * choosing the target by the lowercased Build.MANUFACTURER value. Known values map to an explicit
 * component in the maker's settings app or, in one branch, to an intent action. Any other value
 * opens this app's details page in system settings. The screen is started for a result with the
 * caller's request code; if launching throws, the details page is opened instead without a result.
 */
package com.evtenor.lib_bell.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

public class OpenAutoStartUtil {

    public static void jumpStartInterface(Activity activity, int code) {

        Intent intent = new Intent();
        String type = getMobileType().toLowerCase();
        try {
            Log.e("OpenAutoStartUtil", "******************当前手机型号为：" + type);
            ComponentName componentName = null;
            switch (type) {
                case "huawei":
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    break;
                case "xiaomi":
                    componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    break;
                case "vivo":
                    // unflattenFromString expands a class name that starts with a dot by prefixing
                    // the package given before the slash.
                    componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
                    break;
                case "oppo":
                    componentName = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
                    // If no activity resolves for this probe intent, the component below replaces
                    // the one set above.
                    Intent intentOppo = new Intent();
                    intentOppo.setClassName("com.oppo.safe/.permission.startup", "StartupAppListActivity");
                    if (activity.getPackageManager().resolveActivity(intentOppo, 0) == null) {
                        componentName = ComponentName.unflattenFromString("com.coloros.safecenter/.startupapp.StartupAppListActivity");
                    }
                    break;
                case "ulong":
                    componentName = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                    break;

                case "letv":
                    intent.setAction("com.letv.android.permissionautoboot");
                    break;
                case "samsung":
                    componentName = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity");
                    break;
                case "meizu":
                    componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
                    break;
                default:
                    // 跳转到默认的应用详情页
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    break;
            }
            // The action branch and the default branch leave componentName null, so their intents
            // are sent as already set.
            if (componentName != null) {
                intent.setComponent(componentName);
            }
            activity.startActivityForResult(intent, code);
        } catch (Exception e) {
            // 跳到默认的应用详情
            Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            appDetailsIntent.setData(uri);
            // Uses startActivity, so on this path the caller's onActivityResult does not receive
            // code.
            activity.startActivity(appDetailsIntent);
        }
    }

    private static String getMobileType() {
        return Build.MANUFACTURER;
    }
}
