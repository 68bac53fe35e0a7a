/*
 * Static helpers that check and request Bluetooth, location, camera, microphone and media image
 * permissions through XXPermissions, and check whether Bluetooth and location services are
 * switched on. Most request methods take a Runnable that runs at once when nothing is missing, or
 * after the grant; after a refusal, a confirm dialog built by showRequestPermissionHint can open
 * the permission page or the app settings. SDK checks skip requests on older releases, treating
 * location, camera, microphone and media permissions as granted below 23 and Bluetooth scan and
 * connect as granted below 31. Location requests first make sure a location provider is on and
 * otherwise send the user to the system location settings.
 */
package com.evtenor.lib.app;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evtenor.lib.R;

import java.util.List;

public class AppPermissionManager {

    //跳转到系统蓝牙打开界面
    public static void setBleEnable(Context context) {
        // Uses plain startActivity for the system enable-Bluetooth prompt, so no result comes back
        // here; when Bluetooth is already on, nothing happens.
        if (!isBluetoothEnabled()) {
            //如果蓝牙闭关，则开启蓝牙
            context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    //蓝牙是否开启
    public static boolean isBluetoothEnabled() {
        // True only for STATE_ON, so the turning-on and turning-off states and a missing adapter
        // all count as off.
        return getBluetoothState() == BluetoothAdapter.STATE_ON;
    }

    //获取蓝牙状态
    public static int getBluetoothState() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.getState();
        }
        // A device without a Bluetooth adapter gets 0, which is not STATE_ON, so
        // isBluetoothEnabled reports false.
        return 0;
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static boolean hasLocationPermission(Context context) {
        // Below Android 6.0 (M) location permissions are granted at install, so this is true; from
        // M on, the fine and coarse permissions are checked together.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasBlePermission12(Context context) {
        // API 31 is Android 12, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT first exist; below it
        // they are reported as granted without asking.
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        } else {
            return XXPermissions.isGranted(context, Permission.BLUETOOTH_CONNECT,
                    Permission.BLUETOOTH_SCAN);
        }
    }

    /**
     * Uses the application context from EvteNor. Either the network or the GPS provider being on
     * counts as enabled.
     */
    public static boolean isLocationEnable() {
        LocationManager locationManager
                = (LocationManager) EvteNor.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Without a location service, location is treated as switched off.
        if (locationManager == null) {
            return false;
        }
        // 检查定位服务是否处于启用状态
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isNetworkEnabled || isGpsEnabled;
    }

    public static void setLocationEnableSetting(Context context) {
        // Opens the system location source settings page; whether the user turned location on is
        // not reported back to this method.
        Intent gpsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(gpsIntent);
    }

    //在Android8.1及以上,使用WIFI的时候需要获取位置，而且位置开关需要打开
    public static void requestLocationGetWifiInfo(Activity context, Runnable runnable) {
        // API 27 is Android 8.1, and older releases run the runnable with no location check; from
        // 27 on, a missing switch or permission hands the request to requestLocation, which may
        // run the runnable only later or not at all.
        if (Build.VERSION.SDK_INT >= 27) {
            //再确保位置开关打开
            if (!isLocationEnable() || !AppPermissionManager.hasLocationPermission(context)) {
                requestLocation(context, runnable);
                return;
            }
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void requestUseBlePermission(Activity context, Runnable runnable) {
        // Only from API 23 through 30 are the location switch and permission required here; from
        // 31 on this method runs the runnable directly, and the Bluetooth scan and connect
        // permissions are requested by requestBlePermission12 instead.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 31) {
            //再确保位置开关打开
            if (!isLocationEnable() || !AppPermissionManager.hasLocationPermission(context)) {
                requestLocation(context, runnable);
                return;
            }
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    //请求位置信息
    public static void requestLocation(Activity context, Runnable runnable) {
        // When the switch and permission are both in place, the runnable runs immediately;
        // otherwise a confirm dialog with the R.string.accent text is shown first.
        if (!isLocationEnable() || !hasLocationPermission(context)) {
            showRequestPermissionHint(context, EvteNor.getString(R.string.accent),
                    () -> {
                        //再确保位置开关打开
                        if (!isLocationEnable()) {
                            // The switch is checked again after the user confirms, since it may
                            // have changed while the dialog was shown; when it is off, only the
                            // location settings page opens and the runnable is not run on this
                            // path.
                            setLocationEnableSetting(context);
                        } else {
                            //请求权限
                            XXPermissions.with(context)
                                    .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (runnable != null) {
                                                runnable.run();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // Re-checks both location permissions before giving
                                            // up; only if they are still not all granted does it
                                            // open the XXPermissions permission page for the
                                            // denied permissions.
                                            if (AppPermissionManager.hasLocationPermission(context)) {
                                                if (runnable != null) {
                                                    runnable.run();
                                                }
                                            } else {
                                                XXPermissions.startPermissionActivity(context, permissions);
                                            }
                                        }
                                    });
                        }
                    });
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Same provider test as isLocationEnable, but against the given context's application context
     * instead of the one from EvteNor.
     */
    public static boolean isLocationSwitchEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isNetworkEnabled || isGpsEnabled;
    }

    /**
     * Returns the switch state from before any settings page opened, and true without checking
     * below API 23; the context must be an Activity, because it is cast to start the settings page
     * for a result with request code 0x3e9.
     */
    public static boolean setLocationSwitchEnable(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        boolean locationEnable = AppPermissionManager.isLocationSwitchEnable(context);
        if (!locationEnable) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            ((Activity) context).startActivityForResult(intent, 0x3e9);
        }
        return locationEnable;
    }

    /**
     * Both overloads pass the permissions straight to XXPermissions, with no hint dialog and no
     * SDK check, so the caller's callback gets the library's grant and denial results directly.
     */
    public static void requestPermission(Activity activity, OnPermissionCallback callback, List<String> permission) {
        XXPermissions.with(activity)
                .permission(permission)
                .request(callback);
    }

    public static void requestPermission(Activity activity, OnPermissionCallback callback, String... permission) {
        XXPermissions.with(activity)
                .permission(permission)
                .request(callback);
    }


    public static void requestBlePermission12(Activity context, Runnable runnable) {
        // Runs the runnable at once when below API 31 or already granted; otherwise it requests
        // scan and connect together.
        if (hasBlePermission12(context)) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            XXPermissions.with(context)
                    .permission(Permission.BLUETOOTH_SCAN)
                    .permission(Permission.BLUETOOTH_CONNECT)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (runnable != null) {
                                runnable.run();
                            }
                        }

                        // On denial, a hint dialog is shown, and confirming opens the
                        // XXPermissions permission page for the denied permissions; the runnable
                        // is not run on this path.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showRequestPermissionHint(context, EvteNor.getString(R.string.accent),
                                    () -> XXPermissions.startPermissionActivity(context, permissions));
                        }
                    });
        }
    }

    //请求相机权限
    public static void requestCamera(Context context, Runnable runnable) {
        // Below API 23, or when the camera permission is already granted, the runnable runs
        // without prompting.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!XXPermissions.isGranted(context, Permission.CAMERA)) {
                XXPermissions.with(context)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A denial first re-checks the camera permission and runs the
                                // runnable if it is now granted; otherwise the confirm dialog
                                // leads to the permission page for the denied permissions.
                                if (XXPermissions.isGranted(context, Permission.CAMERA)) {
                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                } else {
                                    showRequestPermissionHint(context, EvteNor.getString(R.string.accent),
                                            () -> XXPermissions.startPermissionActivity(context, permissions));
                                }
                            }
                        });
            } else {
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    //请求麦克风权限
    public static void requestMic(Context context, Runnable runnable) {
        // Same flow as requestCamera for RECORD_AUDIO, except that confirming the denial dialog
        // opens the app's details page in system settings through
        // PermissionUtils.launchAppDetailsSettings.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
                XXPermissions.with(context)
                        .permission(Permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                } else {
                                    showRequestPermissionHint(context, EvteNor.getString(R.string.accent),
                                            PermissionUtils::launchAppDetailsSettings);
                                }
                            }
                        });
            } else {
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    //读取媒体图片权限
    public static void requestReadWriteStorage(Context context, Runnable runnable) {
        // Same flow as requestMic for the single READ_MEDIA_IMAGES permission; a denial that is
        // still in effect after the re-check leads to the app details settings page.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!XXPermissions.isGranted(context, Permission.READ_MEDIA_IMAGES)) {
                XXPermissions.with(context)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (XXPermissions.isGranted(context, Permission.READ_MEDIA_IMAGES)) {
                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                } else {
                                    showRequestPermissionHint(context, EvteNor.getString(R.string.accent),
                                            PermissionUtils::launchAppDetailsSettings);
                                }
                            }
                        });
            } else {
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * dismissOnTouchOutside(false) keeps the dialog up until a button is pressed, and the listener
     * runs only on confirm, so cancelling drops whatever work the listener would have started.
     */
    public static void showRequestPermissionHint(Context context, String text,
                                                 OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asConfirm(null, text, onConfirmListener)
                .show();
    }
}
