/*
 * Stores two doorbells and waits until both are online with snapshots and the front one has push
 * registered for this phone. It then deletes the front one from its Home card. The test checks the
 * Home list, the stored device list, the doorbell's own push state read through ask, and the app's
 * session map.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elderix.shix.R;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.constant.PushConfig;
import com.evtenor.lib_bell.util.BellHelper;
import com.p2p.BellP2P;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * B1's push registration (118) and B7: Home card -> delete -> confirm: the doorbell leaves the
 * list, storage and its push.
 */
public class DeleteDoorbellTest extends DoorbellTestCase {

    @Test
    public void deletedDoorbellLeavesListStorageAndPush() {
        PushConfig.FCM_TOKEN = "fcm-token-of-this-phone"; // fetched from Firebase on an earlier start
        storeDoorbell(DID1, "Front door", USER, PWD);
        storeDoorbell(DID2, "Back door", USER, PWD);
        startMain();
        waitFor("both doorbells online with snapshots", () -> status(DID1) == 2 && status(DID2) == 2
                && BellHelper.getDevice(DID1).getImageUpdateTime() > 0 && BellHelper.getDevice(DID2).getImageUpdateTime() > 0);
        // once connected, the app has the doorbell push its calls to this phone (118)
        String pushOf = "\"user\":\"admin\",\"pwd\":\"123456789\",\"UserUUID\":\"" + BellHelper.getPhoneUUID() + "\"";
        // ask uses a session of its own, so enable reports the doorbell's state for this phone's
        // UUID and not the app's view of it.
        waitFor("push registered on the doorbell",
                () -> ask(DID1, "{\"pro\":\"get_push\",\"cmd\":302," + pushOf + "}").optInt("enable") == 1);

        // Waiting keeps a late list update from rebinding the card between finding it and tapping
        // it.
        waitForHomeUpToDate();
        homeCard(DID1).findViewById(R.id.ivDelete).performClick();
        // Confirming the dialog starts the delete; the idle lets its main-thread work run.
        ShadowDialog.getLatestDialog().findViewById(com.evtenor.lib.R.id.tv_ui_confirm).performClick();
        idle(100);

        assertNull(homeCard(DID1));
        assertNotNull(homeCard(DID2));
        assertEquals(1, MmkvManager.getDeviceList().size());
        assertEquals(DID2, MmkvManager.getDeviceList().get(0).getDid());
        waitFor("push removed on the doorbell (301 del_push)",
                () -> ask(DID1, "{\"pro\":\"get_push\",\"cmd\":302," + pushOf + "}").optInt("enable") == 0);
        idle(2500);
        // A removed entry reads as -1, so the wait ends once the app has dropped DID1's session;
        // the 2.5 s idle before it lets the close run first.
        waitFor("link closed", () -> BellP2P.DEVICE_SESSION.getOrDefault(DID1, -1) < 0);
    }
}
