/*
 * Starts the main activity through an Intent that names its class as a string, so no compile-time
 * reference to that class is needed, and returns the chat message activity's package and class
 * names.
 */
package com.evtenor.lib.app;

import android.app.Activity;
import android.content.Intent;

import com.evtenor.lib.log.EvtenorLogger;

public class ActivityJumpManager {
    public static void jumpMainActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(activity, "com.evtenor.bell.ui.activity.MainActivity");
            activity.startActivity(intent);
        } catch (Exception e) {
            EvtenorLogger.e("jumpMainActivity", "jumpMainActivity: %s", e.toString());
        }
    }

    public static String[] getChatMessageClassName() {
        return new String[]{"com.evtenor.bell.ui.activity",
                "com.evtenor.bell.ui.activity.ChatMessageActivity"};
    }
}
