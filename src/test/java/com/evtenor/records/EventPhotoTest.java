package com.evtenor.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.evtenor.lib_bell.ui.record.CheckDevicePhotoActivity;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;

import java.io.File;

/** E4: log row of an alarm -> its photo from the doorbell (210, channel 4), shown and saved. */
public class EventPhotoTest extends RecordsTestCase {

    static final int NONE = 0, SQUARE = 1, PHOTO = 2;

    /** What an image view shows, told by its shape: the doorbell's photos are 4:3, the default picture square. */
    static int shape(ImageView view) {
        Drawable d = view.getDrawable();
        if (d == null) return NONE;
        int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        return w == h ? SQUARE : w * 3 == h * 4 ? PHOTO : -1;
    }

    static int shown(CheckDevicePhotoActivity screen) {
        return shape((ImageView) find(screen, R.id.photo_view));
    }

    @Test
    public void viewAndSaveEventPhoto() {
        PPCS_APIs.simulateCall(DID, 2);
        DevLogActivity log = openEventLog(startApp(), 1);
        click((RecyclerView) find(log, R.id.recyclerView), 0);
        Intent intent = nextStarted(log);
        assertEquals(CheckDevicePhotoActivity.class.getName(), intent.getComponent().getClassName());
        String name = intent.getStringExtra("file_name");
        File saved = new File(Bell2FileHelper.getRecordPicFilePath(DID, name));

        CheckDevicePhotoActivity photo = start(CheckDevicePhotoActivity.class, intent);
        waitFor("photo shown", () -> shown(photo) == PHOTO);
        waitFor("photo saved", () -> saved.length() > 0);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals(320, bounds.outWidth); // the doorbell's 320x240 photo

        // opened again it comes from the saved file, with the doorbell switched off
        PPCS_APIs.setOnline(DID, false);
        CheckDevicePhotoActivity again = start(CheckDevicePhotoActivity.class, intent);
        waitFor("saved photo shown", () -> shown(again) == PHOTO);
        assertTrue(saved.delete());
    }
}
