/*
 * Posts status-bar notifications through one lazily created singleton. Construction looks up the
 * system NotificationManager and, on Android 8.0 and later, deletes a legacy channel and has
 * NotificationHelper create the channels. Later calls choose "CHANNEL_CALL" or "CHANNEL_OTHER" by
 * passing its id to Notification.Builder. Ordinary and call-alarm notifications take ids from an
 * incrementing counter so they stack, while the background call-alarm notification always uses one
 * fixed id so it replaces itself and can be cancelled. Callers store the online device, call type
 * and time here, and the background notification reads the device to decide which screen it opens.
 */
package com.evtenor.lib_bell.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.BellCallAlarmListeningActivity;

/**
 * 通知栏管理
 * 使用{BellNotificationManager#getInstance()}获取
 */

public class BellNotificationManager {

    /**
     * Holder idiom: the instance is built on first access to Holder through class initialisation,
     * which the JVM performs once and thread-safely.
     */
    private static class Holder {
        private static final BellNotificationManager INSTANCE = new BellNotificationManager();
    }

    /**
     * The same id is used by the background show and cancel methods, so cancel removes exactly
     * that notification.
     */
    private final int BACKGROUND_NOTIFICATION_ID = 1000;

    /**
     * Starts at 1 and is post-incremented for each notification, giving each one a new id and
     * PendingIntent request code.
     */
    private int mNotificationId = 1;
    private NotificationManager mNotificationManager = null;

    public DeviceRecords getCallAlarmOnlineDevice() {
        return mCallAlarmOnlineDevice;
    }

    public void setCallAlarmOnlineDevice(DeviceRecords mCallAlarmOnlineDevice) {
        this.mCallAlarmOnlineDevice = mCallAlarmOnlineDevice;
    }

    /**
     * When null, the background notification opens the splash screen instead of the call screen.
     */
    private DeviceRecords mCallAlarmOnlineDevice = null;

    public void setCallType(int mCallType) {
        this.mCallType = mCallType;
    }

    public void setCallTime(String mCallTime) {
        this.mCallTime = mCallTime;
    }

    public int getCallType() {
        return mCallType;
    }

    public String getCallTime() {
        return mCallTime;
    }

    private int mCallType = 1;

    private String mCallTime = null;

    /**
     * Field initializers, including mNotificationManager = null and flags, run before this body,
     * so init's assignment is not overwritten.
     */
    private BellNotificationManager() {
        init();
    }

    public static BellNotificationManager getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Android 12 and later require an explicit mutability flag. Content intents use
     * FLAG_UPDATE_CURRENT, so a new intent with the same request code for the same target updates
     * the extras of one already pending.
     */
    final int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;


    /**
     * 初始化
     */
    private void init() {
        // A null service leaves mNotificationManager null, and every posting method then skips
        // notify without error.
        mNotificationManager = (NotificationManager) EvteNor.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 初始化通知渠道
            NotificationHelper mNotificationHelper = new NotificationHelper(EvteNor.getApplicationContext());
            // 停用老版本的渠道
            mNotificationManager.deleteNotificationChannel("ChatReminder");
            mNotificationHelper.initNotificationChannels();
        }
    }

    /**
     * The second argument is used as the channel id on Android 8.0 and later. It is ignored below
     * that, where channels don't exist.
     */
    public Notification.Builder createNotification(Context mContext, String message) {
        // 初始化通知栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Notification.Builder(mContext);
        }
        return new Notification.Builder(mContext, message);
    }

    public void createShowCallAlarmNotification(Context context,
                                                String title, String msg, Intent intent) {
        // The id is taken from the counter before posting, so two calls never replace each other.
        createShowCallAlarmNotification(context, title, msg, intent, mNotificationId++);
    }

    public void createShowNormalNotification(Context context,
                                             String title, String msg, Intent intent) {
        createNotification(context, title, msg, intent, "CHANNEL_OTHER", mNotificationId++);
    }

    /**
     * 创建呼叫报警提醒通知栏
     */
    private void createShowCallAlarmNotification(Context context,
                                                 String title, String msg, Intent intent, int id) {
        createNotification(context, title, msg, intent, "CHANNEL_CALL", id);
    }

    private void createNotification(Context context,
                                    String title, String msg, Intent intent, String chainId, int id) {
        Notification.Builder builder = createNotification(context, chainId);
        // A null title falls back to the app name and a null message to an empty string.
        // Auto-cancel removes the notification when it is tapped. DEFAULT_ALL sound, vibration and
        // lights only apply below 8.0, where no channel decides them.
        builder.setContentTitle(null == title ? EvteNor.getString(R.string.app_name) : title)
                .setContentText(null == msg ? "" : msg)
                .setSmallIcon(R.drawable.ic_app_logo_small)
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.ic_app_logo))
                .setColor(Color.parseColor("#063045"))
                .setWhen(System.currentTimeMillis())
                // 应用于 statusBar
                .setNumber(1)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL);
        if (intent != null) {
            // NEW_TASK is required because the activity may be started from a non-activity
            // context. The request code is the notification id, so each notification keeps its own
            // PendingIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(
                    context,
                    id,
                    intent,
                    flags));
        }

        if (null != mNotificationManager) {
            mNotificationManager.notify(id, builder.build());
        }
    }

    public void createShowCallAlarmBackgroundNotification(Context context, int type,
                                                          String time,
                                                          String title, String msg, int id) {
        Notification.Builder builder = createNotification(context, "CHANNEL_CALL");
        Intent intent = new Intent();
        // With a device set, the intent carries its name, did, user, password and type, plus the
        // call type and time passed in. Without one, it targets a splash activity by class name.
        if (mCallAlarmOnlineDevice != null) {
            intent.setClass(context, BellCallAlarmListeningActivity.class);
            intent.putExtra("device_name", mCallAlarmOnlineDevice.getName());
            intent.putExtra("device_did", mCallAlarmOnlineDevice.getDid());
            intent.putExtra("camera_user", mCallAlarmOnlineDevice.getUser());
            intent.putExtra("camera_pwd", mCallAlarmOnlineDevice.getPassword());
            intent.putExtra("device_type", mCallAlarmOnlineDevice.getDeviceType());
            intent.putExtra("call_type", type);
            intent.putExtra("date_time", time);
        } else {
            intent.setClassName(context, "com.evtenor.bell.ui.activity.SplashActivity");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the constant 0 here, so every background notification for the same
        // target shares one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        builder.setContentTitle(null == title ? EvteNor.getString(R.string.app_name) : title)
                .setContentText(null == msg ? "" : msg)
                .setSmallIcon(R.drawable.ic_app_logo_small)
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.ic_app_logo))
                .setColor(Color.parseColor("#063045"))
                .setWhen(System.currentTimeMillis())
                // 应用于 statusBar
                .setNumber(1)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL);

        if (null != mNotificationManager) {
            mNotificationManager.notify(id, builder.build());
        }
    }

    public void showAndroid10BackgroundCallAlarmNotification(Context context, int type,
                                                              String title, String msg,
                                                              String time) {
        // Always uses the fixed background id, so a new call alarm replaces the previous one
        // instead of stacking.
        createShowCallAlarmBackgroundNotification(context, type, time, title, msg, BACKGROUND_NOTIFICATION_ID);
    }

    public void cancelAndroid10BackgroundCallAlarmNotification() {
        // Only the fixed-id background notification is removed; notifications posted with counter
        // ids stay.
        if (null != mNotificationManager) {
            mNotificationManager.cancel(BACKGROUND_NOTIFICATION_ID);
        }
    }

}
