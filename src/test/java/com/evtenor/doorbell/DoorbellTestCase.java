package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SelectDevActivity;
import com.evtenor.bell.ui.activity.SetupDevIdActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.bell.ui.adapter.HomeDevAdapter;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.BellHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.p2p.BellP2P;
import com.p2p.pppp_api.PPCS_APIs;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The doorbell-list jobs start logged in, with doorbells stored, on MainActivity's Home tab, where
 * HomeFragment initialises P2P and connects every stored doorbell to the stand-in doorbells.
 */
abstract class DoorbellTestCase extends AppTestCase {
    static final String DID1 = "SIMB-000001-AAAAA";
    static final String DID2 = "SIMB-000002-BBBBB";
    static final String USER = "admin";
    static final String PWD = "123456789";

    private ActivityController<MainActivity> mMain;
    private final List<ActivityController<? extends Activity>> mScreens = new ArrayList<>();

    @Before
    public void loggedIn() {
        PPCS_APIs.resetDoorbells();
        grantPermissions();
        markLoggedIn("door@example.com", "token-door");
    }

    /** A doorbell the user added earlier, as the device list keeps it. */
    static void storeDoorbell(String did, String name, String user, String pwd) {
        DeviceRecords record = new DeviceRecords();
        record.setDid(did);
        record.setName(name);
        record.setUser(user);
        record.setPassword(pwd);
        MmkvManager.addOrUpdateDevice(record);
    }

    /** The app's start: SplashActivity routes the logged-in user to MainActivity (Home tab). */
    MainActivity startMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        mScreens.add(splash);
        idle(3000);
        Intent main = nextStarted(splash.get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        mMain = Robolectric.buildActivity(MainActivity.class, main).setup();
        return mMain.get();
    }

    /** Opens the screen an activity started, as the system would; closed again after the test. */
    <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        mScreens.add(0, screen);
        return screen.get();
    }

    /** The list after a layout pass at phone width, with its rows bound. */
    static RecyclerView laidOut(View listView) {
        RecyclerView list = (RecyclerView) listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The list row at this adapter position. */
    static View row(View listView, int position) {
        RecyclerView.ViewHolder holder = laidOut(listView).findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    ActivityController<MainActivity> mainController() {
        return mMain;
    }

    /** Home "+" -> SelectDevActivity -> "Intercom" -> SetupDevIdActivity. */
    SetupDevIdActivity openSetupFromHome() {
        MainActivity main = startMain();
        find(main, R.id.ivDevAdd).performClick();
        SelectDevActivity select = open(nextStarted(main), SelectDevActivity.class);
        mMain.pause();
        row(find(select, R.id.rcySelectDev), 1).performClick();
        return open(nextStarted(select), SetupDevIdActivity.class);
    }

    /** The popup (XPopup) shown last over the activity. */
    static BasePopupView popup(Activity activity) {
        List<BasePopupView> popups = viewsOf(activity.getWindow().getDecorView(), BasePopupView.class);
        if (popups.isEmpty()) throw new AssertionError("no popup");
        return popups.get(popups.size() - 1);
    }

    /** The connection state the app keeps for the doorbell (DeviceStatus), -2 when not listed. */
    static int status(String did) {
        DeviceRecords record = BellHelper.getDevice(did);
        return record == null ? -2 : record.getStatus();
    }

    /** The Home card showing this doorbell, or null. */
    View homeCard(String did) {
        return card(find(mMain.get(), R.id.rvHomeDev), did);
    }

    /** The row of a doorbell list (Home or Records) showing this doorbell, or null. */
    static View card(View listView, String did) {
        RecyclerView list = laidOut(listView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView id = card.findViewById(R.id.tvDevId);
            if (id != null && BellHelper.isSameDid(id.getText().toString(), did)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Waits until the Home list holds the latest state and snapshot time of every doorbell, so no
     * list update is still on its way when the test taps a card (as a user sees the list first).
     */
    void waitForHomeUpToDate() {
        waitFor("Home list up to date", () -> {
            List<DeviceRecords> shown = ((HomeDevAdapter) ((RecyclerView) find(mMain.get(), R.id.rvHomeDev)).getAdapter()).getData();
            if (shown.size() != Constants.BELL_DEVICE_LIST.size()) return false;
            for (int i = 0; i < shown.size(); i++) {
                DeviceRecords card = shown.get(i);
                DeviceRecords latest = Constants.BELL_DEVICE_LIST.get(i);
                if (card.getStatus() != latest.getStatus() || card.getImageUpdateTime() != latest.getImageUpdateTime()) return false;
            }
            return true;
        });
    }

    String homeCardState(String did) {
        View card = homeCard(did);
        return card == null ? null : ((TextView) card.findViewById(R.id.tvDevState)).getText().toString();
    }

    /**
     * Asks the doorbell itself over a session of its own, as a second phone would (the channel-0
     * framing of the app: 00 00 A0 80, LE32 length, JSON), and returns its JSON reply.
     */
    static JSONObject ask(String did, String command) {
        PPCS_APIs.PPCS_Initialize(new byte[0]);
        int session = PPCS_APIs.PPCS_ConnectByServer(did, (byte) 1, 0, "");
        assertTrue("doorbell reachable", session >= 0);
        try {
            byte[] json = command.getBytes(StandardCharsets.UTF_8);
            ByteBuffer out = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN);
            out.put(new byte[]{0, 0, (byte) 0xA0, (byte) 0x80}).putInt(json.length).put(json);
            PPCS_APIs.PPCS_Write(session, (byte) 0, out.array(), out.capacity());
            byte[] head = new byte[8];
            assertEquals(0, PPCS_APIs.PPCS_Read(session, (byte) 0, head, new int[]{8}, 5000));
            byte[] reply = new byte[ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN).getInt(4)];
            assertEquals(0, PPCS_APIs.PPCS_Read(session, (byte) 0, reply, new int[]{reply.length}, 5000));
            return new JSONObject(new String(reply, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new AssertionError(e);
        } finally {
            PPCS_APIs.PPCS_Close(session);
        }
    }

    @After
    public void closeApp() {
        try {
            for (ActivityController<? extends Activity> screen : mScreens) {
                if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
            }
            // HomeFragment.onDestroy frees P2P on the io pool; free() clears DEVICE_SESSION, so
            // a marker entry tells when it has run (a reconnect under way may add sessions after).
            BellP2P.DEVICE_SESSION.put("freed?", -1);
            if (mMain != null) {
                mMain.pause().stop().destroy();
                waitFor("P2P freed", () -> !BellP2P.DEVICE_SESSION.containsKey("freed?"));
            }
        } finally {
            BellP2P.getInstance().free();
            PPCS_APIs.resetDoorbells();
            Constants.BELL_DEVICE_LIST.clear();
        }
    }
}
