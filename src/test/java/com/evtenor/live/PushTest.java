/*
 * Feeds FCM messages straight into the app's messaging service and checks the notification it
 * posts, where a tap on it leads, and which pushes produce no notification. A second doorbell with
 * an AES-style id is added to the simulated P2P set and stored as a device before each test,
 * because call pushes name their doorbell by that id; after the class the property is cleared and
 * the doorbells reset so later tests see the default set. One test follows a call push from
 * notification through splash and Home to the ringing screen; the other covers a push with no id,
 * a call while the app is in front with the doorbell online, and the 20 s hold on this phone's own
 * unlock echo.
 */
package com.evtenor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.push.fcm.MyFirebaseMessagingService;
import com.evtenor.lib_bell.ui.activity.BellCallAlarmListeningActivity;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** C7 receive a push and open the app from it. Pushes name their doorbell by an AES id. */
public class PushTest extends LiveTestCase {
    private static final String AES_DID = "AES-123456-ABCDE";

    @Before
    public void addAesDoorbell() {
        // Must be set before resetDoorbells; the base class's before-method has already reset with
        // only the default doorbell, so this second reset is what brings up both ids.
        System.setProperty("ppcs.doorbells", DID + "," + AES_DID);
        PPCS_APIs.resetDoorbells();
        storeDoorbell(AES_DID);
    }

    @After
    public void removeAesDoorbell() {
        MmkvManager.deleteDevice(AES_DID);
    }

    @AfterClass
    public static void defaultDoorbells() {
        System.clearProperty("ppcs.doorbells");
        PPCS_APIs.resetDoorbells();
    }

    /**
     * A fresh service is built for each push and onMessageReceived is called directly; the 100 ms
     * idle lets the posting work run before the test counts notifications.
     */
    private static void push(String title, String body) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("bell@fcm.googleapis.com")
                .addData("title", title).addData("body", body).build());
        idle(100);
    }

    /**
     * Read fresh on every call, so each assertion sees the notifications posted up to that moment.
     */
    private static List<Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static String callBody() {
        // Builds "<name> Calling...<dd-MM-yyyy HH:mm:ss> <id>" with the current time, the same
        // shape for every call push in both tests.
        return "Front door Calling..." + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()) + " " + AES_DID;
    }

    @Test
    public void pushOpensAppOnTheCall() {
        push("Front door", callBody());
        assertEquals(1, posted().size());
        Notification call = posted().get(0);
        assertEquals("CHANNEL_CALL", call.getChannelId());
        assertEquals("Front door", call.extras.getString(Notification.EXTRA_TITLE));
        // The intent wrapped in the notification's PendingIntent, i.e. what a tap would start.
        Intent tap = shadowOf(call.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(AES_DID, tap.getStringExtra("device_did"));
        assertEquals(1, tap.getIntExtra("call_type", 0));

        // tapping it starts the app, which rings for that doorbell once it is online
        SplashActivity splash = start(SplashActivity.class, tap);
        // Gives the splash screen its 3 s before it starts MainActivity.
        idle(3000);
        MainActivity main = (MainActivity) open(splash, MainActivity.class);
        // Other screens started by MainActivity are skipped until the ringing screen appears.
        BellCallAlarmListeningActivity ring = waitForScreen(main, BellCallAlarmListeningActivity.class);
        assertEquals(AES_DID, ring.getIntent().getStringExtra("device_did"));
        assertEquals(1, ring.getIntent().getIntExtra("call_type", 0));
    }

    @Test
    public void pushFilters() {
        // a push without a doorbell id opens the app without a call
        push("Doorbell", "Motion detected");
        assertEquals(1, posted().size());
        assertEquals("CHANNEL_OTHER", posted().get(0).getChannelId());
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // No extras at all means no device_did or call_type, so the app starts without a call.
        assertNull(tap.getExtras());

        MainActivity main = openHome();
        waitFor("AES doorbell online", () -> com.evtenor.lib_bell.util.BellHelper.getDevice(AES_DID) != null
                && com.evtenor.lib_bell.util.BellHelper.getDevice(AES_DID).getStatus() == 2);
        // the app in front with the doorbell online rings over P2P, not by push
        push("Front door", callBody());
        // Still one: the second call push posted no notification.
        assertEquals(1, posted().size());

        // the echo of this phone's own unlock is not shown for 20 s
        StreamPlayActivity play = tapCard(main);
        // This phone's own unlock, whose echo push is what follows.
        find(play, R.id.ivLock1).performClick();
        push("Front door", "Entrance 1 opened by admin");
        assertEquals(1, posted().size());
        // Moves 20 s on, past the hold, so the same text is shown this time.
        idle(20000);
        push("Front door", "Entrance 1 opened by admin");
        assertEquals(2, posted().size());
        assertEquals("Entrance 1 opened by admin", posted().get(1).extras.getString(Notification.EXTRA_TEXT));
    }
}
