/*
 * Changes the doorbell's Wi-Fi from its settings. The list shows the current network first and
 * then the networks the doorbell scanned. A scanned network is picked and given a password, and
 * the doorbell's acceptance sends the app back to Home. Reopening the screen from the still-open
 * settings confirms the new current network.
 */
package com.evtenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.BellSettingWifiActivity;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.ui.activity.WifiPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** D10: the doorbell's Wi-Fi (112 current network, 113 scan, 114 set). */
public class BellWifiTest extends SettingsTestCase {

    @Test
    public void changeWifi() {
        DeviceSettingActivity settings = openSettings();
        find(settings, R.id.tvWifi).performClick();
        BellSettingWifiActivity wifi = startNext(settings, BellSettingWifiActivity.class);
        RecyclerView list = (RecyclerView) find(wifi, R.id.recyclerView);
        // the network it is on, then the networks it sees
        waitFor("the doorbell's networks", () -> rowTexts(list, R.id.tvWifiName).equals(Arrays.asList("HomeWiFi", "HomeWiFi", "Office")));

        // Index 2 is the scanned Office row, the first one after both HomeWiFi rows.
        list.getChildAt(2).performClick();
        WifiPwdActivity pwd = startNext(wifi, WifiPwdActivity.class);
        assertEquals("Office", ((android.widget.TextView) find(pwd, R.id.tvWifiName)).getText().toString());
        ((EditText) find(pwd, R.id.etPwd)).setText("office-pass ");
        find(pwd, R.id.btSave).performClick();
        assertTrue(pwd.isFinishing());
        // The password screen was started for a result, so its result is handed to the Wi-Fi
        // screen by hand, under the request that screen recorded.
        ShadowActivity.IntentForResult request = shadowOf(wifi).getNextStartedActivityForResult();
        shadowOf(wifi).receiveResult(request.intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());

        // accepted: back to the doorbell list
        waitFor("the doorbell's answer", wifi::isFinishing);
        // Once the doorbell accepts, the Wi-Fi screen finishes and starts Home.
        assertEquals(MainActivity.class.getName(), nextStarted(wifi).getComponent().getClassName());

        // read back
        find(settings, R.id.tvWifi).performClick();
        BellSettingWifiActivity again = startNext(settings, BellSettingWifiActivity.class);
        RecyclerView list2 = (RecyclerView) find(again, R.id.recyclerView);
        // Office now heads the list as the current network, ahead of the same scan results.
        waitFor("the new network", () -> rowTexts(list2, R.id.tvWifiName).equals(Arrays.asList("Office", "HomeWiFi", "Office")));
    }
}
