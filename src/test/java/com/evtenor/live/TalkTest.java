/*
 * Checks two-way audio and how the talk_mode setting in the app_config preferences drives it,
 * measuring what the simulated doorbell receives through PPCS_APIs.talkBytesReceived. Mode 2 is
 * push-to-talk: audio goes out only between a touch down and up on the visible mic; the default
 * mode 3 talks from the start with the mic hidden. The mode can be chosen from the live view's
 * audio options, which apply at once, or from device settings, which the next live view picks up.
 * A threshold of 3 * 320 bytes means three 320-byte talk frames have arrived.
 */
package com.evtenor.live;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;

/** C2 talk to the visitor, C3 choose the talk mode. */
public class TalkTest extends LiveTestCase {

    private static void touch(View view, int action) {
        // Down and event time are both now, at point (1, 1) inside the view, dispatched straight
        // to the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    /** The doorbell hears nothing more for a while (talk frames go out every 80 ms). */
    private static void assertSilentPhone() {
        int before = PPCS_APIs.talkBytesReceived(DID);
        // 400 ms covers five 80 ms frame intervals, so any talk still running would raise the
        // count.
        long end = System.currentTimeMillis() + 400;
        waitFor("a quiet while", () -> System.currentTimeMillis() > end);
        assertEquals(before, PPCS_APIs.talkBytesReceived(DID));
    }

    @Test
    public void talkToVisitor() {
        // push-to-talk (mode 2): talking while the mic is held
        SPUtils.getInstance("app_config").put("talk_mode", 2);
        StreamPlayActivity play = openLive();
        View mic = find(play, R.id.ivMic);
        assertEquals(View.VISIBLE, mic.getVisibility());
        assertSilentPhone();

        touch(mic, MotionEvent.ACTION_DOWN);
        int start = PPCS_APIs.talkBytesReceived(DID);
        // Counted from the moment of the touch, so only frames sent while held satisfy it.
        waitFor("the doorbell hears the phone", () -> PPCS_APIs.talkBytesReceived(DID) >= start + 3 * 320);
        touch(mic, MotionEvent.ACTION_UP);
        // Lets the release take effect before the silence window starts.
        idle(100);
        assertSilentPhone();
    }

    @Test
    public void chooseTalkModeInLiveView() {
        // the default mode 3 talks from the start, with the mic hidden
        StreamPlayActivity play = openLive();
        View mic = find(play, R.id.ivMic);
        assertEquals(View.GONE, mic.getVisibility());
        waitFor("talking", () -> PPCS_APIs.talkBytesReceived(DID) >= 3 * 320);

        // Opens the audio options from the title, picks the first half-duplex row and saves.
        find(play, R.id.tvActionTitle).performClick();
        find(play, R.id.tvAudioOptions).performClick();
        find(play, R.id.clHalfDuplex1).performClick();
        find(play, R.id.btSave).performClick();

        // clHalfDuplex1 stores mode 1, which shows the mic and stops talking at once.
        assertEquals(1, SPUtils.getInstance("app_config").getInt("talk_mode"));
        assertEquals(View.VISIBLE, mic.getVisibility());
        idle(100);
        assertSilentPhone();
    }

    @Test
    public void chooseTalkModeInDeviceSettings() {
        MainActivity main = openHome();
        tapCardIcon(main, com.elderix.shix.R.id.ivSetting);
        DeviceSettingActivity settings = (DeviceSettingActivity) open(main, DeviceSettingActivity.class);
        find(settings, R.id.tvAudioOptions).performClick();
        find(settings, R.id.clHalfDuplex2).performClick();
        find(settings, R.id.btSave).performClick();
        // clHalfDuplex2 stores mode 2, push-to-talk.
        assertEquals(2, SPUtils.getInstance("app_config").getInt("talk_mode"));

        // the next live view uses it: push-to-talk, silent until the mic is held
        StreamPlayActivity play = tapCard(main);
        // Checked before the first picture: the mic is shown as soon as the screen reads mode 2.
        assertEquals(View.VISIBLE, find(play, R.id.ivMic).getVisibility());
        waitFor("first picture", () -> find(play, R.id.view_video_loading).getVisibility() == View.GONE);
        assertSilentPhone();
    }
}
