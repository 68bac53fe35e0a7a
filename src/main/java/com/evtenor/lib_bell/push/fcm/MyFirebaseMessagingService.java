/*
 * Receives Firebase Cloud Messaging pushes and turns them into local notifications. Each message
 * is handed to the app handler. There, the title and body come from the notification payload, or
 * from the data map when the body is empty. A device id is taken from the body when the text from
 * its first "AES" to the end is exactly 16 characters long. The message is dropped if it is a call
 * alert while the app is in the foreground and the device status is 2. It is also dropped if its
 * body names a user whom PushManager shows as having just started that same unlock, do-not-disturb
 * or answer action. Anything left is shown as a call notification when the body mentions calling,
 * otherwise as a normal one, with an intent to the splash screen.
 */
package com.evtenor.lib_bell.push.fcm;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.push.PushManager;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.BellNotificationManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static int status_code = 0;

    private static final String TAG = "FCM";

    /**
     * Set in onCreate and used by notifyMessage to build the intent and the notifications.
     */
    private Context context = null;


    @Override
    public void onCreate() {
        super.onCreate();
        this.context = getApplicationContext();
    }

    /**
     * 当前设备刷新token时，会回调
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        EvtenorLogger.e(TAG , "onNewToken");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        EvtenorLogger.d(TAG, "谷歌推送收到信息:" + remoteMessage.getData());
        // Parsing and display run on the app handler. Any exception is logged and drops the message.
        EvteNor.getHandler().post(() -> {
            try{
                String title = null;
                String body = null;
                String did = null;

                if (remoteMessage.getNotification() != null) {
                    EvtenorLogger.d(TAG ,"谷歌推送收到信息: getNotification = title: %s; body: %s", remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    title = remoteMessage.getNotification().getTitle();
                    body = remoteMessage.getNotification().getBody();
                    if (body != null && body.contains("AES")) {
                        // Example: body "Visitor at AES0123456789ABC" gives "AES0123456789ABC",
                        // which is 16 characters and kept as the did; any text after the id makes
                        // it longer, and the did is cleared.
                        did = body.substring(body.indexOf("AES"));
                        if(did.length() != 16){
                            did = null;
                        }
                    }
                }


                // The data map is read only when the notification payload gave no body; a
                // non-empty data title then replaces any notification title.
                if (TextUtils.isEmpty(body) && !remoteMessage.getData().isEmpty()) {
                    if (!TextUtils.isEmpty(remoteMessage.getData().get("body"))) {
                        body = remoteMessage.getData().get("body");
                        if (body != null && body.contains("AES")) {
                            String aesDid = body.substring(body.indexOf("AES"));
                            // Same 16-character rule as for the notification body.
                            if(aesDid.length() == 16){
                                did = aesDid;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(remoteMessage.getData().get("title"))) {
                        title = remoteMessage.getData().get("title");
                        EvtenorLogger.d(TAG ,"谷歌推送收到信息: remoteMessage.getData() --> title : %s", title);
                    }
                }

                // 得到对应的设备
                DeviceRecords device =  BellHelper.getDevice(did);

                // 前台消息，如果当前判断到了是接听请求兼忽略推送
                if(device != null && 2 == device.getStatus() && Constants.APP_ON_FOREGROUND && !TextUtils.isEmpty(body) && body.toLowerCase().contains("calling")){
                    LogUtils.e(TAG, "屏蔽呼叫推送！");
                    return;
                }

                // 过滤指令
                if(!TextUtils.isEmpty(body) && body.contains("by")){
                    // The text after the first "by" becomes the user id: "Entrance 1 unlocked by
                    // u42..." gives " u42...", trimmed to "u42...", and the split below cuts it to
                    // "u42". A body that ends in "by" gives a one-element array, so [1] throws and
                    // the outer catch drops the message.
                    String userId = body.split("by")[1].trim();
                    if(userId.contains("...")){
                        userId = userId.split("\\.\\.\\.")[0];
                    }
                    LogUtils.e(TAG, "解析出操作的用户： " + userId);

                    // Each filter pairs a body phrase with the PushManager check for the same
                    // action, so only the echo of this user's own recent action is hidden.
                    if(body.contains("Entrance 1") && PushManager.checkUnlock1User(userId)){
                        LogUtils.e(TAG, "屏蔽自己开的锁的推送消息！");
                        return;
                    }
                    if(body.contains("Entrance 2") && PushManager.checkUnlock2User(userId)){
                        LogUtils.e(TAG, "屏蔽自己开的锁的推送消息！");
                        return;
                    }

                    if(body.contains("Do not disturb") && PushManager.checkSendDNDEnable(userId)){
                        LogUtils.e(TAG, "屏蔽自己打开或关闭勿扰模式！");
                        return;
                    }

                    if(body.contains("Answered") && PushManager.checkAnswerUser(userId)){
                        LogUtils.e(TAG, "屏蔽自己接听呼叫信息！");
                        return;
                    }
                }

                // Reached only when no filter returned early.
                notifyMessage(title, body, did);
            }catch (Exception e){
                LogUtils.e(TAG, "Failed to handle push message", e);
            }
        });
    }

    @Override
    public void onSendError(String msgID, Exception exception) {
        super.onSendError(msgID, exception);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        EvtenorLogger.d(TAG ,"删除信息");
    }

    /**
     * 展示Notification
     *
     * @param title 标题
     * @param message 内容
     * @param did 设备标识
     */
    private void notifyMessage(String title, String message, String did) {
        if (TextUtils.isEmpty(title)) {
            // An empty title falls back to the app name string resource.
            title = EvteNor.getString(R.string.app_name);
        }
        if (TextUtils.isEmpty(message)) {
            message = "";
        }

        // type 2 marks a normal message and 1 a call, chosen by a case-insensitive search for
        // "calling"; the value is passed to the launched screen as call_type.
        int type = 2;
        if(!TextUtils.isEmpty(message) && message.toLowerCase().contains("calling")){
            type = 1;
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.evtenor.bell.ui.activity.SplashActivity");
        // Extras are added only when a did was found, so a message without a device id opens the
        // splash screen with no extras.
        if(!TextUtils.isEmpty(did)){
            intent.putExtra("device_did", did);
            intent.putExtra("call_type", type);
            intent.putExtra("push_call_app_time", System.currentTimeMillis());

            // The full text is forwarded only for calls whose body contains "...", the same marker
            // that ends the user id when parsing.
            if(message.contains("...") && type == 1){
                intent.putExtra("push_call_content", message);
            }
        }

        if(type == 1){
            BellNotificationManager.getInstance().createShowCallAlarmNotification(context , title, message, intent);
        }else{
            BellNotificationManager.getInstance().createShowNormalNotification(context , title, message, intent);
        }
    }


    /**
     * 唤醒屏幕
     */
    @SuppressLint("InvalidWakeLockTag")
    private void handleWakeLock() {
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            //如果是黑屏 进行唤醒屏幕
            boolean isScreenOn = powerManager.isScreenOn();
            if (!isScreenOn) {
                // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; 60000 ms is
                // only an upper bound, since the lock is released on the next line.
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                wakeLock.acquire(60000L);
                wakeLock.release();
                KeyguardManager km = (KeyguardManager) EvteNor.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
                // The keyguard is disabled through a lock obtained from
                // KeyguardManager.newKeyguardLock.
                kl.disableKeyguard();
            }
        }
    }
}
