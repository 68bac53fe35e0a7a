package com.evtenor.lib_bell.constant;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Firebase Cloud Messaging set-up. The project values come from res/values/push_settings.xml.
 */
public class PushConfig {

    private static final String TAG = "PushConfig";

    /**
     * This phone's FCM registration token; empty until PushManager.getPhoneToken fetches it or
     * initPush restores the one stored under "app_config" / "push_fcm_token".
     */
    public static String FCM_TOKEN = "";

    /**
     * The FCM server key the doorbell uses to send pushes to this app (sent with set_push, cmd 118).
     */
    public static String FCM_SERVER_KEY() {
        return EvteNor.getString(R.string.fcm_server_key);
    }

    /**
     * Initialises the default FirebaseApp from the settings when it is not yet initialised, and
     * restores the stored token. Without Google Play services Firebase may throw; that is logged
     * and push stays off.
     */
    public static void initPush(Context context) {
        try {
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setProjectId(context.getString(R.string.project_id))
                        .setApplicationId(context.getString(R.string.google_app_id))
                        .setApiKey(context.getString(R.string.google_api_key))
                        .setGcmSenderId(context.getString(R.string.gcm_defaultSenderId))
                        .build();
                FirebaseApp.initializeApp(context, options);
            }
        } catch (Exception e) {
            EvtenorLogger.e(TAG, "Firebase init failed: %s", e.toString());
        }
        FCM_TOKEN = SPUtils.getInstance("app_config").getString("push_fcm_token", "");
    }
}
