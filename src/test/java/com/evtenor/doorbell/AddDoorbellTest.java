package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;


import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SetupDevIdActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;

import org.junit.Test;

import java.util.List;

/** B3: Home "+" -> SelectDevActivity -> SetupDevIdActivity: a doorbell added by its ID joins the list. */
public class AddDoorbellTest extends DoorbellTestCase {

    @Test
    public void doorbellAddedByIdShowsOnHomeAndConnects() {
        SetupDevIdActivity setup = openSetupFromHome();
        ((EditText) find(setup, R.id.etDevId)).setText("simb000002bbbbb");
        ((EditText) find(setup, R.id.etDevName)).setText("Garage");
        find(setup, R.id.btNext).performClick();   // ID and name -> connection type (LAN preselected)
        find(setup, R.id.btNext).performClick();   // -> "on the same network"
        find(setup, R.id.btNext).performClick();   // Done
        assertEquals(MainActivity.class.getName(), nextStarted(setup).getComponent().getClassName());

        List<DeviceRecords> stored = MmkvManager.getDeviceList();
        assertEquals(1, stored.size());
        assertEquals("SIMB000002BBBBB", stored.get(0).getDid());
        assertEquals("admin", stored.get(0).getUser());

        mainController().resume();
        waitFor("new doorbell online", () -> status(DID2) == 2);
        idle(100);
        assertEquals("Online", homeCardState(DID2));
    }
}
