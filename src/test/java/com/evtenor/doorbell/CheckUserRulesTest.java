/*
 * Starts the app with three doorbells, each taking two accounts, and checks what the app makes of
 * every doorbell's check_user reply. The @Before sets the doorbell and account properties and
 * resets the doorbells, and the @After clears them. One test reads an accepted reply's values from
 * the stored record and the cards. The other shows refusals as card states, a toast and a dialog,
 * and then feeds a -2 reply by hand.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.BellHelper;
import com.p2p.callback.P2PCallbackManager;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The check_user (100) reply: its fields fill the doorbell's record, its refusals show their reason. */
public class CheckUserRulesTest extends DoorbellTestCase {
    /**
     * A third id beside the base class's DID1 and DID2, so the -2 case has an online doorbell of
     * its own.
     */
    private static final String DID3 = "SIMB-000003-CCCCC";

    @Before
    public void threeDoorbellsTwoUsers() {
        // JUnit runs the base class's loggedIn first, and its reset comes before these properties
        // exist, so the doorbells are reset once more below.
        System.setProperty("ppcs.doorbells", DID1 + "," + DID2 + "," + DID3);
        // Each entry is user:password, comma-separated, so both doorbells' logins are accepted.
        System.setProperty("ppcs.doorbell.users", "admin:123456789,guest:guest2024");
        PPCS_APIs.resetDoorbells();
    }

    @After
    public void defaultDoorbells() {
        // Cleared so later test classes start from the default doorbells and accounts.
        System.clearProperty("ppcs.doorbells");
        System.clearProperty("ppcs.doorbell.users");
    }

    @Test
    public void acceptedReplyFillsTheRecord() {
        // DID1 logs in as admin and DID2 as guest, which gives the two user types checked below.
        storeDoorbell(DID1, "Front door", USER, PWD);
        storeDoorbell(DID2, "Back door", "guest", "guest2024");
        startMain();
        waitFor("both shown online", () -> "Online".equals(homeCardState(DID1)) && "Online".equals(homeCardState(DID2)));

        DeviceRecords admin = BellHelper.getDevice(DID1);
        // The reply's device type is copied to the record and also kept in the device_type store
        // under the did.
        assertEquals(83, admin.getDeviceType());
        // User type 1 comes from the admin login; the guest login below gets 0.
        assertEquals(1, admin.getUserType());
        assertEquals(1, admin.getSwitchResolution());
        assertEquals(83, SPUtils.getInstance("device_type").getInt(DID1));
        assertEquals(0, BellHelper.getDevice(DID2).getUserType());
        // only an admin gets the doorbell's settings on its card
        assertEquals(View.VISIBLE, homeCard(DID1).findViewById(R.id.ivSetting).getVisibility());
        // The guest card keeps the settings icon's space with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, homeCard(DID2).findViewById(R.id.ivSetting).getVisibility());
    }

    @Test
    public void refusalsShowTheirReason() {
        storeDoorbell(DID1, "Front door", USER, "not-the-password");   // -3
        storeDoorbell(DID2, "Back door", "nobody", PWD);               // -1
        storeDoorbell(DID3, "Side door", USER, PWD);
        MainActivity main = startMain();
        waitFor("refusals shown", () -> "Wrong device password".equals(homeCardState(DID1))
                && "Wrong user name".equals(homeCardState(DID2)) && "Online".equals(homeCardState(DID3)));

        // A wrong-password card only toasts its state and starts no screen.
        homeCard(DID1).findViewById(R.id.ivDevPic).performClick();
        idle(100);
        assertEquals("Wrong device password", lastToast());
        assertNull("no live view with a wrong password", nextStarted(main));
        homeCard(DID2).findViewById(R.id.ivDevPic).performClick();
        // A wrong user name gets a dialog titled no_permission instead of a toast.
        Dialog noPermission = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(com.evtenor.lib.R.string.no_permission),
                ((TextView) noPermission.findViewById(com.evtenor.lib.R.id.tv_ui_title)).getText().toString());
        noPermission.dismiss();

        // -2 (logged in elsewhere): the app marks it and reconnects by itself, here with success
        P2PCallbackManager.getInstance().getITransferMessageCallback()
                .callbackDeviceMessage(DID3, "{\"cmd\":100,\"result\":-2,\"status\":\"no ok\"}");
        // The -2 reply sets status 9 at once, before the reconnect brings the status back to 2 and
        // the card to Online.
        assertEquals(9, status(DID3));
        waitFor("reconnected", () -> status(DID3) == 2 && "Online".equals(homeCardState(DID3)));
    }
}
