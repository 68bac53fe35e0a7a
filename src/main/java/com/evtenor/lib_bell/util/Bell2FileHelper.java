/*
 * Builds the app's local storage paths under Constants.FILE_DIR_PATH and writes images there.
 * Directory getters create the folder on demand and return "" when that fails, and file getters
 * such as the device picture and video cover create an empty file up front. Date-based helpers put
 * today's files in a per-day subfolder named by DateUtil. The three save methods return cold
 * Observables that do the JPEG write on the RxJava IO scheduler and deliver a single true or false
 * on the Android main thread; the ...Void variants just subscribe and ignore the result.
 */
package com.evtenor.lib_bell.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.constant.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Bell2FileHelper {

    private final static String TAG = Bell2FileHelper.class.getSimpleName();

    /**
     * Root of every path this class builds; each path joins it with "/" and one or more segments.
     */
    private static final String FILE_DIR_PATH = Constants.FILE_DIR_PATH;

    /**
     * 刷新媒体文件，使其保存到本地文件夹后，在手机相册中，能即使显示
     */
    public static void refreshMediaFile(Context context, String path) {
        //插入图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts a media-scanner request for this one file so the gallery lists a newly saved
        // picture or video without a full rescan; the file is not checked for existence.
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public static String getSdCardUUID() {
        // The UUID lives in uuid.txt at the root; null means it has never been saved, otherwise
        // the whole file content is returned as is.
        String sdUUIDFilePath = String.format(Locale.getDefault(), "%s%s%s", FILE_DIR_PATH, "/", "uuid.txt");
        boolean result = FileUtils.isFileExists(sdUUIDFilePath);
        if (!result) {
            return null;
        }

        return FileIOUtils.readFile2String(sdUUIDFilePath);
    }

    public static void saveSdCardUUID(String uuid) {
        String sdUUIDFilePath = String.format(Locale.getDefault(), "%s%s%s", FILE_DIR_PATH, "/", "uuid.txt");
        boolean result = FileUtils.isFileExists(sdUUIDFilePath);
        // First write wins: once uuid.txt exists, later calls leave it untouched, so this method
        // never replaces a stored uuid.
        if (result) {
            return;
        }

        FileIOUtils.writeFileFromString(sdUUIDFilePath, uuid);
    }

    /**
     * 视频目录   /video
     */
    public static String getVideoDirPath() {
        String DEVICE_VIDEOS_DIR_PATH = String.format(Locale.getDefault(), "%s%s%s", FILE_DIR_PATH, "/", "video");
        // createOrExistsDir also succeeds when the folder is already there; "" signals that the
        // folder could not be made.
        boolean isCreateSuccess = FileUtils.createOrExistsDir(DEVICE_VIDEOS_DIR_PATH);
        if (!isCreateSuccess) {
            return "";
        }
        return DEVICE_VIDEOS_DIR_PATH;
    }

    /**
     * 通话录像 /video/日期
     *
     * @param date 日期
     * @return /video/日期
     */
    public static String getVideoDirPath(String date) {
        // Same as the no-argument form with one more level, e.g. date "d" gives root + "/video/d".
        String DEVICE_VIDEOS_DIR_PATH = String.format(Locale.getDefault(), "%s%s%s%s%s", FILE_DIR_PATH, "/", "video", "/", date);
        boolean isCreateSuccess = FileUtils.createOrExistsDir(DEVICE_VIDEOS_DIR_PATH);
        if (!isCreateSuccess) {
            return "";
        }
        return DEVICE_VIDEOS_DIR_PATH;
    }

    /**
     * /video/当前日期/文件名    通话录像
     */
    public static String getVideoFilePath(String fileName) {
        // Uses today's folder from DateUtil; if that folder cannot be created the prefix is "" and
        // the result becomes "/" + fileName.
        String DEVICE_VIDEOS_FILE_PATH = String.format(Locale.getDefault(), "%s%s%s", getVideoDirPath(DateUtil.getDateYYYY_MM_dd()), "/", fileName);
        EvtenorLogger.d(TAG, "getSaveVideoFilePath: " + DEVICE_VIDEOS_FILE_PATH);
        return DEVICE_VIDEOS_FILE_PATH;
    }

    /**
     * /video/当前日期/时间.avi   原生录像文件
     */
    public static String getNewRecordVideoFilePath() {
        // The file name is the current time from DateUtil.date2FileName with ".avi" appended,
        // placed in today's video folder.
        String DEVICE_VIDEOS_FILE_PATH = String.format(Locale.getDefault(), "%s%s%s%s", getVideoDirPath(DateUtil.getDateYYYY_MM_dd()), "/", DateUtil.date2FileName(), ".avi");
        EvtenorLogger.d(TAG, "getSaveVideoFilePath: %s", DEVICE_VIDEOS_FILE_PATH);
        return DEVICE_VIDEOS_FILE_PATH;
    }

    /**
     * /video_cover/日期/时间.jpg   原生录像缩略图文件
     */
    public static String getNewRecordVideoCoverPath(String videoPath) {

        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }

        // Mirrors the video path into the video_cover tree: "<root>/video/<day>/clip.avi" becomes
        // "<root>/video_cover/<day>/clip.jpg". replace changes every occurrence, and a path
        // lacking "/video/" or ".avi" keeps those parts unchanged.
        String coverPath = videoPath.replace("/video/", "/video_cover/").replace(".avi", ".jpg");
        EvtenorLogger.d(TAG, "getNewRecordVideoImageFilePath: videoPath: %s --> video_cover: %s", videoPath, coverPath);

        // The cover file is created empty so a later write has a path to open; "" means creation
        // failed, distinct from null for an empty videoPath.
        boolean isExist = FileUtils.createOrExistsFile(coverPath);
        if (!isExist) {
            return "";
        }

        return coverPath;
    }

    /**
     * /takePicture/日期
     */
    public static String getTakePicDateDirPath(String date) {
        // Per-day folder for snapshots, e.g. date "d" gives root + "/takePicture/d";
        // getTakePicFilePath uses it with today's date.
        String DEVICE_TAKE_PIC_DATE_DIR_PATH = String.format(Locale.getDefault(), "%s%s%s%s%s", FILE_DIR_PATH, "/", "takePicture", "/", date);
        boolean isCreateSuccess = FileUtils.createOrExistsDir(DEVICE_TAKE_PIC_DATE_DIR_PATH);
        if (!isCreateSuccess) {
            return "";
        }
        return DEVICE_TAKE_PIC_DATE_DIR_PATH;
    }

    public static String getTakePicDirPath() {
        String DEVICE_TAKE_PICS_DIR_PATH = String.format(Locale.getDefault(), "%s%s%s", FILE_DIR_PATH, "/", "takePicture");
        boolean isCreateSuccess = FileUtils.createOrExistsDir(DEVICE_TAKE_PICS_DIR_PATH);
        if (!isCreateSuccess) {
            return "";
        }
        return DEVICE_TAKE_PICS_DIR_PATH;
    }

    public static String getTakePicFilePath(String fileName) {
        String DEVICE_TAKE_PIC_FILE_PATH = String.format(Locale.getDefault(), "%s%s%s", getTakePicDateDirPath(DateUtil.getDateYYYY_MM_dd()), "/", fileName);
        EvtenorLogger.d(TAG, "getSaveTakePicFilePath: " + DEVICE_TAKE_PIC_FILE_PATH);
        return DEVICE_TAKE_PIC_FILE_PATH;
    }

    /**
     * /did/recordPicture        录像缩略图目录
     */
    public static String getRecordPicDirPath(String did) {
        // Per-device thumbnail folder keyed by did, created on demand.
        String DEVICE_RECORD_PIC_DIR_PATH = String.format(Locale.getDefault(), "%s%s%s%s%s", FILE_DIR_PATH, "/", did, "/", "recordPicture");
        boolean isCreateSuccess = FileUtils.createOrExistsDir(DEVICE_RECORD_PIC_DIR_PATH);
        if (!isCreateSuccess) {
            return "";
        }
        return DEVICE_RECORD_PIC_DIR_PATH;
    }

    /**
     * /did.jpg        缓存设备大图
     */
    public static String getDevicePicPath(String did) {
        String DEVICE_DID_PIC_PATH = String.format(Locale.getDefault(), "%s%s%s%s", FILE_DIR_PATH, "/", did, ".jpg");
        // Creating the file first gives the picture writers an existing path; an existing picture
        // is kept here and later truncated by the FileOutputStream that rewrites it.
        boolean isCreateSuccess = FileUtils.createOrExistsFile(DEVICE_DID_PIC_PATH);
        if (!isCreateSuccess) {
            return "";
        }
        return DEVICE_DID_PIC_PATH;
    }

    public static String getRecordPicFilePathFromTime(String did, String timeStr) {
        // Turns a time string into a file name by mapping spaces, dashes and colons to
        // underscores, e.g. "a b-c:d" becomes "a_b_c_d.jpg" in the device's thumbnail folder.
        return getRecordPicFilePath(did, timeStr.replace(" ", "_").replace("-", "_").replace(":", "_") + ".jpg");
    }

    public static String getRecordPicFilePath(String did, String fileName) {
        String DEVICE_RECORD_FILE_PATH = String.format(Locale.getDefault(), "%s%s%s", getRecordPicDirPath(did), "/", fileName);
        EvtenorLogger.d(TAG, "getSaveRecordPicFilePath: " + DEVICE_RECORD_FILE_PATH);
        return DEVICE_RECORD_FILE_PATH;
    }

    public static String getRemoteVideoSavePath(String fileName) {
        // Unlike the other getters this builds the remoteVideo path without creating the folder;
        // remoteVideoIsExists checks the very same path.
        String videoPathDir = String.format(Locale.getDefault(), "%s%s%s%s%s", FILE_DIR_PATH, "/", "remoteVideo", "/", fileName);
        return videoPathDir;
    }

    public static boolean remoteVideoIsExists(String fileName) {
        String videoPathDir = String.format(Locale.getDefault(), "%s%s%s%s%s", FILE_DIR_PATH, "/", "remoteVideo", "/", fileName);
        return FileUtils.isFileExists(videoPathDir);
    }

    public static Observable<Boolean> saveTakePic2SDCard(final String fileName, final Bitmap bitmap) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {

            String filePath;
            // The saved name comes from the current time with pattern yyyy_MM_dd_HH_mm_ss plus
            // ".jpg", inside today's takePicture folder.
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date());

            timeStamp += ".jpg";
            filePath = Bell2FileHelper.getTakePicFilePath(timeStamp);

            File photoFile = null;
            FileOutputStream out = null;
            try {
                photoFile = new File(filePath);
                // FileOutputStream creates or truncates the target; if the file cannot be opened
                // it throws, and the catch below turns that into false.
                out = new FileOutputStream(photoFile);

                // JPEG quality comes from ImageHelper for this bitmap; a false result from
                // compress is reported as false rather than as an error.
                int quality = ImageHelper.calculateQualityCompress(bitmap, 200);
                boolean isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);// 将图片保存到本地

                if (isSave) {
                    out.flush();
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.onNext(false);
                emitter.onComplete();
            } finally {
                // The stream is closed whatever happened; a close failure is only printed and does
                // not change the emitted value.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> saveDeviceNewPic2SDCard(final String did, final Bitmap bitmap) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {

            String filePath;
            // Target is root + "/" + did + ".jpg", created empty by getDevicePicPath and
            // overwritten here.
            filePath = Bell2FileHelper.getDevicePicPath(did);

            File photoFile = null;
            FileOutputStream out = null;
            try {
                photoFile = new File(filePath);
                out = new FileOutputStream(photoFile);

                int quality = ImageHelper.calculateQualityCompress(bitmap, 200);
                boolean isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);// 将图片保存到本地

                if (isSave) {
                    out.flush();
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.onNext(false);
                emitter.onComplete();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void saveDeviceNewPic2SDCardVoid(final String did, final Bitmap bitmap) {
        // Fire-and-forget: subscribing starts the write, and both result and disposable are
        // dropped.
        saveDeviceNewPic2SDCard(did, bitmap).subscribe();
    }

    public static void saveTakePic2SDCardVoid(final String fileName, final Bitmap bitmap) {
        saveTakePic2SDCard(fileName, bitmap).subscribe();
    }

    public static Observable<Boolean> saveRecordPic2SDCard(final String did, final Bitmap bitmap, final String fileName) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {

            // Unlike the snapshot save, the caller chooses the file name inside the device's
            // recordPicture folder.
            String filePath = Bell2FileHelper.getRecordPicFilePath(did, fileName);

            File photoFile = null;
            FileOutputStream out = null;
            try {
                photoFile = new File(filePath);
                out = new FileOutputStream(photoFile);

                int quality = ImageHelper.calculateQualityCompress(bitmap, 200);
                boolean isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);// 将图片保存到本地

                if (isSave) {
                    out.flush();
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.onNext(false);
                emitter.onComplete();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void saveRecordPic2SDCardVoid(final String did, final Bitmap bitmap, final String fileName) {
        saveRecordPic2SDCard(did, bitmap, fileName).subscribe();
    }

}
