/*
 * Runs the app's OSS calls against a local backend that serves a bucket from files under its data
 * directory, so the test seeds recordings by writing files and confirms a delete by the file being
 * gone. Listing by date must return one prefix per day folder, listing a day must return only that
 * day's keys, a download must land in the app's remote video save path with the same bytes, and
 * after a delete the object must be gone from listings and a fresh download must save nothing.
 * Results are taken from the task each call returns, while the callback passed in does nothing.
 */
package com.evtenor.records;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.lib_bell.oss.OSSApi;
import com.evtenor.lib_bell.util.Bell2FileHelper;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** G10: cloud recordings listed, downloaded and deleted with the OSS SDK against the replacement server. */
public class CloudRecordsTest extends AppTestCase {
    private static final String UID = "SIMB-000001-AAAAA";

    @BeforeClass
    public static void storage() {
        startBackend();
        // Points the OSS SDK at the same host as the API; read only after startBackend has run.
        System.setProperty("bell.oss.endpoint", System.getProperty("bell.api.host"));
    }

    private static Path object(String key, String content) throws Exception {
        // Objects live at oss/<bucket>/<key> in the backend's data directory; parents are created
        // so nested keys work.
        Path file = backendDataDir().resolve("oss/example-record-bucket").resolve(key);
        Files.createDirectories(file.getParent());
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** What the SDK hands the code's callback (its onSuccess result). */
    private static final OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> NONE = new OSSCompletedCallback<>() {
        @Override
        public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
        }

        @Override
        public void onFailure(ListObjectsRequest request, ClientException c, ServiceException s) {
        }
    };

    /**
     * Keys in the order the listing returns them.
     */
    private static List<String> keys(ListObjectsResult result) {
        List<String> out = new ArrayList<>();
        for (OSSObjectSummary s : result.getObjectSummaries()) out.add(s.getKey());
        return out;
    }

    @Test
    public void listDownloadAndDelete() throws Exception {
        String base = "record/" + UID + "/";
        object(base + "photos/20240501/081500.jpg", "photo 1");
        object(base + "photos/20240502/093000.jpg", "photo 2");
        Path clip = object(base + "video/20240502/093000.mp4", "clip bytes");

        // Only the two photo day folders come back, in order, though a video folder exists too:
        // the photo and video listings are kept apart.
        assertEquals(List.of(base + "photos/20240501/", base + "photos/20240502/"),
                OSSApi.getAlarmCallRecordDate(UID, NONE).getResult().getCommonPrefixes());
        // Filtering by day leaves out the 20240501 photo.
        assertEquals(List.of(base + "photos/20240502/093000.jpg"),
                keys(OSSApi.getAlarmCallRecords(UID, "20240502", NONE).getResult()));
        assertEquals(List.of(base + "video/20240502/"), OSSApi.getVideoRecordDate(UID, NONE).getResult().getCommonPrefixes());
        assertEquals(List.of(base + "video/20240502/093000.mp4"), keys(OSSApi.getVideoRecord(UID, "20240502", NONE).getResult()));

        File saved = new File(Bell2FileHelper.getRemoteVideoSavePath("093000.mp4"));
        // Removed first so a file from an earlier run cannot pass the byte comparison.
        saved.delete();
        // waitUntilFinished blocks until the transfer ends; the callback is null here.
        OSSApi.downloadFile(base + "video/20240502/093000.mp4", "093000.mp4", null).waitUntilFinished();
        assertArrayEquals("clip bytes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved.toPath()));

        OSSApi.deleteRecord(base + "video/20240502/093000.mp4").waitUntilFinished();
        assertFalse(Files.exists(clip));
        // The listing no longer shows the deleted object, not just the file removal.
        assertTrue(OSSApi.getVideoRecord(UID, "20240502", NONE).getResult().getObjectSummaries().isEmpty());

        // a deleted recording can't be downloaded: nothing is saved
        assertTrue(saved.delete());
        OSSApi.downloadFile(base + "video/20240502/093000.mp4", "093000.mp4", null).waitUntilFinished();
        assertFalse(saved.exists());
    }
}
