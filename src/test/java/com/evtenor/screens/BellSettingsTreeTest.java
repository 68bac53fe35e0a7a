/*
 * Walks the doorbell settings tree under Robolectric with a fake PPCS doorbell of type 2, opening
 * each sub-screen by tapping its row. Each change is checked by reopening the screen and seeing
 * the value the doorbell kept. A second test starts BellSettingMoreActivity with other type extras
 * to reach the sleep, pan-tilt and lock rows. It also toggles push for a camera bound on the
 * backend and confirms the change both there and in the push_enable prefs. A third test checks the
 * input rules of the light, sleep and recording forms. The @Before hook sets the type property and
 * resets the doorbells, and the @After hook clears the property.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.BellInfoActivity;
import com.evtenor.lib_bell.ui.activity.BellLockControlActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingAlarmActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingBasicActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingCloudActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingInitActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingLightActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingLowPowerActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingMoreActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingPushActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingPushServerActivity;
import com.evtenor.lib_bell.ui.activity.BellSettingVideoActivity;
import com.evtenor.lib_bell.ui.activity.BellVersionActivity;
import com.evtenor.lib_bell.widget.ItemEditView;
import com.evtenor.lib_bell.widget.SettingItemView;
import com.p2p.pppp_api.PPCS_APIs;
import com.xw.repo.BubbleSeekBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * G6: the doorbell's full settings tree. The doorbell is connected as Home connects it; the
 * settings screen is started as its host starts it, each sub-screen from the tap on its row.
 */
public class BellSettingsTreeTest extends ScreensTestCase {
    /**
     * The doorbell type the fake doorbells are reset with; the first test checks the connected
     * record carries it, and the form-rules test passes it as the More intent's type.
     */
    private static final int TYPE = 2;

    @Before
    public void doorbellOfType2() {
        // A doorbell with a light, an alarm sensor and an SD card.
        System.setProperty("ppcs.doorbell.type", String.valueOf(TYPE));
        // Runs after the property is set, so the reset happens with type 2 already in place.
        PPCS_APIs.resetDoorbells();
    }

    @After
    public void defaultDoorbells() {
        // Cleared so tests outside this class get the default doorbells.
        System.clearProperty("ppcs.doorbell.type");
    }

    /**
     * Taps the row in from and returns the screen that the tap started, typed as screen. Opening
     * the same row again gives a fresh instance, which is how the tests see what the doorbell
     * kept.
     */
    private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        tap((SettingItemView) find(from, row));
        return startNext(from, screen);
    }

    private static SettingItemView item(Activity a, int id) {
        return (SettingItemView) find(a, id);
    }

    @Test
    public void settingsTreeShowsAndChangesTheDoorbellsSettings() {
        DeviceRecords bell = connected();
        assertEquals(TYPE, bell.getDeviceType());
        BellSettingActivity settings = openSettings(bell);

        // Alarm: the doorbell's motion alarm is off; switched on, the doorbell keeps it.
        BellSettingAlarmActivity alarm = open(settings, R.id.stiAlarm, BellSettingAlarmActivity.class);
        // The alarm screen is reopened from settings rather than reused, so the second reading
        // comes from the doorbell again.
        SettingItemView state = item(alarm, R.id.sti_alarm_state);
        String medium = str(R.string.center);
        // The sensibility row reading the center string marks the alarm settings as loaded; only
        // then is the switch's off state meaningful.
        waitFor("the alarm settings", () -> medium.contentEquals(item(alarm, R.id.sti_alarm_sensibility).mTxtRight.getText()));
        assertFalse(state.mSwitchRight.isChecked());
        state.mSwitchRight.setChecked(true);
        // tapRight submits the alarm form with the switch on.
        tapRight(alarm);
        BellSettingAlarmActivity again = open(settings, R.id.stiAlarm, BellSettingAlarmActivity.class);
        waitFor("the alarm kept on", () -> item(again, R.id.sti_alarm_state).mSwitchRight.isChecked());

        // Video: the SD card's size.
        BellSettingVideoActivity video = open(settings, R.id.stiVideo, BellSettingVideoActivity.class);
        // 7600 MB is the size the test expects the type-2 doorbell's SD card to show.
        waitFor("the SD card", () -> "7600 MB".contentEquals(item(video, R.id.sti_sd_total).mTxtRight.getText()));

        // More -> Basic: mirror the picture; the doorbell keeps it.
        BellSettingMoreActivity more = open(settings, R.id.stiMore, BellSettingMoreActivity.class);
        BellSettingBasicActivity basic = open(more, R.id.stiBasic, BellSettingBasicActivity.class);
        // Luminance at 50 marks the picture settings as loaded. Mirror is then switched on with no
        // save tap, yet the reopened screen must still show it on.
        waitFor("the picture settings", () -> progress(find(basic, R.id.seekLuminance)) == 50);
        assertFalse(item(basic, R.id.stiMirror).mSwitchRight.isChecked());
        item(basic, R.id.stiMirror).mSwitchRight.setChecked(true);
        // ... and turn the colour saturation up all the way.
        tap(item(basic, R.id.stiScreenSetting));
        // The saturation slider is reached after tapping the screen-setting row.
        slideToEnd(find(basic, R.id.seekSaturation));
        BellSettingBasicActivity basic2 = open(more, R.id.stiBasic, BellSettingBasicActivity.class);
        waitFor("the mirror kept", () -> item(basic2, R.id.stiMirror).mSwitchRight.isChecked());
        // Only saturation moved: it reads 100 while contrast stays at 50.
        assertEquals(100, progress(find(basic2, R.id.seekSaturation)));
        assertEquals(50, progress(find(basic2, R.id.seekContrast)));
        // The speaker volume up all the way; the microphone keeps its level.
        tap(item(basic2, R.id.stiVolume));
        slideToEnd(find(basic2, R.id.seekVoice));
        BellSettingBasicActivity basic3 = open(more, R.id.stiBasic, BellSettingBasicActivity.class);
        waitFor("the volume kept", () -> progress(find(basic3, R.id.seekVoice)) == 100);
        // The microphone level staying at 7 shows that sliding the voice bar left it alone.
        assertEquals(7, progress(find(basic3, R.id.seekMic)));

        // More -> Lights: the light's on-time; switched on, the doorbell keeps it.
        BellSettingLightActivity light = open(more, R.id.stiLights, BellSettingLightActivity.class);
        // A light duration of 30 marks the light settings as loaded.
        waitFor("the light settings", () -> "30".contentEquals(((ItemEditView) find(light, R.id.iev_light_duration)).mEdRightText.getText()));
        item(light, R.id.stiLightSwitch).mSwitchRight.setChecked(true);
        BellSettingLightActivity light2 = open(more, R.id.stiLights, BellSettingLightActivity.class);
        waitFor("the light kept on", () -> item(light2, R.id.stiLightSwitch).mSwitchRight.isChecked());

        // Info -> Version: what the doorbell reports.
        BellInfoActivity info = open(settings, R.id.stiDevInfo, BellInfoActivity.class);
        waitFor("the doorbell's details", () -> "127.0.0.1".contentEquals(item(info, R.id.stiDevIp).mTxtRight.getText()));
        BellVersionActivity version = open(info, R.id.stiFirmware, BellVersionActivity.class);
        // Taken from the info row after the version screen starts and compared with that screen's
        // text. The non-empty check stops two empty strings from passing as a match.
        String sysver = item(info, R.id.stiFirmware).mTxtRight.getText().toString();
        waitFor("the firmware version", () -> sysver.contentEquals(((android.widget.TextView) find(version, R.id.tvFirmwareVersion)).getText()));
        assertFalse(sysver.isEmpty());

        // Push (kept by the doorbell): off for this phone, switched on.
        BellSettingPushActivity push = open(settings, R.id.stiPush, BellSettingPushActivity.class);
        // push_enable gains an entry for DID once the screen has fetched the state, so the off
        // check waits for it.
        waitFor("the push state", () -> SPUtils.getInstance("push_enable").contains(DID));
        assertFalse(item(push, R.id.stiPush).mSwitchRight.isChecked());
        item(push, R.id.stiPush).mSwitchRight.setChecked(true);
        BellSettingPushActivity push2 = open(settings, R.id.stiPush, BellSettingPushActivity.class);
        waitFor("push kept on", () -> item(push2, R.id.stiPush).mSwitchRight.isChecked());

        // More -> Reset/reboot: confirmed, the doorbell reboots and drops the link for a while.
        BellSettingInitActivity init = open(more, R.id.stiResetInit, BellSettingInitActivity.class);
        tap(item(init, R.id.sti_reboot));
        click(latestDialog().findViewById(com.evtenor.lib.R.id.btn_dialog_confirm));
        // The reboot toast is read straight after the confirm click, with no wait.
        assertEquals(str(R.string.success), lastToast());
        // The status leaving 2 shows the doorbell dropped the link after the reboot.
        waitFor("the doorbell rebooting", () -> bell.getStatus() != 2);
    }

    /** More's rows of other doorbell kinds (sleep, pan-tilt, lock), and the push switch kept by the backend. */
    @Test
    public void typeScreensAndServerPush() throws Exception {
        Account account = newAccount("push");
        loggedIn(account);
        DeviceRecords bell = connected();
        // These screens are started straight from moreIntent rather than from settings, so the
        // selected device is set by hand.
        Constants.SELECTED_DEVICE = bell;

        // A battery doorbell's More -> sleep: the doorbell's sleep timeout; switched on, it is kept.
        BellSettingMoreActivity more = start(BellSettingMoreActivity.class, moreIntent(bell, 1));
        BellSettingLowPowerActivity sleep = open(more, R.id.stiSleep, BellSettingLowPowerActivity.class);
        ItemEditView timeout = (ItemEditView) find(sleep, R.id.iev_sleep_duration);
        // 6 is the sleep timeout the doorbell starts with.
        waitFor("the sleep settings", () -> "6".contentEquals(timeout.mEdRightText.getText()));
        item(sleep, R.id.sti_sleep_state).mSwitchRight.setChecked(true);
        timeout.mEdRightText.setText("20");
        tapRight(sleep);
        // The save is valid because 20 is at or above the 15 s minimum, so the screen closes.
        assertTrue(sleep.isFinishing());
        BellSettingLowPowerActivity sleep2 = open(more, R.id.stiSleep, BellSettingLowPowerActivity.class);
        waitFor("the sleep kept", () -> "20".contentEquals(((ItemEditView) find(sleep2, R.id.iev_sleep_duration)).mEdRightText.getText()));
        assertTrue(item(sleep2, R.id.sti_sleep_state).mSwitchRight.isChecked());

        // A pan-tilt doorbell's More -> PTZ: its speed and cruise.
        BellSettingMoreActivity morePtz = start(BellSettingMoreActivity.class, moreIntent(bell, 5));
        BellSettingCloudActivity ptz = open(morePtz, R.id.stiPtz, BellSettingCloudActivity.class);
        String during = str(R.string.during);
        waitFor("the pan-tilt speed", () -> during.contentEquals(item(ptz, R.id.sti_cloud_speed).mTxtRight.getText()));

        // A lock doorbell's More -> lock: the relay delay the doorbell keeps.
        BellSettingMoreActivity moreLock = start(BellSettingMoreActivity.class, moreIntent(bell, 10));
        BellLockControlActivity lock = open(moreLock, R.id.stiLock, BellLockControlActivity.class);
        waitFor("the lock delay", () -> "5".contentEquals(item(lock, R.id.sti_lock_time).mTxtRight.getText()));

        // Push kept by the backend (a doorbell that pushes through the server): on, switched off.
        JSONObject camera = postJson("/skeeper/api/user/camera/addAndBound", "{\"uuid\":\"" + DID + "\",\"name\":\"Front door\"}",
                account.token).getJSONObject("data");
        SPUtils.getInstance("server_cameraId").put(DID, camera.getString("id"));
        BellSettingPushServerActivity push = start(BellSettingPushServerActivity.class);
        SettingItemView pushItem = item(push, R.id.stiPush);
        waitFor("the push state", () -> SPUtils.getInstance("push_enable").contains(DID));
        // A freshly bound camera's push starts on.
        assertTrue(pushItem.mSwitchRight.isChecked());
        pushItem.mSwitchRight.setChecked(false);
        String query = "{\"cameraId\":\"" + camera.getString("id") + "\"}";
        // The backend must report push off, and the local prefs must then hold 0 for DID.
        waitFor("the backend's push switch", () -> !pushEnabled(query, account));
        assertEquals(0, SPUtils.getInstance("push_enable").getInt(DID));
    }

    /** Rules of the settings forms: light time 5..600 s, sleep after 15 s at least, recording only online and with a time. */
    @Test
    public void settingsFormRules() {
        // This doorbell is only stored, not connected, so the forms are checked without a live
        // link until the status is set below.
        DeviceRecords bell = storeDoorbell(DID, "Front door");
        Constants.SELECTED_DEVICE = bell;
        Intent intent = moreIntent(bell, TYPE);

        // Each form gets a copy of the More intent retargeted to its own class, so all three carry
        // the same device extras.
        BellSettingLightActivity light = start(BellSettingLightActivity.class, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), BellSettingLightActivity.class));
        ((ItemEditView) find(light, R.id.iev_light_duration)).mEdRightText.setText("700");
        // 700 is above the 600 s top of the light-time range, so the save is refused and the
        // screen stays open.
        tapRight(light);
        assertEquals(str(R.string.light_time_range), lastToast());
        assertFalse(light.isFinishing());

        BellSettingLowPowerActivity sleep = start(BellSettingLowPowerActivity.class, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), BellSettingLowPowerActivity.class));
        item(sleep, R.id.sti_sleep_state).mSwitchRight.setChecked(true);
        ((ItemEditView) find(sleep, R.id.iev_sleep_duration)).mEdRightText.setText("10");
        // 10 is below the 15 s sleep minimum, so the save is refused.
        tapRight(sleep);
        assertEquals(str(R.string.device_sleep_time_err), lastToast());
        assertFalse(sleep.isFinishing());

        BellSettingVideoActivity video = start(BellSettingVideoActivity.class, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), BellSettingVideoActivity.class));
        // The first save stops at the offline check. After setStatus(2), the same save gets past
        // that check and stops at the SD range rule instead, since no recording time was set.
        tapRight(video);
        assertEquals(str(R.string.pppp_status_not_on_line), lastToast());
        bell.setStatus(2);
        tapRight(video);
        assertEquals(str(R.string.sdcard_range), lastToast());
        assertFalse(video.isFinishing());
    }

    /** Drags a slider to its end, as a finger would. */
    private static void slideToEnd(View slider) {
        // The bar is laid out by hand at 600 by 60, so touch coordinates map onto a known width.
        // The down and up events at x 599 and mid-height 30 land one pixel inside the right edge,
        // which puts the bar at its maximum.
        BubbleSeekBar bar = slider.findViewById(R.id.seekbar);
        bar.layout(0, 0, 600, 60);
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 599, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 599, 30, 0));
        // Gives the bar's pending work a moment to run before the caller reads progress.
        idle(10);
    }

    private static int progress(View slider) {
        // slider is the row view; the BubbleSeekBar sits inside it under R.id.seekbar.
        return ((BubbleSeekBar) slider.findViewById(R.id.seekbar)).getProgress();
    }

    private static boolean pushEnabled(String query, Account account) {
        try {
            // Any network or JSON failure becomes an AssertionError, so the call can sit inside a
            // waitFor condition.
            return postJson("/skeeper/api/user/camera/queryPushEnable", query, account.token).getJSONObject("data").getBoolean("pushEnable");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Intent moreIntent(DeviceRecords bell, int type) {
        // Carries the doorbell's did, name, user and password plus the given type, under the extra
        // keys the settings screens are started with.
        return new Intent(RuntimeEnvironment.getApplication(), BellSettingMoreActivity.class)
                .putExtra("device_did", bell.getDid()).putExtra("device_name", bell.getName())
                .putExtra("camera_user", bell.getUser()).putExtra("camera_pwd", bell.getPassword())
                .putExtra("device_type", type);
    }
}
