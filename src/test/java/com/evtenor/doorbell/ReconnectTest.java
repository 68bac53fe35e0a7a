package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.util.BellHelper;
import com.p2p.pppp_api.PPCS_APIs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * B2: pull to refresh reconnects every doorbell (an offline one comes online, an online one
 * sends a new snapshot); a tap on an offline doorbell's card reconnects it.
 */
public class ReconnectTest extends DoorbellTestCase {

    @Test
    public void refreshAndTapReconnect() {
        storeDoorbell(DID1, "Front door", USER, PWD);
        storeDoorbell(DID2, "Back door", USER, PWD);
        PPCS_APIs.setOnline(DID2, false);
        MainActivity main = startMain();
        waitFor("front online with a snapshot, back offline", () -> BellHelper.getDevice(DID1).getImageUpdateTime() > 0
                && "Offline".equals(homeCardState(DID2)));
        long firstSnapshot = BellHelper.getDevice(DID1).getImageUpdateTime();

        PPCS_APIs.setOnline(DID2, true);
        SmartRefreshLayout refresh = (SmartRefreshLayout) find(main, R.id.rlRefresh);
        refresh.autoRefresh();
        idle(500);
        assertTrue(refresh.isRefreshing());
        waitFor("back online, front's snapshot renewed", () -> "Online".equals(homeCardState(DID2))
                && BellHelper.getDevice(DID1).getImageUpdateTime() > firstSnapshot);
        idle(3000);
        assertFalse("spinner stopped: " + refresh.getState(), refresh.isRefreshing());

        // the back doorbell loses power, then comes back; a tap on its card reconnects it
        PPCS_APIs.setOnline(DID2, false);
        waitFor("link lost", () -> status(DID2) != 2 && status(DID2) != 0 && !"Online".equals(homeCardState(DID2)));
        PPCS_APIs.setOnline(DID2, true);
        homeCard(DID2).findViewById(R.id.ivDevPic).performClick();
        idle(100);
        assertEquals("Offline", lastToast());
        waitFor("online after a tap", () -> "Online".equals(homeCardState(DID2)));
        assertEquals("Online", homeCardState(DID1));
    }
}
