package com.evtenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.dialog.LockNormalDialog;
import com.evtenor.lib_bell.dialog.LockTimerDialog;
import com.evtenor.lib_bell.dialog.SelectSocketTimerDialog;
import com.evtenor.lib_bell.ui.activity.CardTypeActivity;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.ui.activity.KeypadTypeActivity;
import com.evtenor.lib_bell.ui.activity.LockListActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** D12 keypad codes and D13 access cards (1105-1107). */
public class LockListTest extends SettingsTestCase {

    private static void type(View popup, int id, String value) {
        ((EditText) popup.findViewById(id)).setText(value);
    }

    private static void add(LockListActivity screen) {
        ((TitleBar) find(screen, R.id.titleBar)).getRightView().performClick();
    }

    /** Opens the time picker of the add dialog and picks hour:minute. */
    private static void pickTime(LockListActivity screen, View dialog, int field, int hour, int minute) {
        dialog.findViewById(field).performClick();
        SelectSocketTimerDialog picker = shownPopup(screen, SelectSocketTimerDialog.class);
        ((WheelView) picker.findViewById(R.id.wheelHour)).setCurrentItem(hour);
        ((WheelView) picker.findViewById(R.id.wheelMinute)).setCurrentItem(minute);
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    /** Normal keypad codes: add, a second code under a name the doorbell already has (refused), delete. */
    @Test
    public void keypadCodesAddRefuseAndDelete() {
        DeviceSettingActivity settings = openSettings();
        find(settings, R.id.tvKeypad).performClick();
        KeypadTypeActivity types = startNext(settings, KeypadTypeActivity.class);
        find(types, R.id.tvKeypadCodeNormal).performClick();
        LockListActivity codes = startNext(types, LockListActivity.class);
        RecyclerView list = (RecyclerView) find(codes, R.id.recyclerView);
        waitFor("the empty list", () -> shows(codes, R.id.ivEmpty));

        add(codes);
        LockNormalDialog dialog = shownPopup(codes, LockNormalDialog.class);
        type(dialog, R.id.etUserName, "Alice");
        type(dialog, R.id.etLatching, "5");
        type(dialog, R.id.etCodeNum, "1234");
        dialog.findViewById(R.id.tvRelay2).performClick();
        dialog.findViewById(R.id.btSave).performClick();
        waitFor("the added code", () -> rowTexts(list, R.id.tvName).equals(Collections.singletonList("Name: Alice")));
        View row = row(list, R.id.tvName, "Name: Alice");
        assertEquals("Code: 1234", ((TextView) row.findViewById(R.id.tvCodeCard)).getText().toString());
        assertEquals("Relay: 2", ((TextView) row.findViewById(R.id.tvRight1)).getText().toString());
        assertEquals("Relay time: 5s", ((TextView) row.findViewById(R.id.tvRight2)).getText().toString());

        // the doorbell keeps one entry a name: it refuses, the screen says so and keeps its list
        add(codes);
        dialog = shownPopup(codes, LockNormalDialog.class);
        type(dialog, R.id.etUserName, "Alice");
        type(dialog, R.id.etLatching, "3");
        type(dialog, R.id.etCodeNum, "5678");
        dialog.findViewById(R.id.btSave).performClick();
        waitFor("the refusal", () -> "Code already exists.".equals(lastToast()));
        assertEquals(Collections.singletonList("Name: Alice"), rowTexts(list, R.id.tvName));

        row(list, R.id.tvName, "Name: Alice").findViewById(R.id.ivDelete).performClick();
        confirmDialog();
        waitFor("the code deleted", () -> rowTexts(list, R.id.tvName).isEmpty() && shows(codes, R.id.ivEmpty));
    }

    /**
     * Timed cards: the weekdays, start and end time reach the doorbell under their own keys "sch",
     * "startTime", "endTime" (the doorbell keeps the request's values and the row shows them from
     * its list; LockListActivity.onClickLockTimerSave names its parameters one slot off the
     * dialog's order and passes them one slot off to addLockTimer, which puts them back), and the
     * card number is shown as entered.
     */
    @Test
    public void timedCardKeepsItsSchedule() {
        DeviceSettingActivity settings = openSettings();
        find(settings, R.id.tvAccessCard).performClick();
        CardTypeActivity types = startNext(settings, CardTypeActivity.class);
        find(types, R.id.tvCardTimer).performClick();
        LockListActivity cards = startNext(types, LockListActivity.class);
        RecyclerView list = (RecyclerView) find(cards, R.id.recyclerView);
        waitFor("the empty list", () -> shows(cards, R.id.ivEmpty));

        add(cards);
        LockTimerDialog dialog = shownPopup(cards, LockTimerDialog.class);
        type(dialog, R.id.etUserName, "Bob");
        type(dialog, R.id.etCodeNum, "2385944407");
        pickTime(cards, dialog, R.id.tvStarTime, 8, 30);
        pickTime(cards, dialog, R.id.tvEndTime, 17, 45);
        dialog.findViewById(R.id.cbWeekMo).performClick();
        dialog.findViewById(R.id.cbWeekWe).performClick();
        dialog.findViewById(R.id.btSave).performClick();
        assertNull(shownPopup(cards, LockTimerDialog.class));

        waitFor("the added card", () -> rowTexts(list, R.id.tvName).equals(Collections.singletonList("Name: Bob")));
        View row = row(list, R.id.tvName, "Name: Bob");
        assertEquals(Arrays.asList("Mon Wed ", "08:30 - 17:45", "Card ID: 2385944407"), Arrays.asList(
                ((TextView) row.findViewById(R.id.tvRight1)).getText().toString(),
                ((TextView) row.findViewById(R.id.tvRight2)).getText().toString(),
                ((TextView) row.findViewById(R.id.tvCodeCard)).getText().toString()));
    }
}
