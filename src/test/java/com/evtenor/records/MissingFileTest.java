package com.evtenor.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.CmdResultBean;
import com.evtenor.lib_bell.ui.activity.BellRemoteVideoPlayActivity;
import com.evtenor.lib_bell.ui.activity.CheckPhotoActivity;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.evtenor.lib_bell.ui.record.CheckDevicePhotoActivity;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.p2p.pppp_api.PPCS_APIs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A clip or photo that is gone: the screens fall back instead of waiting for ever. */
public class MissingFileTest extends RecordsTestCase {

    /** Reads the log again once the doorbell has answered the format. */
    public static class Formatted {
        @Subscribe
        public void onReply(CmdResultBean reply) {
            if (reply.cmd == 110 && reply.isSuccess()) Bell2JsonHelper.getDeviceLog(DID, USER, PWD);
        }
    }

    @Test
    public void goneFilesEndInTheirFallbacks() throws Exception {
        PPCS_APIs.simulateCall(DID, 1);
        PPCS_APIs.simulateCall(DID, 2);
        DevLogActivity log = openEventLog(startApp(), 2);
        RecyclerView rows = (RecyclerView) find(log, R.id.recyclerView);
        click(rows, 1);
        Intent clip = nextStarted(log);
        assertEquals(BellRemoteVideoPlayActivity.class.getName(), clip.getComponent().getClassName());
        click(rows, 0);
        Intent photoIntent = nextStarted(log);
        assertEquals(CheckDevicePhotoActivity.class.getName(), photoIntent.getComponent().getClassName());
        // meanwhile the doorbell's card is formatted: its log, clips and photos are gone
        Formatted formatted = new Formatted();
        EventBus.getDefault().register(formatted);
        try {
            Bell2JsonHelper.setSdInfoProtocol(DID, USER, PWD, 1);
            waitFor("empty log", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        } finally {
            EventBus.getDefault().unregister(formatted);
        }

        // the call's clip: no frame comes, the player closes after 5 s
        BellRemoteVideoPlayActivity play = start(BellRemoteVideoPlayActivity.class, clip);
        idle(4900);
        assertFalse(play.isFinishing());
        idle(200);
        assertTrue(play.isFinishing());

        // the alarm's photo: after 15 s the default picture (square, the photos are 4:3), nothing saved
        CheckDevicePhotoActivity photo = start(CheckDevicePhotoActivity.class, photoIntent);
        idle(15000);
        waitFor("default picture", () -> EventPhotoTest.shown(photo) == EventPhotoTest.SQUARE);
        assertFalse(new File(Bell2FileHelper.getRecordPicFilePath(DID, photoIntent.getStringExtra("file_name"))).exists());

        // a gallery picture deleted before it is opened: the default picture
        File gone = LocalGalleryTest.picture("2024-05-01", "2024_05_01_08_00_00.jpg");
        assertTrue(gone.delete());
        Intent viewer = new Intent(RuntimeEnvironment.getApplication(), CheckPhotoActivity.class).putExtra("url", gone.getPath());
        CheckPhotoActivity local = start(CheckPhotoActivity.class, viewer);
        waitFor("default picture", () -> EventPhotoTest.shape((ImageView) find(local, R.id.photo_view)) == EventPhotoTest.SQUARE);
    }
}
