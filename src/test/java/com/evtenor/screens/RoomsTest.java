/*
 * Drives the room screens, and a doorbell's choice of room, end to end under Robolectric against
 * the backend that ScreensTestCase starts. Each test signs up a fresh account, stores its login
 * state and any doorbells in MmkvManager, then starts each screen by an explicit intent and taps
 * its rows and title-bar actions. Screens started for a result get no result from the system here,
 * so each one is handed back with returnResult. The intent read with nextStarted is passed to both
 * start and returnResult, so the result reaches the request it answers. The base class clears
 * stored doorbells and started screens after each test.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.RoomDevActivity;
import com.evtenor.bell.ui.activity.RoomEditActivity;
import com.evtenor.bell.ui.activity.RoomManagerActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.BellNameLocationActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingActivity;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** G3: rooms (list, add, rename, delete, their doorbells) and giving a doorbell a room. */
public class RoomsTest extends ScreensTestCase {

    @Test
    public void roomsAreAddedRenamedDeletedAndListTheirDoorbells() throws Exception {
        // newAccount builds the address from the tag, the clock and a counter, so runs do not
        // reuse an address on the backend's sign-up.
        Account account = newAccount("rooms");
        loggedIn(account);
        // storeDoorbell saves the record before the position is set, so it is saved a second time
        // for the room id to be kept; the gate row's count of 1 depends on it.
        DeviceRecords bell = storeDoorbell(DID, "Front door");
        bell.setPositionId(3);
        MmkvManager.addOrUpdateDevice(bell);

        RoomManagerActivity rooms = start(RoomManagerActivity.class);
        RecyclerView list = (RecyclerView) find(rooms, R.id.recyclerView);
        String gate = str(com.evtenor.lib_bell.R.string.room_gate);
        // row measures and lays the list out again on each call, so polling it picks up rows the
        // adapter adds after the rooms load.
        waitFor("the rooms", () -> row(list, gate) != null);
        // The count text is the digit followed by the device_num string, and the all-devices row
        // counts the same single doorbell.
        assertEquals("1" + str(com.evtenor.lib.R.string.device_num), text(row(list, gate), R.id.tvDevNum));
        assertEquals("1" + str(com.evtenor.lib.R.string.device_num), text(row(list, str(com.evtenor.lib.R.string.all_device)), R.id.tvDevNum));

        // A new room.
        tapRight(rooms);
        Dialog add = latestDialog();
        // The add dialog's name field is the first EditText under its decor view.
        viewsOf(add.getWindow().getDecorView(), EditText.class).get(0).setText("Attic");
        click(add.findViewById(com.evtenor.lib.R.id.tv_ui_confirm));
        waitFor("the new room", () -> row(list, "Attic") != null);

        // Renamed.
        clickRow(list, "Attic");
        // This is the intent the list sent, and it is reused in returnResult so the edit screen's
        // result is delivered against this request.
        Intent toEdit = nextStarted(rooms);
        RoomEditActivity edit = start(RoomEditActivity.class, toEdit);
        ((EditText) find(edit, R.id.etRoomName)).setText("Loft");
        tapRight(edit);
        // Saving goes through the backend, so the screen is polled until it finishes, because
        // returnResult asserts that it is finishing.
        waitFor("the new name", edit::isFinishing);
        returnResult(rooms, toEdit, edit);
        waitFor("the renamed room", () -> row(list, "Loft") != null);

        // Deleted.
        clickRow(list, "Loft");
        Intent toDelete = nextStarted(rooms);
        RoomEditActivity delete = start(RoomEditActivity.class, toDelete);
        click(find(delete, R.id.btDelete));
        waitFor("the deletion", delete::isFinishing);
        returnResult(rooms, toDelete, delete);
        // Requiring the gate row as well tells a reloaded list apart from one that is empty or not
        // yet filled.
        waitFor("the room gone", () -> row(list, "Loft") == null && row(list, gate) != null);
        // The backend's room list for this account holds 5 entries once the added room is deleted.
        JSONArray stored = postJson("/skeeper/api/app/getUserDevicePosition", "{}", account.token).getJSONArray("data");
        assertEquals(5, stored.length());

        // The gate's doorbells: removing the doorbell from there deletes it.
        clickRow(list, gate);
        Intent toGate = nextStarted(rooms);
        RoomEditActivity gateEdit = start(RoomEditActivity.class, toGate);
        click(find(gateEdit, R.id.clDevManager));
        // The gate's doorbell screen is started from the intent that the edit screen sent.
        RoomDevActivity devices = startNext(gateEdit, RoomDevActivity.class);
        RecyclerView devList = (RecyclerView) find(devices, R.id.recyclerView);
        // Removing a doorbell here deletes its stored record, not only its room, so the local
        // device list becomes empty.
        click(row(devList, "Front door").findViewById(R.id.ivDelete));
        assertTrue(MmkvManager.getDeviceList().isEmpty());
        devices.onBackPressed();
        // Going back from the doorbell screen sets RESULT_OK for the edit screen.
        assertEquals(Activity.RESULT_OK, shadowOf(devices).getResultCode());
    }

    /** From the doorbell's settings, its room is chosen; the settings and the room list show it. */
    @Test
    public void doorbellGetsARoomFromItsSettings() throws Exception {
        Account account = newAccount("place");
        loggedIn(account);
        // connected stores the doorbell, opens Home and waits until Home's record reports it
        // online, then returns that live record rather than the stored copy.
        DeviceRecords bell = connected();
        BellSettingActivity settings = openSettings(bell);
        // tap clicks the location row's root layout, and the screen this starts is read back with
        // nextStarted.
        tap((SettingItemView) find(settings, com.evtenor.lib_bell.R.id.stiDevLocation));
        Intent toPlace = nextStarted(settings);
        BellNameLocationActivity place = start(BellNameLocationActivity.class, toPlace);
        RecyclerView roomList = (RecyclerView) find(place, R.id.recyclerView);
        String garden = str(com.evtenor.lib_bell.R.string.room_garden);
        waitFor("the rooms", () -> row(roomList, garden) != null);
        clickRow(roomList, garden);
        tapRight(place);
        waitFor("the room saved", place::isFinishing);
        returnResult(settings, toPlace, place);
        // Once the result is handed back, the settings row's right text shows the chosen room's
        // name.
        assertEquals(garden, ((SettingItemView) find(settings, com.evtenor.lib_bell.R.id.stiDevLocation)).mTxtRight.getText().toString());

        RoomManagerActivity rooms = start(RoomManagerActivity.class);
        RecyclerView list = (RecyclerView) find(rooms, R.id.recyclerView);
        waitFor("the rooms", () -> row(list, garden) != null);
        assertEquals("1" + str(com.evtenor.lib.R.string.device_num), text(row(list, garden), R.id.tvDevNum));
        // The stored record now holds position id 4 for the garden, and it is the only stored
        // device, hence index 0.
        assertEquals(4, MmkvManager.getDeviceList().get(0).getPositionId());
    }

    /** Rules: built-in rooms can't be renamed or deleted; a name is required; an unchanged name asks nothing; doorbell names have no symbols. */
    @Test
    public void roomAndNameRules() throws Exception {
        Account account = newAccount("rrules");
        loggedIn(account);
        // With position id 2 and a built-in name, the edit screen hides delete and disables both
        // the name field and the doorbell entry.
        RoomEditActivity builtIn = start(RoomEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoomEditActivity.class)
                .putExtra("device_location_id", 2).putExtra("device_location", "Bedroom"));
        assertEquals(View.GONE, find(builtIn, R.id.btDelete).getVisibility());
        assertFalse(find(builtIn, R.id.etRoomName).isEnabled());
        assertFalse(find(builtIn, R.id.clDevManager).isEnabled());

        RoomEditActivity own = start(RoomEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoomEditActivity.class)
                .putExtra("device_location_id", 9).putExtra("device_location", "Attic"));
        ((EditText) find(own, R.id.etRoomName)).setText(" ");
        tapRight(own);
        assertEquals(str(com.evtenor.lib.R.string.room_name), lastToast());
        assertFalse(own.isFinishing());
        ((EditText) find(own, R.id.etRoomName)).setText("Attic");
        // Saving the unchanged name closes the screen with no result intent, so the list has
        // nothing to reload.
        tapRight(own);
        assertTrue(own.isFinishing());
        assertNull(shadowOf(own).getResultIntent());
        // After a doorbell left the room, saving the unchanged name still reports the move.
        DeviceRecords moved = storeDoorbell(DID, "Front door");
        moved.setPositionId(9);
        MmkvManager.addOrUpdateDevice(moved);
        RoomEditActivity withDevice = start(RoomEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoomEditActivity.class)
                .putExtra("device_location_id", 9).putExtra("device_location", "Attic"));
        click(find(withDevice, R.id.clDevManager));
        Intent toDevices = nextStarted(withDevice);
        RoomDevActivity devices = start(RoomDevActivity.class, toDevices);
        click(row((RecyclerView) find(devices, R.id.recyclerView), "Front door").findViewById(R.id.ivDelete));
        devices.onBackPressed();
        returnResult(withDevice, toDevices, devices);
        // Even with the name unchanged, the move reported by the doorbell screen makes this save
        // finish with RESULT_OK.
        tapRight(withDevice);
        assertTrue(withDevice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(withDevice).getResultCode());

        // Removing the doorbell above deleted its stored record, so it is stored again for the
        // name screen, which opens in its NAME mode.
        DeviceRecords bell = storeDoorbell(DID, "Front door");
        BellNameLocationActivity name = start(BellNameLocationActivity.class, new Intent(RuntimeEnvironment.getApplication(), BellNameLocationActivity.class)
                .putExtra("device_did", bell.getDid()).putExtra("device_edit_type", "NAME"));
        EditText field = (EditText) find(name, R.id.etDevName);
        // The dot is rejected: the format toast appears and the field is cleared, so the next save
        // finds it empty.
        field.setText("Door.1");
        tapRight(name);
        assertEquals(str(com.evtenor.lib_bell.R.string.input_format_from_Chinese_or_English_or_digital_components), lastToast());
        assertEquals("", field.getText().toString());
        // The empty field gets its own toast, and the screen stays open.
        tapRight(name);
        assertEquals(str(com.evtenor.lib_bell.R.string.please_enter_the_device_name), lastToast());
        assertFalse(name.isFinishing());
    }

    /**
     * Reads the TextView with this id in a row as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
