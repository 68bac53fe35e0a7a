/*
 * Drives the lock timer schedule screen the way a user does: settings, then its lock time item,
 * then the list, adding each schedule through the add dialog and its time picker and deleting rows
 * with the confirm dialog. addSchedule must confirm the picker before ticking weekdays and saving,
 * because the picker is a second popup over the dialog. The list is refilled from the doorbell's
 * replies, so every check polls the rows with waitFor instead of reading them once. Rows are read
 * top to bottom, which is how their order, newest first, is checked.
 */
package com.evtenor.settings;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.dialog.RelayAutoAddDialog;
import com.evtenor.lib_bell.dialog.SelectSocketTimerDialog;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.ui.activity.LockTimerListActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** D14: lock timer schedules (1108), the whole list sent on every add and delete. */
public class LockTimerListTest extends SettingsTestCase {

    /**
     * Mode 1 or 2 picks its own item and any other value picks the third; days are weekday
     * checkbox ids, and none means no box is ticked.
     */
    private static void addSchedule(LockTimerListActivity screen, int mode, int hour, int minute, int... days) {
        ((TitleBar) find(screen, R.id.titleBar)).getRightView().performClick();
        RelayAutoAddDialog dialog = shownPopup(screen, RelayAutoAddDialog.class);
        // Example: mode 3 taps tvMode3, and so does 0 or 4.
        dialog.findViewById(mode == 1 ? R.id.tvMode1 : mode == 2 ? R.id.tvMode2 : R.id.tvMode3).performClick();
        dialog.findViewById(R.id.tvSelectTime).performClick();
        // shownPopup returns the last picker of this type, the one just opened by tvSelectTime.
        SelectSocketTimerDialog picker = shownPopup(screen, SelectSocketTimerDialog.class);
        ((WheelView) picker.findViewById(R.id.wheelHour)).setCurrentItem(hour);
        ((WheelView) picker.findViewById(R.id.wheelMinute)).setCurrentItem(minute);
        // Confirming hands the picked time back to the add dialog before the weekdays are ticked
        // and Save sends the entry.
        picker.findViewById(R.id.btn_confirm).performClick();
        for (int day : days) {
            dialog.findViewById(day).performClick();
        }
        dialog.findViewById(R.id.btSave).performClick();
    }

    @Test
    public void addAndDeleteSchedules() {
        DeviceSettingActivity settings = openSettings();
        find(settings, R.id.tvLockTime).performClick();
        LockTimerListActivity schedules = startNext(settings, LockTimerListActivity.class);
        RecyclerView list = (RecyclerView) find(schedules, R.id.recyclerView);
        // Waiting for the empty image ensures the first read from the doorbell is done before
        // anything is added.
        waitFor("the empty list", () -> shows(schedules, R.id.ivEmpty));

        // Row text is hour:minute, four spaces, then each ticked day followed by a space, as the
        // expected strings show.
        addSchedule(schedules, 1, 7, 15, R.id.cbWeekMo, R.id.cbWeekTu, R.id.cbWeekWe, R.id.cbWeekTh, R.id.cbWeekFr);
        waitFor("the first schedule", () -> rowTexts(list, R.id.tvTime).equals(
                Collections.singletonList("07:15    Mon Tue Wed Thu Fri ")));
        addSchedule(schedules, 3, 22, 0, R.id.cbWeekSu);
        // the newest is shown first, as read back from the doorbell
        waitFor("both schedules", () -> rowTexts(list, R.id.tvTime).equals(
                Arrays.asList("22:00    Sun ", "07:15    Mon Tue Wed Thu Fri ")));
        // The mode names follow row order: the mode 3 entry is on top, the mode 1 entry below it.
        assertEquals(Arrays.asList("Lock at the end time", "Stay unlocked during the time"), rowTexts(list, R.id.tvTypeName));
        // a third goes on top and a delete keeps the rest in order: the doorbell gets them oldest first
        addSchedule(schedules, 2, 12, 30, R.id.cbWeekSa);
        waitFor("three schedules", () -> rowTexts(list, R.id.tvTime).equals(
                Arrays.asList("12:30    Sat ", "22:00    Sun ", "07:15    Mon Tue Wed Thu Fri ")));
        // Deleting the top row must leave the other two in their order.
        row(list, R.id.tvTime, "12:30    Sat ").findViewById(R.id.ivDelete).performClick();
        confirmDialog();
        waitFor("the first two again", () -> rowTexts(list, R.id.tvTime).equals(
                Arrays.asList("22:00    Sun ", "07:15    Mon Tue Wed Thu Fri ")));

        row(list, R.id.tvTime, "07:15    Mon Tue Wed Thu Fri ").findViewById(R.id.ivDelete).performClick();
        confirmDialog();
        waitFor("one schedule left", () -> rowTexts(list, R.id.tvTime).equals(Collections.singletonList("22:00    Sun ")));
        // the last one: the app sends its empty-list placeholder
        row(list, R.id.tvTime, "22:00    Sun ").findViewById(R.id.ivDelete).performClick();
        confirmDialog();
        // Both the rows and the empty image are checked, so a list that still shows a stale row
        // fails.
        waitFor("no schedule left", () -> rowTexts(list, R.id.tvTime).isEmpty() && shows(schedules, R.id.ivEmpty));
    }
}
