/*
 * Drives the device settings screen's dialogs. Each one is opened from its row with popup, which
 * is given the dialog type and a condition its views must meet once the doorbell's values have
 * loaded. A value is changed and saved, then the dialog is opened again. The condition then checks
 * for the new value, so a save that never reaches the doorbell fails the wait. The private helpers
 * read, type into and save a dialog by view id.
 */
package com.evtenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.dialog.AlarmSettingDialog;
import com.evtenor.lib_bell.dialog.BellNotificationsDialog;
import com.evtenor.lib_bell.dialog.CallTimeDialog;
import com.evtenor.lib_bell.dialog.CameraTimeDialog;
import com.evtenor.lib_bell.dialog.DndSettingDialog;
import com.evtenor.lib_bell.dialog.LockRelayDialog;
import com.evtenor.lib_bell.dialog.OtherSettingDialog;
import com.evtenor.lib_bell.dialog.TalkTimeDialog;
import com.evtenor.lib_bell.dialog.VideoSettingDialog;
import com.evtenor.lib_bell.dialog.VoicemailSettingDialog;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** D2-D9 and D15: the settings screen's dialogs against the stand-in doorbell (1100-1103, 1110/1111, 101). */
public class DeviceSettingTest extends SettingsTestCase {

    private static String text(View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    private static void type(View popup, int id, String value) {
        ((EditText) popup.findViewById(id)).setText(value);
    }

    /**
     * The assertion fails if btSave has no click listener, because performClick then returns
     * false.
     */
    private static void save(View popup) {
        assertTrue(popup.findViewById(R.id.btSave).performClick());
    }

    /** D2 lock relay times (1101) and D3 monitor / ring / talk times (1103): set, then read back. */
    @Test
    public void lockRelayAndTimes() {
        DeviceSettingActivity settings = openSettingsLoaded();

        // The relay times load as 3 and 3, and both are changed before a single save.
        LockRelayDialog relay = popup(settings, R.id.tvLockRelay, LockRelayDialog.class,
                d -> text(d, R.id.etRelayTime1).equals("3") && text(d, R.id.etRelayTime2).equals("3"));
        type(relay, R.id.etRelayTime1, "5");
        type(relay, R.id.etRelayTime2, "7");
        save(relay);
        // Reopened, the dialog must show the saved times; it is dismissed so that the next row's
        // dialog is the one shown.
        popup(settings, R.id.tvLockRelay, LockRelayDialog.class,
                d -> text(d, R.id.etRelayTime1).equals("5") && text(d, R.id.etRelayTime2).equals("7")).dismiss();

        // Monitor, ring and talk times follow the same set-and-reopen steps, starting from loaded
        // values of 60, 30 and 60.
        CameraTimeDialog monitor = popup(settings, R.id.tvCameraTime, CameraTimeDialog.class,
                d -> text(d, R.id.etCameraTime).equals("60"));
        type(monitor, R.id.etCameraTime, "120");
        save(monitor);
        popup(settings, R.id.tvCameraTime, CameraTimeDialog.class, d -> text(d, R.id.etCameraTime).equals("120")).dismiss();

        CallTimeDialog ring = popup(settings, R.id.tvCallTime, CallTimeDialog.class, d -> text(d, R.id.etTime).equals("30"));
        type(ring, R.id.etTime, "45");
        save(ring);
        popup(settings, R.id.tvCallTime, CallTimeDialog.class, d -> text(d, R.id.etTime).equals("45")).dismiss();

        TalkTimeDialog talk = popup(settings, R.id.tvTalkTime, TalkTimeDialog.class, d -> text(d, R.id.etTime).equals("60"));
        type(talk, R.id.etTime, "90");
        save(talk);
        popup(settings, R.id.tvTalkTime, TalkTimeDialog.class, d -> text(d, R.id.etTime).equals("90")).dismiss();
    }

    /**
     * D4 notifications, D5 motion sensor, D6 resolution, D7 do not disturb, D8 voicemail (all
     * 1103): each switch set, then shown from the config the doorbell sends back.
     */
    @Test
    public void switches() {
        DeviceSettingActivity settings = openSettingsLoaded();

        // doorbell defaults: push on, motion alarm off
        BellNotificationsDialog notifications = popup(settings, R.id.tvActivityNotifications, BellNotificationsDialog.class,
                d -> isOn(d, R.id.ivRelayState) && !isOn(d, R.id.ivMotionSensorState));
        // Tapping a state icon toggles it: notifications turn the motion alarm on, and the motion
        // dialog turns recording on and raises sensitivity from 2 to 3.
        notifications.findViewById(R.id.ivMotionSensorState).performClick();
        save(notifications);

        AlarmSettingDialog motion = popup(settings, R.id.tvMotionSensor, AlarmSettingDialog.class,
                d -> !isOn(d, R.id.ivVideoRecordState) && text(d, R.id.tvSensitivityNum).equals("2"));
        motion.findViewById(R.id.ivVideoRecordState).performClick();
        motion.findViewById(R.id.ivSensitivityAdd).performClick();
        save(motion);

        // Resolution starts on and is turned off, while do not disturb and voicemail start off and
        // are turned on.
        VideoSettingDialog resolution = popup(settings, R.id.tvVideoResolution, VideoSettingDialog.class,
                d -> isOn(d, R.id.ivVideoResolution));
        resolution.findViewById(R.id.ivVideoResolution).performClick();
        save(resolution);

        DndSettingDialog dnd = popup(settings, R.id.tvDndSwitch, DndSettingDialog.class, d -> !isOn(d, R.id.ivDndSwitch));
        dnd.findViewById(R.id.ivDndSwitch).performClick();
        save(dnd);

        VoicemailSettingDialog voicemail = popup(settings, R.id.tvVoicemail, VoicemailSettingDialog.class,
                d -> !isOn(d, R.id.ivVoicemailState));
        voicemail.findViewById(R.id.ivVoicemailState).performClick();
        save(voicemail);

        // read back: resolution and do not disturb are shown only from the doorbell's reply
        popup(settings, R.id.tvActivityNotifications, BellNotificationsDialog.class,
                d -> isOn(d, R.id.ivRelayState) && isOn(d, R.id.ivMotionSensorState)).dismiss();
        popup(settings, R.id.tvMotionSensor, AlarmSettingDialog.class,
                d -> isOn(d, R.id.ivVideoRecordState) && text(d, R.id.tvSensitivityNum).equals("3")).dismiss();
        popup(settings, R.id.tvVideoResolution, VideoSettingDialog.class, d -> !isOn(d, R.id.ivVideoResolution)).dismiss();
        popup(settings, R.id.tvDndSwitch, DndSettingDialog.class, d -> isOn(d, R.id.ivDndSwitch)).dismiss();
        popup(settings, R.id.tvVoicemail, VoicemailSettingDialog.class, d -> isOn(d, R.id.ivVoicemailState)).dismiss();
    }

    /** D9 auto-reboot (1110/1111) and D15 details (the 101 reply's firmware version). */
    @Test
    public void autoRebootAndDetails() {
        DeviceSettingActivity settings = openSettingsLoaded();
        // The firmware version shown here comes from the doorbell's reply.
        OtherSettingDialog other = popup(settings, R.id.tvSetting, OtherSettingDialog.class,
                d -> !isOn(d, R.id.ivRebootState));
        assertEquals("2.1.0.100", text(other, R.id.tvFirmwareVersion));
        other.findViewById(R.id.ivRebootState).performClick();
        save(other);
        // After saving, no OtherSettingDialog is still shown on the screen.
        assertNull(shownPopup(settings, OtherSettingDialog.class));

        // the switch is kept by the doorbell: a new visit to the settings reads it back
        settings.finish();
        DeviceSettingActivity again = openSettings();
        popup(again, R.id.tvSetting, OtherSettingDialog.class, d -> isOn(d, R.id.ivRebootState)).dismiss();

        // details: the title bar's "i"
        TextView info = ((TitleBar) find(again, R.id.titleBar)).getRightView();
        assertEquals("i", info.getText().toString());
        info.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // The text must match exactly, spaces and line breaks included: device id, online status
        // and firmware version.
        assertEquals("Device ID: SIMB-000001-AAAAA \nDevice status: Online\n Firmware version: 2.1.0.100",
                ((TextView) details.findViewById(com.evtenor.lib.R.id.tv_message_message)).getText().toString());
    }
}
