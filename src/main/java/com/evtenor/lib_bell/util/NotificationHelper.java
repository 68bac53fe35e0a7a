/*
 * Registers notification channels with the system NotificationManager, which the constructor
 * fetches once and requires to be non-null. initNotificationChannels creates the app's two
 * channels through the four-argument overload. That overload fills in high importance, lights and
 * a badge, then forwards to the full overload, which builds and registers each channel.
 * NotificationChannel exists only from API level 26, so these methods need that level or above.
 */
package com.evtenor.lib_bell.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

/**
 * @description 通知助手类，负责创建和管理通知渠道。
 */
public class NotificationHelper {

    private final NotificationManager mNotificationManager;

    public NotificationHelper(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Throwing here means a helper never exists without a manager, so the later methods need
        // no null checks.
        if (mNotificationManager == null) {
            throw new IllegalStateException("Notification Manager not available");
        }
    }

    /**
     * 创建通知渠道
     *
     * @param channelId       渠道ID（唯一标识）
     * @param channelName     渠道名称（用户可见）
     * @param channelDesc     渠道描述
     * @param soundUri        系统消息声音
     * @param importance      重要级别
     * @param enableLights    是否启用Light
     * @param showBadge       是否显示角标
     */
    public void createNotificationChannel(
            String channelId,
            String channelName,
            String channelDesc,
            Uri soundUri,
            int importance,
            boolean enableLights,
            boolean showBadge
    ) {
        // The platform keeps the sound, importance and lights of a channel ID that is already
        // registered, so changes here only take effect for an ID not yet registered.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

        // 设置声音（使用原始资源）
        channel.setSound(soundUri, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build());

        // 设置指示灯
        channel.enableLights(enableLights);

        // 设置角标
        channel.setShowBadge(showBadge);

        // 允许显示在锁屏界面
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        channel.setDescription(channelDesc);
        mNotificationManager.createNotificationChannel(channel);
    }

    public void createNotificationChannel(
            String channelId,
            String channelName,
            String channelDesc,
            Uri soundRawUri
    ) {
        createNotificationChannel(
                channelId,
                channelName,
                channelDesc,
                soundRawUri,
                NotificationManager.IMPORTANCE_HIGH,
                true,
                true
        );
    }

    /**
     * 删除通知渠道
     */
    public void deleteNotificationChannel(String channelId) {
        mNotificationManager.deleteNotificationChannel(channelId);
    }

    public void initNotificationChannels() {
        // Each sound URI names a raw resource of this package by type and entry name, so the
        // sounds must exist under res/raw with these names.
        String pkgName = AppUtils.getAppPackageName();

        createNotificationChannel(
                "CHANNEL_CALL",
                "Call notifications",
                "The notification category used when a call message is received.",
                Uri.parse("android.resource://" + pkgName + "/raw/notification_call")
        );

        createNotificationChannel(
                "CHANNEL_OTHER",
                "Other notifications",
                " Receive the notification categories used when the relay is unlocked, motion detected, and Do Not Disturb mode is turned on or off.",
                Uri.parse("android.resource://" + pkgName + "/raw/notification_other")
        );
    }
}
