/*
 * openSetupFromHome leads to SetupDevIdActivity, whose Next button moves through three steps
 * before Done stores the doorbell in MmkvManager and returns to MainActivity. The first test
 * checks the stored record and that Home then shows the new doorbell online; the second checks
 * that a dashed ID stops at the first step and that an ID already stored is refused only at Done.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;


import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SetupDevIdActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;

import org.junit.Test;

import java.util.List;

/**
 * B3: Home "+" -> SelectDevActivity -> SetupDevIdActivity: a doorbell added by its ID joins the
 * list; a malformed ID or one already added is refused.
 */
public class AddDoorbellTest extends DoorbellTestCase {

    @Test
    public void doorbellAddedByIdShowsOnHomeAndConnects() {
        SetupDevIdActivity setup = openSetupFromHome();
        ((EditText) find(setup, R.id.etDevId)).setText("simb000002bbbbb");
        ((EditText) find(setup, R.id.etDevName)).setText("Garage");
        find(setup, R.id.btNext).performClick();   // ID and name -> connection type (LAN preselected)
        find(setup, R.id.btNext).performClick();   // -> "on the same network"
        find(setup, R.id.btNext).performClick();   // Done
        // Done returns to MainActivity instead of going back.
        assertEquals(MainActivity.class.getName(), nextStarted(setup).getComponent().getClassName());

        List<DeviceRecords> stored = MmkvManager.getDeviceList();
        assertEquals(1, stored.size());
        // The typed lower-case ID is stored upper-cased: "simb000002bbbbb" becomes
        // "SIMB000002BBBBB", with user "admin".
        assertEquals("SIMB000002BBBBB", stored.get(0).getDid());
        assertEquals("admin", stored.get(0).getUser());

        // Resuming the main screen lets Home reload the list and connect; the card must read
        // "Online" within 15 s.
        mainController().resume();
        waitFor("new doorbell shown online", () -> "Online".equals(homeCardState(DID2)));
    }

    @Test
    public void malformedOrKnownIdIsRefused() {
        // A doorbell is stored first, so the second ID below counts as known.
        storeDoorbell(DID1, "Front door", USER, PWD);
        SetupDevIdActivity setup = openSetupFromHome();
        EditText id = (EditText) find(setup, R.id.etDevId);
        // The dashed form is refused at the ID step itself with an "Invalid device ID" toast.
        id.setText("SIMB-12345-AAAAA");
        find(setup, R.id.btNext).performClick();
        idle(100);
        assertEquals("Invalid device ID", lastToast());
        assertEquals(View.VISIBLE, find(setup, R.id.clDevIdParent).getVisibility());   // still on the ID step

        id.setText("simb000001aaaaa");      // the stored SIMB-000001-AAAAA, typed without dashes
        // The duplicate passes both intermediate steps and is refused only at Done.
        find(setup, R.id.btNext).performClick();
        find(setup, R.id.btNext).performClick();
        find(setup, R.id.btNext).performClick();   // Done
        idle(100);
        assertEquals("This device has already been added", lastToast());
        // No screen is started and the stored list keeps its single doorbell.
        assertNull(nextStarted(setup));
        assertEquals(1, MmkvManager.getDeviceList().size());
    }
}
