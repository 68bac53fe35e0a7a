package com.evtenor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.p2p.BellP2P;
import com.p2p.pppp_api.PPCS_APIs;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The live-view jobs start logged in with one stored doorbell (the simulated doorbell's admin
 * account), on MainActivity's Home list.
 */
public abstract class LiveTestCase extends AppTestCase {
    protected static final String DID = "SIMB-000001-AAAAA";

    @Before
    public void setUpDoorbell() {
        PPCS_APIs.resetDoorbells();
        grantPermissions();
        markLoggedIn("live@example.com", "token-live");
        storeDoorbell(DID);
    }

    @After
    public void closeScreens() {
        // HomeFragment frees P2P on the io pool, which clears DEVICE_SESSION: a marker entry tells
        // when that has run (a reconnect under way may add sessions after).
        boolean home = false;
        for (ActivityController<?> c : mStarted) home |= c.get() instanceof MainActivity;
        if (home) BellP2P.DEVICE_SESSION.put("freed?", -1);
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            ActivityController<?> c = mStarted.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        waitFor("P2P freed", () -> !BellP2P.DEVICE_SESSION.containsKey("freed?"));
        MmkvManager.deleteDevice(DID);
        Constants.BELL_DEVICE_LIST.clear();
        Constants.SELECTED_DEVICE = null;
        Constants.IS_PLAY_RUN = false;
    }

    protected static void storeDoorbell(String did) {
        DeviceRecords device = new DeviceRecords();
        device.setDid(did);
        device.setName("Front door");
        device.setUser("admin");
        device.setPassword("123456789");
        MmkvManager.addOrUpdateDevice(device);
    }

    /** A screen that finished itself is destroyed next, as the system does (its listeners stop). */
    protected void destroyFinished(Activity activity) {
        for (ActivityController<?> c : mStarted) {
            if (c.get() == activity && activity.isFinishing()) c.pause().stop().destroy();
        }
    }

    /** From the app's start (splash, logged in) to the Home list, once the doorbell is online. */
    protected MainActivity openHome() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        idle(3000);
        MainActivity main = (MainActivity) open(splash, MainActivity.class);
        RecyclerView list = (RecyclerView) find(main, com.elderix.shix.R.id.rvHomeDev);
        waitFor("doorbell card online", () -> {
            List<?> cards = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            return !cards.isEmpty() && ((DeviceRecords) cards.get(0)).getStatus() == 2;
        });
        return main;
    }

    /** Taps the doorbell card's play icon and opens the live view it starts. */
    protected StreamPlayActivity tapCard(MainActivity main) {
        tapCardIcon(main, com.elderix.shix.R.id.ivDevPlay);
        return (StreamPlayActivity) open(main, StreamPlayActivity.class);
    }

    /** Taps an icon on the (first) doorbell card of the Home list. */
    protected static void tapCardIcon(MainActivity main, int id) {
        RecyclerView list = (RecyclerView) find(main, com.elderix.shix.R.id.rvHomeDev);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        assertNotNull("no doorbell card", card);
        card.itemView.findViewById(id).performClick();
    }

    /** Opens the screen the activity started last, checking which one it is. */
    protected Activity open(Activity from, Class<? extends Activity> expected) {
        Intent next = nextStarted(from);
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Waits until the activity starts a screen of this type (skipping others) and opens it. */
    protected <T extends Activity> T waitForScreen(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return start(type, found[0]);
    }

    /** The live view once its stream request went out and the first picture arrived. */
    protected StreamPlayActivity openLive() {
        StreamPlayActivity play = tapCard(openHome());
        waitFor("first picture", () -> find(play, com.evtenor.lib_bell.R.id.view_video_loading).getVisibility() == View.GONE);
        return play;
    }

    /** Taps the popup row (XPopup lists sit on the activity's decor view) with this text. */
    protected static void tapPopupRow(Activity activity, String text) {
        for (TextView row : viewsOf(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(row.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no popup row " + text);
    }

    /**
     * A second phone on its own P2P session with the doorbell: it sends channel-0 commands in the
     * app's framing and reads the doorbell's replies and channel-5 call texts.
     */
    protected static final class SecondPhone implements AutoCloseable {
        private final int mSession;

        SecondPhone(String did) {
            mSession = PPCS_APIs.PPCS_ConnectByServer(did, (byte) 1, 0, "");
            if (mSession < 0) throw new AssertionError("second phone could not connect: " + mSession);
        }

        /** Sends {"cmd":cmd,"user":"admin","pwd":..., key: value...} and returns the JSON reply. */
        JSONObject ask(int cmd, Object... keysAndValues) throws JSONException {
            JSONObject command = new JSONObject().put("cmd", cmd).put("user", "admin").put("pwd", "123456789");
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) command.put((String) keysAndValues[i], keysAndValues[i + 1]);
            byte[] json = command.toString().getBytes(StandardCharsets.UTF_8);
            byte[] send = new byte[8 + json.length];
            send[2] = (byte) 0xA0;
            send[3] = (byte) 0x80;
            for (int i = 0; i < 4; i++) send[4 + i] = (byte) (json.length >> (8 * i));
            System.arraycopy(json, 0, send, 8, json.length);
            PPCS_APIs.PPCS_Write(mSession, (byte) 0, send, send.length);
            return new JSONObject(new String(read(0), StandardCharsets.UTF_8));
        }

        /** The next call text ("type=N;time=S;") the doorbell sent on channel 5, or null. */
        String nextCall() {
            int[] size = new int[1];
            PPCS_APIs.PPCS_Check_Buffer(mSession, (byte) 5, null, size);
            return size[0] < 8 ? null : new String(read(5), StandardCharsets.UTF_8);
        }

        /** One framed message: the 8-byte head (u32 length at 4), then the payload. */
        private byte[] read(int channel) {
            byte[] head = new byte[8];
            int[] size = {8};
            if (PPCS_APIs.PPCS_Read(mSession, (byte) channel, head, size, 3000) != 0) {
                throw new AssertionError("no reply on channel " + channel);
            }
            int length = (head[4] & 0xff) | (head[5] & 0xff) << 8 | (head[6] & 0xff) << 16 | (head[7] & 0xff) << 24;
            byte[] body = new byte[length];
            size[0] = length;
            PPCS_APIs.PPCS_Read(mSession, (byte) channel, body, size, 3000);
            return body;
        }

        @Override
        public void close() {
            PPCS_APIs.PPCS_Close(mSession);
        }
    }
}
