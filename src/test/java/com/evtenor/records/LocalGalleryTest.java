/*
 * Tests the saved-files gallery, which is built from the disk: before each test the picture and
 * video folders are emptied, then each test writes JPEG pictures into dated folders and empty
 * video files, opens the gallery by intent and reads its rows. page() picks a list from the
 * LocalRecordFragment pages in fragment-manager order and waits for a row count, because the rows
 * load after the screen starts. rows() turns each row into "# date" for a header or the record's
 * time text. The first test covers ordering, full-screen viewing and the video tab; the second
 * covers which files are listed, edit mode and deletion.
 */
package com.evtenor.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.evtenor.bell.app.App;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.ui.LocalRecordFragment;
import com.evtenor.lib_bell.ui.activity.BellLocalRecordActivity;
import com.evtenor.lib_bell.ui.activity.CheckPhotoActivity;
import com.evtenor.lib_bell.util.Bell2FileHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** G7: the gallery of pictures and videos the app saved (started by intent: no screen opens it). */
public class LocalGalleryTest extends RecordsTestCase {

    /**
     * Runs before each test, so files left by another test cannot change the row counts the
     * assertions expect.
     */
    @Before
    public void emptyGallery() {
        FileUtils.deleteAllInDir(Bell2FileHelper.getTakePicDirPath());
        FileUtils.deleteAllInDir(Bell2FileHelper.getVideoDirPath());
    }

    /** A picture as the app saves it: takePicture/yyyy-MM-dd/yyyy_MM_dd_HH_mm_ss.jpg */
    static File picture(String date, String name) throws IOException {
        // The folder for the given day is the file's parent; the grouping test also calls this
        // with no file, to leave an empty day folder.
        File file = new File(Bell2FileHelper.getTakePicDateDirPath(date), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 64x48 keeps the 4:3 ratio (64*3 = 48*4 = 192), so EventPhotoTest.shape reports PHOTO
            // rather than SQUARE when the picture is shown.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static BellLocalRecordActivity openGallery(RecordsTestCase test) {
        App.setStatusCurrent(App.STATUS_NORMAL); // the app runs: it has passed its start screen
        // The screen is started straight from the application context with an explicit intent,
        // because no screen in the app leads to it.
        return test.start(BellLocalRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BellLocalRecordActivity.class));
    }

    /** The list of a page (0 pictures, 1 videos) once it holds this many rows. */
    static RecyclerView page(BellLocalRecordActivity gallery, int page, int rows) {
        // Only LocalRecordFragment instances are kept, so the index counts gallery pages and no
        // other fragment the activity holds.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : gallery.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocalRecordFragment) pages.add(f);
        }
        RecyclerView list = pages.get(page).requireView().findViewById(R.id.rcy_local_record);
        // The count includes date headers: three pictures over two days make 5 rows.
        waitFor(rows + " gallery rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Each row's date header or record time, top to bottom. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView date = row.findViewById(R.id.txt_item_date);
            // A row that has a date view is a header; any other row is a record, read from its
            // time view.
            out.add(date != null ? "# " + date.getText() : ((TextView) row.findViewById(R.id.txt_pic_time)).getText().toString());
        }
        return out;
    }

    @Test
    public void browsePicturesAndVideos() throws IOException {
        picture("2024-05-01", "2024_05_01_08_00_00.jpg");
        File shown = picture("2024-05-01", "2024_05_01_09_30_00.jpg");
        picture("2024-05-02", "2024_05_02_10_00_00.jpg");
        File video = new File(Bell2FileHelper.getVideoDirPath("2024-05-02"), "2024_05_02_11_15_00.avi");
        // The video is an empty file, yet it is listed, so the list goes by file name, not by
        // content.
        assertTrue(video.createNewFile());

        BellLocalRecordActivity gallery = openGallery(this);
        // 5 rows: two day headers plus three pictures.
        RecyclerView pictures = page(gallery, 0, 5);
        assertEquals(List.of("# 2024-05-02", "10:00:00", "# 2024-05-01", "09:30:00", "08:00:00"), rows(pictures));

        // a picture opens full screen
        click(pictures, 3);
        Intent intent = nextStarted(gallery);
        assertEquals(CheckPhotoActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer receives the picture's full path as the "url" extra.
        assertEquals(shown.getPath(), intent.getStringExtra("url"));
        CheckPhotoActivity photo = start(CheckPhotoActivity.class, intent);
        waitFor("picture shown", () -> EventPhotoTest.shape((ImageView) find(photo, R.id.photo_view)) == EventPhotoTest.PHOTO);

        // the video tab lists the videos with their play icon
        find(gallery, R.id.rbTabVideo).performClick();
        // Page 1 is the video list; one video under one header gives 2 rows.
        RecyclerView videos = page(gallery, 1, 2);
        assertEquals(List.of("# 2024-05-02", "11:15:00"), rows(videos));
        // Row 1 is the video itself; its play icon must be visible.
        assertEquals(View.VISIBLE, row(videos, 1).findViewById(R.id.img_video_play).getVisibility());
    }

    @Test
    public void groupsByDateAndDeletesSelected() throws IOException {
        File older = picture("2024-05-09", "2024_05_09_08_00_00.jpg");
        // Only pictures named by their time are listed; the .txt file, the empty day folder and
        // the file at the gallery's top level are skipped as well, leaving 4 rows.
        picture("2024-05-09", "snapshot.jpg"); // no time in its name: left out
        assertTrue(new File(Bell2FileHelper.getTakePicDateDirPath("2024-05-09"), "2024_05_09_09_00_00.txt").createNewFile());
        File newer = picture("2024-05-10", "2024_05_10_07_00_00.jpg");
        Bell2FileHelper.getTakePicDateDirPath("2024-05-11"); // empty day: no header
        assertTrue(new File(Bell2FileHelper.getTakePicDirPath(), "readme.txt").createNewFile());

        BellLocalRecordActivity gallery = openGallery(this);
        RecyclerView pictures = page(gallery, 0, 4);
        // days newest first (2024-05-10 before 2024-05-09), each under its own header
        assertEquals(List.of("# 2024-05-10", "07:00:00", "# 2024-05-09", "08:00:00"), rows(pictures));
        View delete = find(gallery, R.id.btn_bottom_delete);
        // The delete button stays hidden until edit mode is on.
        assertEquals(View.GONE, delete.getVisibility());

        // Edit -> pick the newest picture -> delete: its file and its day's header go
        TextView edit = gallery.getTitleBar().getRightView();
        assertEquals(gallery.getString(R.string.main_edit), edit.getText().toString());
        edit.performClick();
        assertEquals(gallery.getString(R.string.done), edit.getText().toString());
        click(pictures, 1);
        // In edit mode a click selects the row instead of opening the viewer, so no screen is
        // started.
        assertNull(nextStarted(gallery));
        delete.performClick();
        // The picked picture was the only one on 2024-05-10, so its header goes too: 4 rows drop
        // to 2.
        waitFor("2 rows left", () -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(List.of("# 2024-05-09", "08:00:00"), rows(pictures));
        assertFalse(newer.exists());
        assertTrue(older.exists());

        // select all -> delete: nothing left
        find(gallery, R.id.btn_bottom_select_all).performClick();
        delete.performClick();
        waitFor("empty gallery", () -> pictures.getAdapter().getItemCount() == 0);
        assertFalse(older.exists());
    }
}
