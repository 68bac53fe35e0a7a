package com.evtenor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.BellCallAlarmListeningActivity;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** C6 answer or dismiss a call, and a motion alarm, while the app runs. */
public class CallTest extends LiveTestCase {

    /** The app keys calls by their time in seconds: the next event must come a second later. */
    private static void nextSecond() {
        long now = System.currentTimeMillis() / 1000;
        waitFor("the next second", () -> System.currentTimeMillis() / 1000 > now);
    }

    private BellCallAlarmListeningActivity ring(MainActivity main) {
        PPCS_APIs.simulateCall(DID, 1);
        BellCallAlarmListeningActivity ring = waitForScreen(main, BellCallAlarmListeningActivity.class);
        assertEquals("Front door\n" + ring.getString(R.string.doorbell_call),
                ((TextView) find(ring, R.id.tvListenerInfo)).getText().toString());
        return ring;
    }

    @Test
    public void answerCall() throws Exception {
        MainActivity main = openHome();
        try (SecondPhone settings = new SecondPhone(DID)) {
            settings.ask(1103, "talkTime", 45);
        }
        BellCallAlarmListeningActivity ring = ring(main);
        // the doorbell's snapshot (211) and its ringing time (1102 callTime 30 s)
        ImageView snapshot = (ImageView) find(ring, R.id.img_listener);
        waitFor("snapshot", () -> snapshot.getDrawable() != null
                && shadowOf(snapshot.getDrawable()).getCreatedFromResId() != R.drawable.ic_app_logo);
        TextView time = (TextView) find(ring, R.id.txt_listener_time);
        waitFor("ring countdown", () -> time.getText().toString().matches("00:(30|29|28)"));

        try (SecondPhone otherPhone = new SecondPhone(DID)) {
            find(ring, R.id.btn_listener_answer).performClick();
            StreamPlayActivity play = (StreamPlayActivity) open(ring, StreamPlayActivity.class);
            assertTrue(ring.isFinishing());
            // the answer (305) stops the call on the other phones
            waitFor("answered on the doorbell", () -> {
                String call = otherPhone.nextCall();
                return call != null && call.startsWith("type=3;");
            });
            waitFor("first picture", () -> find(play, R.id.view_video_loading).getVisibility() == View.GONE);
            // a call's live view: no details button, and it lasts the talk time (45 s), not the viewing time
            assertEquals(View.GONE, find(play, R.id.ivDevDetail).getVisibility());
            TextView countdown = (TextView) find(play, R.id.tvCountdownTime);
            waitFor("talk time", () -> countdown.getText().toString().matches("4[1-5]"));
        }
    }

    @Test
    public void dismissCallAndAlarms() {
        MainActivity main = openHome();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        try (SecondPhone otherPhone = new SecondPhone(DID)) {
            // dismissed: the screen closes, nothing is answered
            BellCallAlarmListeningActivity ring = ring(main);
            find(ring, R.id.btn_listener_close).performClick();
            assertTrue(ring.isFinishing());
            assertNull(nextStarted(ring));
            idle(500);
            String call;
            while ((call = otherPhone.nextCall()) != null) assertTrue(call, call.startsWith("type=1;"));

            // a motion alarm only posts a notification
            nextSecond();
            PPCS_APIs.simulateCall(DID, 2);
            waitFor("alarm notification", () -> shadowOf(notifications).getAllNotifications().size() == 1);
            Notification alarm = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("Front door", alarm.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(main.getString(R.string.doorbell_alarm), alarm.extras.getString(Notification.EXTRA_TEXT));
            assertNull(nextStarted(main));

            // a call the visitor ends (type 4) closes the ringing screen
            nextSecond();
            BellCallAlarmListeningActivity ring2 = ring(main);
            PPCS_APIs.simulateCall(DID, 4);
            waitFor("ringing stopped", ring2::isFinishing);
        }
    }
}
