/*
 * Base class for the records tests: before each test it grants permissions, resets the simulated
 * doorbells, marks a user logged in and stores one doorbell with the shared ID and credentials.
 * startApp runs Splash then MainActivity and waits until that doorbell is online; openEventLog
 * goes from the Records tab to the doorbell's log and waits for a given row count. row() lays a
 * list out at phone size so its view holders exist, and click() builds on it. After each test
 * every started screen is closed newest first, and P2P is freed only if startApp had run.
 */
package com.evtenor.records;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.p2p.BellP2P;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.After;
import org.junit.Before;


/**
 * A logged-in user with one stored doorbell; the screens a test opens are closed after it.
 */
public abstract class RecordsTestCase extends AppTestCase {
    /**
     * The simulated doorbell every records test talks to; USER and PWD are the credentials stored
     * with it.
     */
    static final String DID = "SIMB-000001-AAAAA";
    static final String USER = "admin";
    static final String PWD = "123456789";

    /**
     * Set by startApp so that closeAll frees P2P and clears the shared device list only when a
     * test actually started them.
     */
    private boolean mP2P;

    @Before
    public void storeDoorbell() {
        grantPermissions();
        PPCS_APIs.resetDoorbells();
        markLoggedIn("records@example.com", "records-token");
        DeviceRecords bell = new DeviceRecords();
        bell.setDid(DID);
        bell.setName("Front door");
        bell.setUser(USER);
        bell.setPassword(PWD);
        bell.setUserType(1);
        MmkvManager.addOrUpdateDevice(bell);
    }

    @After
    public void closeAll() {
        // Walking backwards closes the newest screen first.
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            try {
                // A screen the app has already finished and destroyed makes its controller throw;
                // the catch lets the remaining screens still be closed.
                mStarted.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        if (mP2P) {
            BellP2P.getInstance().free();
            Constants.BELL_DEVICE_LIST.clear();
        }
        // Reset again so simulated doorbell state cannot leak into the next test.
        PPCS_APIs.resetDoorbells();
    }

    /** The app's start with the doorbell online: Splash -> MainActivity, P2P connected. */
    protected MainActivity startApp() {
        mP2P = true;
        SplashActivity splash = start(SplashActivity.class, null);
        // Advances 3 s so the splash screen's wait is over and it has asked for the next screen.
        idle(3000);
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = start(MainActivity.class, main);
        // Waits until the first device in the shared list reports status 2, the value this wait
        // takes as online.
        waitFor("doorbell online", () -> !Constants.BELL_DEVICE_LIST.isEmpty()
                && Constants.BELL_DEVICE_LIST.get(0).getStatus() == 2);
        return activity;
    }

    /** Records tab -> the doorbell's row: its event log, once rows have arrived. */
    protected DevLogActivity openEventLog(MainActivity main, int rows) {
        // Item 1 is the Records tab; the idle lets its list fill before the first row is clicked.
        main.onNavigationItemSelected(1);
        idle(500);
        // The records list id comes from the app module's R, while the log list uses the library's
        // R.
        click((RecyclerView) find(main, com.elderix.shix.R.id.rcyLog), 0);
        Intent intent = nextStarted(main);
        assertEquals(DevLogActivity.class.getName(), intent.getComponent().getClassName());
        DevLogActivity log = start(DevLogActivity.class, intent);
        RecyclerView list = (RecyclerView) find(log, com.evtenor.lib_bell.R.id.recyclerView);
        waitFor(rows + " log rows", () -> list.getAdapter().getItemCount() == rows);
        return log;
    }

    /** The row view at this adapter position, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int position) {
        // Without an explicit measure and layout the list has no bound rows and
        // findViewHolderForAdapterPosition would return null; only positions that fit in the 1920
        // px height get a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
