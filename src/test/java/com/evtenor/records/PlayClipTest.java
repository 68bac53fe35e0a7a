package com.evtenor.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.BellRemoteVideoPlayActivity;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.p2p.MyRender;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;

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

        BellRemoteVideoPlayActivity play = open(BellRemoteVideoPlayActivity.class, intent);
        // the clip is 31 frames at 10 frames/s; the screen closes after its last frame
        waitFor("clip played to its end", play::isFinishing);
        assertEquals("00:03", ((TextView) find(play, R.id.tvTotalTime)).getText().toString());
        assertEquals("00:03", ((TextView) find(play, R.id.tvPlayTime)).getText().toString());
        assertEquals(96, ((SeekBar) find(play, R.id.seekProgress)).getProgress());
        Field render = BellRemoteVideoPlayActivity.class.getDeclaredField("mMyRender");
        render.setAccessible(true);
        assertEquals(31, ((MyRender) render.get(play)).getFrameCount());
    }
}
