/*
 * Keeps short-lived records of actions this user just started, so the push handler can drop the
 * notification that echoes them back. It also wraps Firebase Cloud Messaging token lookup and
 * device topic subscription. Each set method stores a key made of a command name and a user id,
 * and schedules its removal on the main looper after DELAY_MILLIS; the matching check method
 * reports whether that key is still present. A record must be set before its push arrives, and a
 * check sees it only until it expires. getPhoneToken returns the cached FCM token or fetches and
 * caches one, and the topic methods report their outcome through an optional callback.
 */
package com.evtenor.lib_bell.push;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.constant.PushConfig;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.util.BellHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送管理工具类
 */
public class PushManager {


    /**
     * 20 seconds in milliseconds; a command record that is not set again within this time is
     * removed.
     */
    private static final int DELAY_MILLIS = 1000 * 20; // 指令的保留时长

    /**
     * Keyed by cmd_userId; only key presence is read, never the stored value.
     */
    private static final Map<String, String> sPushCmdMap = new HashMap<>();

    /**
     * Posting to the main looper means every expiry runnable runs on the main thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the pending removal runnable per key, so setting the same key again can cancel the
     * earlier timer.
     */
    private static final Map<String, Runnable> sRunnables = new HashMap<>();


    /**
     * 设置推送指令
     *  @param userId 用户标识
     * @param cmd 指令名称
     */
    private static void setUserCommand(String userId, String cmd) {
        // Example: cmd "Unlock1" with userId "u42" gives key "Unlock1_u42", so different commands
        // for one user are kept apart.
        final String key = cmd + "_" + userId;
        sPushCmdMap.put(key ,userId);

        // Cancelling the old timer first makes the twenty seconds restart from the latest call;
        // otherwise the earlier removal would cut the new record short.
        if (sRunnables.containsKey(key)) {
            sHandler.removeCallbacks(sRunnables.get(key));
        }

        // The runnable removes only the command record; its sRunnables entry stays until the same
        // key is set again and replaced.
        Runnable runnable = () -> {
            sPushCmdMap.remove(key);
        };

        sRunnables.put(key, runnable);
        sHandler.postDelayed(runnable, DELAY_MILLIS);
    }

    /**
     * 检查推送指令
     *
     * @param userId 用户标识
     */
    private static boolean checkUserCommand(String userId , String cmd) {
        // The key is built the same way as in setUserCommand, so a check matches only the same
        // command and user, and only within DELAY_MILLIS of the last set.
        final String key = cmd + "_" + userId;
        if (sPushCmdMap.containsKey(key)) {
            return true;
        }
        return false;
    }

    /*** ==================以下是具体指令方法相关===================================== */

    /**
     * 设置DND指令
     *
     * @param userId 用户标识
     */
    public static void setDNDEnableUser(String userId) {
        // The literal "DND" pairs this with checkSendDNDEnable; the two strings must stay
        // identical for the check to see the record.
        setUserCommand(userId, "DND");
    }

    /**
     * 检查设置全员勿扰指令
     * @param userId 用户标识
     */
    public static boolean checkSendDNDEnable(String userId) {
        return checkUserCommand(userId, "DND");
    }
    /**
     * 设置Answer指令
     *
     * @param userId 用户标识
     */
    public static void setAnswerUser(String userId) {
        setUserCommand(userId, "Answer");
    }

    /**
     * 检查是否已经接听过
     * @param userId 用户标识
     */
    public static boolean checkAnswerUser(String userId) {
        return checkUserCommand(userId, "Answer");
    }

    /**
     * 设置Unlock1指令
     *
     * @param userId 用户标识
     */
    public static void setUnlock1User(String userId) {
        setUserCommand(userId, "Unlock1");
    }


    /**
     * 检查是否已经Unlock1指令
     * @param userId 用户标识
     */
    public static boolean checkUnlock1User(String userId) {
        return checkUserCommand(userId, "Unlock1");
    }


    /**
     * 设置Unlock2指令
     *
     * @param userId 用户标识
     */
    public static void setUnlock2User(String userId) {
        setUserCommand(userId, "Unlock2");
    }


    /**
     * 检查是否已经Unlock2指令
     * @param userId 用户标识
     */
    public static boolean checkUnlock2User(String userId) {
        return checkUserCommand(userId, "Unlock2");
    }



    /**************************************-----Token相关------****************************************************************************/
    /**
     * 获取手机的push token信息
     * @param successCallBack 获取到token后的回调
     */
    public static void getPhoneToken(ISuccessCallBack<String> successCallBack) {
        // Without a callback there is nothing to deliver a token to, so nothing is fetched.
        if (successCallBack == null) return;

        try {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            // Token work happens only when Google Play services report SUCCESS; otherwise the
            // method logs and the callback is never invoked.
            if (api.isGooglePlayServicesAvailable(Utils.getApp()) == ConnectionResult.SUCCESS) {// 支持Google 服务
                EvtenorLogger.e("getPhoneToken", "支持Google 服务");

                // A cached token is returned synchronously, on the caller's thread, without
                // contacting Firebase.
                if (!TextUtils.isEmpty(PushConfig.FCM_TOKEN)) {
                    successCallBack.onSuccess(PushConfig.FCM_TOKEN);
                    return;
                }

                if (TextUtils.isEmpty(PushConfig.FCM_TOKEN)) {
                    try {
                        EvtenorLogger.e("getPhoneToken", "开始获取Google token");
                        // getToken is asynchronous, so the callback runs later from the completion
                        // listener and not before this method returns.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                            try {
                                // On failure the error is logged and the callback is never called,
                                // so a caller waiting on it gets no signal.
                                if (!task.isSuccessful()) {
                                    EvtenorLogger.e("getPhoneToken", "Fetching FCM registration token failed", task.getException());
                                    return;
                                }
                                // The token is kept in memory and also saved in the app_config
                                // preferences under push_fcm_token, before the callback runs.
                                PushConfig.FCM_TOKEN = task.getResult();
                                SPUtils.getInstance("app_config").put("push_fcm_token", PushConfig.FCM_TOKEN);
                                successCallBack.onSuccess(PushConfig.FCM_TOKEN);
                            } catch (Exception e) {
                                EvtenorLogger.e("getPhoneToken -- " + "task.getResult()", e.getMessage());
                            }
                        });
                    } catch (Exception e) {
                        EvtenorLogger.e("getPhoneToken", e.getMessage());
                    }
                }

            } else { // 不支持Google 服务
                EvtenorLogger.e("getPhoneToken", "不支持Google 服务");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 订阅指定设备
     */
    public static void subscribeToDeviceTopic(String did , ISuccessCallBack<Boolean> callBack){
        // The topic name is the did after BellHelper.normalDid; unsubscribing must go through the
        // same normalization to leave the same topic.
        FirebaseMessaging.getInstance().subscribeToTopic(BellHelper.normalDid(did))
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtils.d("FCM", "订阅设备主题失败： " + BellHelper.normalDid(did));
                        if(callBack != null){
                            // The outcome arrives through onSuccess as a Boolean, false on
                            // failure, so callers must read the value.
                            callBack.onSuccess(false);
                        }
                    }else{
                        LogUtils.d("FCM", "订阅设备主题成功： " + BellHelper.normalDid(did));
                        if(callBack != null){
                            callBack.onSuccess(true);
                        }
                    }
                });
    }


    /**
     * 取消订阅指定设备
     */
    public static void unsubscribeFromDeviceTopic(String did , ISuccessCallBack<Boolean> callBack){
        // Mirrors subscribeToDeviceTopic: the topic name comes from the same normalDid call, and
        // the outcome goes to an optional callback as true or false.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(BellHelper.normalDid(did))
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtils.d("FCM", "取消订阅设备主题失败： " + BellHelper.normalDid(did));
                        if(callBack != null){
                            callBack.onSuccess(false);
                        }
                    }else{
                        LogUtils.d("FCM", "取消订阅设备主题成功： " + BellHelper.normalDid(did));
                        if(callBack != null){
                            callBack.onSuccess(true);
                        }
                    }
                });
    }


}
