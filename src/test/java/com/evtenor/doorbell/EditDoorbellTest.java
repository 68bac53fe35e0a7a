/*
 * Edits the only stored doorbell's name and login in the card's edit dialog. It then checks three
 * things: the stored record, the doorbell's own name read back with ask as admin, and the card
 * coming back online under the guest login with user type 0. The guest account is set as a system
 * property before the doorbells are reset and is cleared in @After.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.BellHelper;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.After;
import org.junit.Test;

/** B6: Home card -> EditDeviceDialog: new name, user and password are kept and used. */
public class EditDoorbellTest extends DoorbellTestCase {

    @After
    public void oneUserAgain() {
        // Cleared even when the test fails, so later classes get the default accounts.
        System.clearProperty("ppcs.doorbell.users");
    }

    @Test
    public void editedNameUserAndPasswordAreKeptAndUsed() {
        // The doorbells must know the guest account before the reset, or the edited login would be
        // refused instead of coming online.
        System.setProperty("ppcs.doorbell.users", "admin:123456789,guest:guest2024");
        PPCS_APIs.resetDoorbells();
        storeDoorbell(DID1, "Front door", USER, PWD);
        MainActivity main = startMain();
        waitFor("doorbell online with a snapshot", () -> status(DID1) == 2 && BellHelper.getDevice(DID1).getImageUpdateTime() > 0);
        // Keeps a late list update from rebinding the card before the edit icon is tapped.
        waitForHomeUpToDate();

        homeCard(DID1).findViewById(R.id.ivEdit).performClick();
        ((EditText) find(main, R.id.etDevName)).setText("Garden gate");
        ((EditText) find(main, R.id.etUserName)).setText("guest");
        ((EditText) find(main, R.id.etPwd)).setText("guest2024");
        find(main, R.id.btSave).performClick();
        idle(100);

        // The edited values land on the one stored record.
        DeviceRecords stored = MmkvManager.getDeviceList().get(0);
        assertEquals("Garden gate", stored.getName());
        assertEquals("guest", stored.getUser());
        assertEquals("guest2024", stored.getPassword());

        // the link restarts with the new user, and the doorbell takes the app's name (1002)
        waitFor("doorbell renamed", () -> "Garden gate".equals(ask(DID1,
                "{\"pro\":\"get_parms\",\"cmd\":1001,\"user\":\"admin\",\"pwd\":\"123456789\"}").optString("deviceName")));
        // contentEquals compares the name with the CharSequence getText returns.
        waitFor("card shows the new name, online as guest", () -> "Online".equals(homeCardState(DID1))
                && "Garden gate".contentEquals(((TextView) homeCard(DID1).findViewById(R.id.tvDevName)).getText()));
        // 0 is the guest user type from the new check_user reply.
        assertEquals(0, BellHelper.getDevice(DID1).getUserType());
    }
}
