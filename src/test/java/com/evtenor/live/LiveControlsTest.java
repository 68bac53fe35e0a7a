package com.evtenor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.evtenor.lib_bell.util.BellHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** C5 open door lock 1 or 2, C8 reboot the doorbell, from the live view. */
public class LiveControlsTest extends LiveTestCase {

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static JSONObject locks(SecondPhone phone) {
        try {
            return phone.ask(1100);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void openDoorLocks() {
        StreamPlayActivity play = openLive();
        ImageView lock1 = (ImageView) find(play, R.id.ivLock1);
        ImageView lock2 = (ImageView) find(play, R.id.ivLock2);
        assertEquals(R.drawable.ic_lock_1_close, icon(lock1));

        try (SecondPhone phone = new SecondPhone(DID)) {
            // a tap opens lock 1 for its relay time (3 s), then it closes by itself
            lock1.performClick();
            assertEquals(R.drawable.ic_lock_1_open, icon(lock1));
            waitFor("lock 1 opened", () -> locks(phone).optInt("lock1_status") == 2);
            idle(3000);
            assertEquals(R.drawable.ic_lock_1_close, icon(lock1));

            // a long press holds lock 2 open; a tap on the open lock closes it
            lock2.performLongClick();
            assertEquals(R.drawable.ic_lock_2_open, icon(lock2));
            waitFor("lock 2 held open", () -> locks(phone).optInt("lock2_status") == 1);
            lock2.performClick();
            assertEquals(R.drawable.ic_lock_2_close, icon(lock2));
            waitFor("lock 2 closed", () -> locks(phone).optInt("lock2_status") == 0);
        }
    }

    @Test
    public void rebootDoorbell() {
        StreamPlayActivity play = openLive();
        View more = find(play, R.id.ivMenuMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        tapPopupRow(play, play.getString(R.string.reboot));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.evtenor.lib.R.id.tv_ui_confirm).performClick();

        idle(1800);
        assertTrue(play.isFinishing());
        destroyFinished(play);
        // the doorbell restarts: its session drops, the Home list shows it offline, then online again
        waitFor("doorbell offline", () -> BellHelper.getDevice(DID).getStatus() != 2);
        waitFor("doorbell back", () -> BellHelper.getDevice(DID).getStatus() == 2);
    }
}
