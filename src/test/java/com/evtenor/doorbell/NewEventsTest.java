/*
 * Logs two motion events on the front doorbell before the app starts. It then checks that the
 * event counts read from both doorbells reach the stored log numbers, the Records tab badge, and
 * each doorbell's row in the Records list.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;

/** E1: the Records tab shows which doorbells have new events (their 1112 counts). */
public class NewEventsTest extends DoorbellTestCase {

    @Test
    public void recordsTabShowsNewEventCounts() {
        storeDoorbell(DID1, "Front door", USER, PWD);
        storeDoorbell(DID2, "Back door", USER, PWD);
        // two motion alarms the front doorbell logged while the app was closed
        PPCS_APIs.simulateCall(DID1, 2);
        PPCS_APIs.simulateCall(DID1, 2);
        MainActivity main = startMain();
        // A count is null until it has been read, so the wait covers the back doorbell too, though
        // its count is empty.
        waitFor("event counts read", () -> MmkvManager.getDeviceLogNum(DID1) != null
                && MmkvManager.getDeviceLogNum(DID2) != null);
        waitFor("Records tab badge", () -> {
            // Row 1 of the bottom navigation is the Records tab; with only the front doorbell's
            // events, its badge reads 2.
            TextView badge = row(find(main, R.id.rv_home_navigation), 1).findViewById(R.id.tv_navigation_num);
            return badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText());
        });

        View recordsTab = row(find(main, R.id.rv_home_navigation), 1);
        recordsTab.performClick();
        idle(100);
        // card finds each row by did, so the order of the Records list does not matter.
        TextView frontBadge = card(find(main, R.id.rcyLog), DID1).findViewById(R.id.tvDevNewLogNum);
        TextView backBadge = card(find(main, R.id.rcyLog), DID2).findViewById(R.id.tvDevNewLogNum);
        assertEquals(View.VISIBLE, frontBadge.getVisibility());
        assertEquals("2", frontBadge.getText().toString());
        // assertNotEquals accepts both INVISIBLE and GONE for a doorbell without new events.
        assertNotEquals(View.VISIBLE, backBadge.getVisibility());
    }
}
