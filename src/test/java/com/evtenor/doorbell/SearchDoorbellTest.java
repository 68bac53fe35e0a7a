/*
 * Goes from Home to SetupDevIdActivity, opens the LAN search and checks the doorbells it finds:
 * the stored one marked as added, the other offering add. Choosing the added one keeps the search
 * open. Choosing the other finishes it with RESULT_OK, and the test hands that result back to the
 * setup screen, which then shows the doorbell's id. Frames are paused during the search and
 * resumed in @After.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.SearchDeviceActivity;
import com.evtenor.bell.ui.activity.SetupDevIdActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/** B4: SetupDevIdActivity "Search" -> SearchDeviceActivity finds the doorbells on the LAN (UDP 8600). */
public class SearchDoorbellTest extends DoorbellTestCase {

    @After
    public void framesAsBefore() {
        // Resumed even after a failure, so later tests get frames again.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void searchFillsInTheChosenDoorbellsId() {
        storeDoorbell(DID1, "Front door", USER, PWD);
        // the phone is on the home Wi-Fi, here the loopback network the stand-in doorbells answer on
        DhcpInfo wifi = new DhcpInfo();
        wifi.ipAddress = 0x0100007F;
        wifi.gateway = 0x0100007F;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(wifi);
        SetupDevIdActivity setup = openSetupFromHome();
        find(setup, R.id.btSearch).performClick();
        // Taken before the search opens; the same intent is passed to receiveResult later to match
        // the request.
        Intent request = nextStarted(setup);
        // Frames run only as the test advances the clock: otherwise the search spinner's endless
        // animation makes the first idle run frames up to the search's 6 s timeout at once.
        ShadowChoreographer.setPaused(true);
        SearchDeviceActivity search = open(request, SearchDeviceActivity.class);

        RecyclerView list = (RecyclerView) find(search, R.id.rcy_search);
        // The wait ends as soon as two are listed; the next assertion shows no third entry came.
        waitFor("both doorbells found", () -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Lets the rows bind before their views are read.
        idle(100);
        // The search can list doorbells in either order, so rows are found by did.
        View front = row(list, indexOf(list, DID1));
        View back = row(list, indexOf(list, DID2));
        assertEquals(View.VISIBLE, front.findViewById(R.id.txt_search_device_added).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.img_search_device_add).getVisibility());

        front.performClick();      // already added: stays open
        assertTrue(!search.isFinishing());
        back.performClick();
        assertTrue(search.isFinishing());
        ShadowActivity result = shadowOf(search);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // The result is handed to setup by hand, as onActivityResult would receive it.
        shadowOf(setup).receiveResult(request, result.getResultCode(), result.getResultIntent());
        // The chosen id arrives in the field without its dashes.
        assertEquals("SIMB000002BBBBB", ((TextView) find(setup, R.id.etDevId)).getText().toString());
    }

    /**
     * Binds each row in turn to find a did's adapter position, and fails with the did when no row
     * shows it.
     */
    private static int indexOf(RecyclerView list, String did) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView id = row(list, i).findViewById(R.id.txt_search_did);
            if (did.contentEquals(id.getText())) return i;
        }
        throw new AssertionError(did + " not listed");
    }
}
