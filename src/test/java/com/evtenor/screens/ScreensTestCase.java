package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.bell.app.App;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingActivity;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.widget.SettingItemView;
import com.p2p.BellP2P;
import com.p2p.pppp_api.PPCS_APIs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The screens no Java code starts: each test starts its screen by the intent the host would send,
 * with the state the host leaves (a logged-in account of the replacement backend, stored
 * doorbells), and closes what it started afterwards.
 */
public abstract class ScreensTestCase extends AppTestCase {
    static final String DID = "SIMB-000001-AAAAA";
    static final String PWD = "Secret123";
    private static final AtomicInteger SEQ = new AtomicInteger();

    private int mAppStatus;

    /** An account of the backend: address, login token and user id. */
    static final class Account {
        final String email;
        final String token;
        final long id;

        Account(String email, String token, long id) {
            this.email = email;
            this.token = token;
            this.id = id;
        }
    }

    @BeforeClass
    public static void backend() {
        startBackend();
    }

    @Before
    public void cleanState() {
        // The app is running: its launcher screen has passed (it marks the process as started).
        mAppStatus = App.getStatusCurrent();
        App.setStatusCurrent(App.STATUS_NORMAL);
        PPCS_APIs.resetDoorbells();
        grantPermissions();
    }

    @After
    public void closeScreens() {
        // Home frees P2P on the io pool when it closes; free() empties DEVICE_SESSION, so a marker
        // entry tells when it has run (a reconnect under way may add sessions after).
        boolean home = false;
        BellP2P.DEVICE_SESSION.put("freed?", -1);
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = mStarted.get(i);
            home |= c.get() instanceof MainActivity;
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        if (home) waitFor("P2P freed", () -> !BellP2P.DEVICE_SESSION.containsKey("freed?"));
        else BellP2P.getInstance().free();
        for (DeviceRecords d : MmkvManager.getDeviceList()) MmkvManager.deleteDevice(d.getDid());
        Constants.BELL_DEVICE_LIST.clear();
        Constants.SELECTED_DEVICE = null;
        PPCS_APIs.resetDoorbells();
        App.setStatusCurrent(mAppStatus);
    }

    /** Signs up, opens the mailed activation link and signs in, as a user does on a phone. */
    static Account newAccount(String tag) throws IOException {
        String email = tag + "-" + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@test.example";
        JSONObject reg = postJson("/icamservice/api/app/user/register", "{\"nickname\":\"" + tag + "\",\"username\":\""
                + email + "\",\"password\":\"" + PWD + "\",\"email\":\"" + email + "\"}", null);
        assertEquals(1, reg.optInt("code"));
        openActivationLink(email);
        JSONObject data = signIn(email);
        return new Account(email, data.optString("token"), data.optJSONObject("result").optLong("userId"));
    }

    /** The data of a sign-in reply (token and the account's profile). */
    static JSONObject signIn(String email) throws IOException {
        JSONObject reply = postJson("/icamservice/api/app/user/verify",
                "{\"username\":\"" + email + "\",\"password\":\"" + PWD + "\"}", null);
        assertEquals(reply.toString(), 1, reply.optInt("code"));
        return reply.optJSONObject("data");
    }

    /** What a login of this account on this phone leaves stored. */
    static void loggedIn(Account account) {
        markLoggedIn(account.email, account.token);
        SPUtils.getInstance("user_info").put("user_id", account.id);
        SPUtils.getInstance("user_info").put("password", PWD);
    }

    static JSONObject postJson(String path, String json, String token) throws IOException {
        try {
            return new JSONObject(post(path, json, token));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** A doorbell the user added earlier: stored, and in the list Home keeps. */
    static DeviceRecords storeDoorbell(String did, String name) {
        DeviceRecords record = new DeviceRecords();
        record.setDid(did);
        record.setName(name);
        record.setUser("admin");
        record.setPassword("123456789");
        record.setUserType(1);
        MmkvManager.addOrUpdateDevice(record);
        Constants.BELL_DEVICE_LIST.add(record);
        return record;
    }

    /** Home's list with this doorbell connected; returns its live record. */
    DeviceRecords connected() {
        storeDoorbell(DID, "Front door");
        start(MainActivity.class);
        waitFor("the doorbell online", () -> BellHelper.getDevice(DID) != null && BellHelper.getDevice(DID).getStatus() == 2);
        return BellHelper.getDevice(DID);
    }

    BellSettingActivity openSettings(DeviceRecords bell) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BellSettingActivity.class)
                .putExtra("device_did", bell.getDid()).putExtra("device_name", bell.getName())
                .putExtra("camera_user", bell.getUser()).putExtra("camera_pwd", bell.getPassword())
                .putExtra("device_type", bell.getDeviceType());
        return start(BellSettingActivity.class, intent);
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * A screen started for a result ends: its result goes back to the screen that started it, as
     * the system delivers it.
     */
    static void returnResult(Activity host, Intent started, Activity finished) {
        assertEquals(true, finished.isFinishing());
        shadowOf(host).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(10);
    }

    static void click(View v) {
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        idle(10);
    }

    /** Taps a settings row. */
    static void tap(SettingItemView item) {
        click(item.findViewById(com.evtenor.lib_bell.R.id.cl_setting_item_root));
    }

    /** Taps the title bar's right action. */
    static void tapRight(Activity activity) {
        click(((com.evtenor.lib.app.AppActivity) activity).getTitleBar().getRightView());
    }

    /** Lays the list out and taps the row showing this text. */
    static void clickRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        View row = row(list, text);
        if (row == null) throw new AssertionError("no row " + text);
        click(row);
    }

    /** The list's row (laid out 1080 x 4000) that shows this text, or null. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            for (TextView t : viewsOf(list.getChildAt(i), TextView.class)) {
                if (text.contentEquals(t.getText())) return list.getChildAt(i);
            }
        }
        return null;
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
