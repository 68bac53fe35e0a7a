/*
 * Drives the live view against the simulated doorbell and checks what a viewer gets: decoded
 * pictures, audible sound, a bitrate label, a running countdown, and the HD/SD switch. A listener
 * added before the screen opens counts loud 16-bit samples written to any AudioTrack, and the
 * after-method removes it so it does not carry into the next test. The resolution switch is
 * confirmed three ways: the label text, the doorbell's own config read back over a second P2P
 * session with command 1102, and the picture width the activity records.
 */
package com.evtenor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.p2p.MyRender;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

/** C1 watch live video with sound, C4 switch HD/SD. */
public class LiveViewTest extends LiveTestCase {
    /**
     * Total of loud samples across all writes so far; it only grows, so the wait below needs more
     * than 8000 of them in all.
     */
    private final AtomicInteger mLoudSamples = new AtomicInteger();
    private final ShadowAudioTrack.OnAudioDataWrittenListener mSpeaker = (track, pcm, format) -> {
        // Reads little-endian 16-bit samples: the low byte is masked, the high byte is
        // sign-extended by the shift, e.g. bytes 0x18, 0xFC give -1000, which is not counted
        // because the test is strictly above 1000; the i + 1 bound skips a trailing odd byte.
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            if (Math.abs((short) ((pcm[i] & 0xff) | pcm[i + 1] << 8)) > 1000) mLoudSamples.incrementAndGet();
        }
    };

    @After
    public void removeSpeaker() {
        ShadowAudioTrack.removeAudioDataListener(mSpeaker);
    }

    @Test
    public void watchLiveWithSound() {
        ShadowAudioTrack.addAudioDataListener(mSpeaker);
        StreamPlayActivity play = openLive();

        // Read by reflection because the frame count is only reachable through the activity's
        // private renderer.
        MyRender render = ReflectionHelpers.getField(play, "mRender");
        TextView speed = (TextView) find(play, R.id.tvVideoSpeed);
        // the label shows each second's rate and falls back to 0.0 when a second brings none
        waitFor("pictures, sound and a rate", () -> render.getFrameCount() >= 15 && mLoudSamples.get() > 8000
                && speed.getText().toString().matches("[1-9]\\d*[.,]\\d+Kb/s|0[.,][1-9]Kb/s"));
        // the viewing time comes from the doorbell's config (lookTime 60 s) and counts down
        TextView countdown = (TextView) find(play, R.id.tvCountdownTime);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // With a 60 s viewing time, a value above 40 allows up to about 20 s between the stream
        // starting and this check.
        assertTrue(countdown.getText().toString(), Integer.parseInt(countdown.getText().toString()) > 40);
    }

    @Test
    public void switchHdSd() throws Exception {
        StreamPlayActivity play = openLive();
        TextView label = (TextView) find(play, R.id.tvPlayResolution);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(play.getString(R.string.video_hd), label.getText().toString());

        // The label flips at once; the doorbell and the pictures follow later, so both are waited
        // for below.
        label.performClick();
        assertEquals(play.getString(R.string.video_sd), label.getText().toString());
        try (SecondPhone phone = new SecondPhone(DID)) {
            waitFor("doorbell in SD", () -> {
                try {
                    // videoConfig 1 is what this test takes as SD on the doorbell's side.
                    return phone.ask(1102).getInt("videoConfig") == 1;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }
        // the pictures now come at the SD size
        waitFor("SD pictures", () -> ReflectionHelpers.<Integer>getField(play, "mVideoWidth") == 640);

        label.performClick();
        assertEquals(play.getString(R.string.video_hd), label.getText().toString());
        // Switching back must bring the width back to the HD size, proving the switch works in
        // both directions.
        waitFor("HD pictures", () -> ReflectionHelpers.<Integer>getField(play, "mVideoWidth") == 1920);
    }
}
