/*
 * Tests the add-doorbell screens against the simulated P2P layer and the test server. The LAN scan
 * test takes the found doorbell from search through naming and room choice to the server binding,
 * checked in the account's camera list. The detail-form test refuses an ID already stored and
 * stores a new one; the hotspot test checks the Wi-Fi settings link and the return home. The
 * permission test drives one camera request by hand through the permission library's request
 * fragment and checks the switch icons by resource id.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.AddDeviceActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SettingPermissionActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.AddDeviceDetailActivity;
import com.evtenor.lib_bell.ui.activity.BellNameLocationActivity;
import com.evtenor.lib_bell.ui.activity.DevScanAddActivity;
import com.evtenor.lib_bell.ui.activity.WifiHotspotActivity;
import com.p2p.pppp_api.PPCS_APIs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** G9: LAN scan add, hotspot help, add details, permission settings. */
public class AddScreensTest extends ScreensTestCase {
    /**
     * A second doorbell ID that is not yet stored: the one the scan finds and the form adds.
     */
    static final String DID2 = "SIMB-000002-BBBBB";

    /** The QR screen finds a new doorbell on the LAN; it is named, put in a room and bound to the account. */
    @Test
    public void lanScanAddsTheNewDoorbellWithNameAndRoom() throws Exception {
        // A new account, so its camera list on the server can be checked for the one bound
        // doorbell.
        Account account = newAccount("scan");
        loggedIn(account);
        // The doorbell already added stays quiet; the new one answers the search.
        storeDoorbell(DID, "Front door");
        // Taking the stored doorbell offline leaves DID2 as the only one answering the search.
        PPCS_APIs.setOnline(DID, false);
        // The phone is on a Wi-Fi network (the search asks for its gateway); P2P is up, as Home starts it.
        DhcpInfo wifi = new DhcpInfo();
        wifi.gateway = 0x0101A8C0;
        // The search reads the gateway from this DHCP info through the shadowed WifiManager.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(wifi);
        PPCS_APIs.PPCS_Initialize("".getBytes());

        DevScanAddActivity scan = start(DevScanAddActivity.class);
        assertNotNull(((ImageView) find(scan, com.evtenor.lib_bell.R.id.ivWifiCode)).getDrawable());
        // The countdown to the hotspot fallback shows in the title bar.
        assertEquals("120 s", ((com.hjq.bar.TitleBar) find(scan, com.evtenor.lib_bell.R.id.titleBar)).getRightView().getText().toString());
        // The scan stores the found doorbell itself; the short idle lets the screen finish and
        // start the naming screen.
        waitFor("the found doorbell", () -> MmkvManager.getDeviceList().size() == 2);
        idle(10);
        assertTrue(scan.isFinishing());
        BellNameLocationActivity name = startNext(scan, BellNameLocationActivity.class);
        assertEquals(DID2, MmkvManager.getDeviceList().get(1).getDid());

        RecyclerView rooms = (RecyclerView) find(name, R.id.recyclerView);
        String gate = str(com.evtenor.lib_bell.R.string.room_gate);
        // The room rows arrive after the screen starts, so the test waits for the gate room's row
        // before clicking it.
        waitFor("the rooms", () -> row(rooms, gate) != null);
        clickRow(rooms, gate);
        ((EditText) find(name, R.id.etDevName)).setText("Back door");
        click(find(name, R.id.btComplete));
        assertEquals(MainActivity.class.getName(), nextStarted(name).getComponent().getClassName());

        DeviceRecords added = MmkvManager.getDeviceList().get(1);
        assertEquals("Back door", added.getName());
        // Choosing the gate room stores position id 3, which the server record must match.
        assertEquals(3, added.getPositionId());
        // Binding to the server runs after the screen has moved on; the stored camera id for DID2
        // shows it has finished.
        waitFor("the server binding", () -> !SPUtils.getInstance("server_cameraId").getString(DID2).isEmpty());
        JSONArray cameras = postJson("/skeeper/api/app/queryListByUserId", "{}", account.token).getJSONArray("data");
        JSONObject camera = cameras.getJSONObject(0);
        assertEquals(DID2, camera.getString("uuid"));
        assertEquals("Back door", camera.getString("name"));
        assertEquals(3, camera.getInt("positionId"));
    }

    /** "Add by hand" opens the detail form; a new ID is stored, one already added is refused. */
    @Test
    public void addDetailsStoresTheDoorbell() throws Exception {
        markLoggedIn("detail@test.example", "t");
        storeDoorbell(DID, "Front door");
        AddDeviceActivity add = start(AddDeviceActivity.class);
        click(find(add, R.id.tvWifiSearch));
        AddDeviceDetailActivity detail = startNext(add, AddDeviceDetailActivity.class);
        // The form starts with the logged-in user's name filled in.
        assertEquals("detail@test.example", ((EditText) find(detail, com.evtenor.lib_bell.R.id.et_dev_user)).getText().toString());

        ((EditText) find(detail, com.evtenor.lib_bell.R.id.et_dev_did)).setText(DID);
        tapRight(detail);
        // An ID already in the device list is refused with a toast and nothing is added, so the
        // count stays 1.
        assertEquals(str(com.evtenor.lib_bell.R.string.added_already), lastToast());
        assertEquals(1, MmkvManager.getDeviceList().size());

        ((EditText) find(detail, com.evtenor.lib_bell.R.id.et_dev_did)).setText(DID2);
        ((EditText) find(detail, com.evtenor.lib_bell.R.id.et_dev_name)).setText("Garage");
        tapRight(detail);
        assertEquals(MainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        DeviceRecords stored = MmkvManager.getDeviceList().get(1);
        assertEquals(DID2, stored.getDid());
        assertEquals("Garage", stored.getName());
        // No password was typed, so this value comes from the form's own default.
        assertEquals("123456789", stored.getPassword());
    }

    @Test
    public void hotspotHelpOpensWifiSettingsAndReturnsHome() {
        WifiHotspotActivity hotspot = start(WifiHotspotActivity.class);
        click(find(hotspot, com.evtenor.lib_bell.R.id.btWifiSetting));
        // The help screen's button opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(hotspot).getNextStartedActivity().getAction());
        tapRight(hotspot);
        assertEquals(MainActivity.class.getName(), nextStarted(hotspot).getComponent().getClassName());
    }

    /** The camera switch shows off, asks when tapped, shows on once allowed, then leads to the app's settings page. */
    @Test
    public void permissionSettingsAskAndShowState() {
        // Only the camera is denied, so the microphone switch starts on and the camera switch off.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        SettingPermissionActivity settings = start(SettingPermissionActivity.class);
        assertEquals(R.drawable.ic_switch_view_off, icon(settings, R.id.ivCameraState));
        assertEquals(R.drawable.ic_switch_view_on, icon(settings, R.id.ivMicState));

        click(find(settings, R.id.clPermissionCamera));
        // The permission library asks through a fragment with this tag; its presence proves the
        // tap started a request.
        Fragment request = ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("XXPermissions.RequestFragment");
        assertNotNull("no permission request", request);
        grantPermissions();
        // The result is delivered by hand: 0 is PERMISSION_GRANTED, and grantPermissions
        // beforehand makes later checks see the camera as allowed.
        request.onRequestPermissionsResult(1024, new String[]{"android.permission.CAMERA"}, new int[]{0});
        idle(10);
        assertEquals(R.drawable.ic_switch_view_on, icon(settings, R.id.ivCameraState));

        click(find(settings, R.id.clPermissionCamera));
        // Once the camera is allowed, a tap opens the app's details page in system settings
        // instead of asking again.
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), page.getData().getSchemeSpecificPart());
    }

    private static int icon(SettingPermissionActivity a, int id) {
        // Robolectric's shadow reports which drawable resource the icon was created from, so the
        // on and off states can be compared by id.
        return shadowOf(((ImageView) find(a, id)).getDrawable()).getCreatedFromResId();
    }
}
