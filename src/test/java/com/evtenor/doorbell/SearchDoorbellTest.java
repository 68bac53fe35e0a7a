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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** B4: SetupDevIdActivity "Search" -> SearchDeviceActivity finds the doorbells on the LAN (UDP 8600). */
public class SearchDoorbellTest extends DoorbellTestCase {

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
        Intent request = nextStarted(setup);
        SearchDeviceActivity search = open(request, SearchDeviceActivity.class);

        RecyclerView list = (RecyclerView) find(search, R.id.rcy_search);
        long t0 = System.currentTimeMillis();
        try {
            waitFor("both doorbells found", () -> list.getAdapter().getItemCount() >= 2);
        } finally {
            System.out.println("DBG real " + (System.currentTimeMillis() - t0) + " count " + list.getAdapter().getItemCount());
            for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().contains("Lan") || t.getName().contains("Read_")) System.out.println("DBG thread " + t.getName() + " " + t.getState());
            try {
                Class<?> c = Class.forName("com.p2p.SearchDeviceHelper");
                java.lang.reflect.Method m = c.getDeclaredMethod("getInstance"); m.setAccessible(true);
                Object h = m.invoke(null);
                for (String f : new String[]{"mIsSearching", "mClient", "mListener"}) { java.lang.reflect.Field fl = c.getDeclaredField(f); fl.setAccessible(true); System.out.println("DBG " + f + "=" + fl.get(h)); }
            } catch (Exception e) { System.out.println("DBG " + e); }
        }
        assertEquals(2, list.getAdapter().getItemCount());
        idle(100);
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
        shadowOf(setup).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals("SIMB000002BBBBB", ((TextView) find(setup, R.id.etDevId)).getText().toString());
    }

    private static int indexOf(RecyclerView list, String did) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView id = row(list, i).findViewById(R.id.txt_search_did);
            if (did.contentEquals(id.getText())) return i;
        }
        throw new AssertionError(did + " not listed");
    }
}
