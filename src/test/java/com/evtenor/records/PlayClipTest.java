/*
 * Plays a recorded clip end to end: a simulated call creates one log row, clicking it opens the
 * player with an .avi file name, and the test switches to full screen. The landscape configuration
 * is pushed through the screen's ActivityController to prove the same activity keeps running, then
 * the test waits for the player to finish on its own. Afterwards it checks the time labels, the
 * seek bar and the frame count, read by reflection from the player's private renderer field.
 */
package com.evtenor.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.BellRemoteVideoPlayActivity;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.p2p.MyRender;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** E3: log row of a call -> the recorded clip plays from the doorbell (206, channel 4). */
public class PlayClipTest extends RecordsTestCase {

    @Test
    public void playRecordedClip() throws Exception {
        PPCS_APIs.simulateCall(DID, 1);
        DevLogActivity log = openEventLog(startApp(), 1);
        click((RecyclerView) find(log, R.id.recyclerView), 0);
        Intent intent = nextStarted(log);
        assertEquals(BellRemoteVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("fileName").endsWith(".avi"));

        BellRemoteVideoPlayActivity play = start(BellRemoteVideoPlayActivity.class, intent);
        // The last controller in mStarted belongs to the player just started; it is needed to
        // deliver the configuration change.
        ActivityController<?> screen = mStarted.get(mStarted.size() - 1);
        // full screen: the screen turns to landscape and keeps playing
        find(play, R.id.ivSwitchLand).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        Configuration land = new Configuration(play.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange returns a recreated activity unless the screen handles the change
        // itself; assertSame proves it did, so playback is not restarted.
        screen.configurationChange(land);
        assertSame(play, screen.get());
        assertEquals(View.VISIBLE, find(play, R.id.clTitleLand).getVisibility());
        assertEquals(View.GONE, find(play, R.id.titleBar).getVisibility());
        // the clip is 31 frames at 10 frames/s; the screen closes after its last frame
        waitFor("clip played to its end", play::isFinishing);
        // Total and played time agree once the clip has run out: 31 frames at 10 frames/s is 3.1
        // s, shown as 00:03.
        assertEquals("00:03", ((TextView) find(play, R.id.tvTotalTime)).getText().toString());
        assertEquals("00:03", ((TextView) find(play, R.id.tvPlayTime)).getText().toString());
        assertEquals(96, ((SeekBar) find(play, R.id.seekProgress)).getProgress());
        // mMyRender is private, so reflection is used to read how many frames the renderer
        // received.
        Field render = BellRemoteVideoPlayActivity.class.getDeclaredField("mMyRender");
        render.setAccessible(true);
        assertEquals(31, ((MyRender) render.get(play)).getFrameCount());
    }
}
