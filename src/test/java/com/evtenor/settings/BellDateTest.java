/*
 * Walks the doorbell's date settings. It opens them from the device settings, checks the values
 * read from the doorbell, changes time zone, daylight saving and time server, and saves. It then
 * opens the screen again to confirm that the doorbell returns the new values. The first
 * DeviceSettingActivity stays open throughout, so both visits start from it through openDate.
 */
package com.evtenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.BellSettingDateActivity;
import com.evtenor.lib_bell.ui.activity.BellTimeZoneActivity;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.widget.SettingItemView;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** D11: time zone, daylight saving and time server (214 get, 215 set). */
public class BellDateTest extends SettingsTestCase {

    /**
     * Taps the time zone entry on the settings screen, then starts and returns the screen that the
     * tap requested.
     */
    private BellSettingDateActivity openDate(DeviceSettingActivity settings) {
        find(settings, R.id.tvTimeZone).performClick();
        return startNext(settings, BellSettingDateActivity.class);
    }

    private static SettingItemView item(BellSettingDateActivity date, int id) {
        return (SettingItemView) find(date, id);
    }

    @Test
    public void changeTimeZoneAndDaylightSaving() {
        DeviceSettingActivity settings = openSettings();
        BellSettingDateActivity date = openDate(settings);
        // The zone arrives from the doorbell after the screen opens, so the row text is polled
        // until it shows the doorbell's zone.
        waitFor("the doorbell's time zone", () -> item(date, R.id.sti_time_zone).mTxtRight.getText().toString().equals("GMT+00:00 London"));
        assertFalse(item(date, R.id.sti_summer_time).mSwitchRight.isChecked());

        item(date, R.id.sti_time_zone).findViewById(R.id.cl_setting_item_root).performClick();
        BellTimeZoneActivity zones = startNext(date, BellTimeZoneActivity.class);
        RecyclerView list = (RecyclerView) find(zones, R.id.recyclerView);
        waitFor("the zones", () -> list.getChildCount() > 0);
        // Tapping a zone closes the zone list, and the date screen is expected to show the pick
        // straight away, with no result handed back by the test.
        row(list, R.id.txt_item_text, "GMT+08:00 Beijing, Singapore").performClick();
        assertTrue(zones.isFinishing());
        assertEquals("GMT+08:00 Beijing, Singapore", item(date, R.id.sti_time_zone).mTxtRight.getText().toString());
        item(date, R.id.sti_summer_time).mSwitchRight.setChecked(true);

        // time server: the doorbell's own (pool.ntp.org) is not in the list, one is picked
        item(date, R.id.sti_time_server).findViewById(R.id.cl_setting_item_root).performClick();
        Dialog servers = ShadowDialog.getLatestDialog();
        // The server list is the first RecyclerView in the dialog's window, and idling lets its
        // rows be bound before one is picked.
        RecyclerView serverList = viewsOf(servers.getWindow().getDecorView(), RecyclerView.class).get(0);
        idle(10);
        row(serverList, View.NO_ID, "NTP3.ALIYUN.COM").performClick();
        // The picked server shows on the date screen only after the dialog is confirmed.
        confirmDialog();
        assertEquals("NTP3.ALIYUN.COM", item(date, R.id.sti_time_server).mTxtRight.getText().toString());

        TextView save = ((TitleBar) find(date, R.id.titleBar)).getRightView();
        assertEquals("Save", save.getText().toString());
        save.performClick();
        // Save finishes the screen at once, so the read-back below is polled while the reopened
        // screen loads its values from the doorbell.
        assertTrue(date.isFinishing());

        BellSettingDateActivity again = openDate(settings);
        waitFor("the new time zone read back", () -> item(again, R.id.sti_time_zone).mTxtRight.getText().toString()
                .equals("GMT+08:00 Beijing, Singapore") && item(again, R.id.sti_summer_time).mSwitchRight.isChecked()
                && item(again, R.id.sti_time_server).mTxtRight.getText().toString().equals("NTP3.ALIYUN.COM"));
    }
}
