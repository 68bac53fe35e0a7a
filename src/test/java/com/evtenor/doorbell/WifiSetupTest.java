package com.evtenor.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SetupDevIdActivity;
import com.evtenor.lib_bell.constant.MmkvManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * B5: SetupDevIdActivity -> Wi-Fi: through the doorbell's hotspot the app lists the networks the
 * doorbell sees (113) and sends the chosen one (114); the doorbell is then added.
 */
public class WifiSetupTest extends DoorbellTestCase {

    /**
     * Add-doorbell steps up to the networks the doorbell lists, then the second one, Office, is
     * chosen; with officeGone the doorbell no longer sees it when the app sends it.
     */
    private SetupDevIdActivity joinOffice(boolean officeGone) {
        SetupDevIdActivity setup = openSetupFromHome();
        ((EditText) find(setup, R.id.etDevId)).setText("SIMB-000002-BBBBB");
        ((EditText) find(setup, R.id.etDevName)).setText("Porch");
        find(setup, R.id.btNext).performClick();            // -> connection type
        find(setup, R.id.clConnectWifi).performClick();
        find(setup, R.id.btNext).performClick();            // "already on Wi-Fi?"
        ShadowDialog.getLatestDialog().findViewById(com.evtenor.lib.R.id.tv_ui_cancel).performClick();   // no
        find(setup, R.id.btNext).performClick();            // reset done -> join the hotspot
        find(setup, R.id.btNext).performClick();            // "connected to the hotspot?"
        ShadowDialog.getLatestDialog().findViewById(com.evtenor.lib.R.id.tv_ui_confirm).performClick();

        RecyclerView networks = (RecyclerView) find(setup, R.id.rcyWifiList);
        waitFor("networks listed", () -> networks.getAdapter().getItemCount() == 2);
        idle(100);
        View office = row(networks, 1);
        assertEquals("Office", ((TextView) office.findViewById(R.id.tvWifiName)).getText().toString());
        office.performClick();
        View dialog = popup(setup);
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("office-secret");
        if (officeGone) System.setProperty("ppcs.doorbell.wifi", "HomeWiFi:-45");
        dialog.findViewById(R.id.btConnect).performClick();
        return setup;
    }

    @Test
    public void doorbellJoinsChosenWifiAndIsAdded() {
        SetupDevIdActivity setup = joinOffice(false);
        waitFor("doorbell added", () -> !MmkvManager.getDeviceList().isEmpty());
        assertEquals("SIMB-000002-BBBBB", MmkvManager.getDeviceList().get(0).getDid());
        assertEquals(MainActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        assertEquals("Office", ask(DID2, "{\"pro\":\"get_wifi\",\"cmd\":112,\"user\":\"admin\",\"pwd\":\"123456789\"}")
                .optString("wifissid"));
    }

    /** A refused network sends the app back to the reset step, where Next goes on again. */
    @Test
    public void refusedWifiGoesBackToTheResetStep() {
        try {
            SetupDevIdActivity setup = joinOffice(true);
            waitFor("the reset step", () -> find(setup, R.id.clDevConnectWifi).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, find(setup, R.id.clDevConnectScanWifi).getVisibility());
            assertTrue(find(setup, R.id.btNext).isEnabled());
        } finally {
            System.clearProperty("ppcs.doorbell.wifi");
        }
    }
}
