/*
 * Crops a picture file to a ratio and reports the new file to a listener registered through
 * start(). start() packs the path and ratio into the intent and maps the result code to onSucceed,
 * onError or onCancel. onCreate checks the source and names the output. It then hands the picture
 * to the system crop screen when createCropIntent can build an intent, or crops it in-process
 * through cropHere. The crop screen writes into the media store entry in mOutputUri, which
 * onActivityResult returns or deletes; both output fields survive recreation through the saved
 * state. Both paths end in finishWithUri or finishWithError.
 */
package com.evtenor.lib.ui.image;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.log.EvtenorLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crops a picture to a width:height ratio. The system crop screen
 * (com.android.camera.action.CROP) does it when an app answers that intent; otherwise the
 * centre of the picture is cut out here. The result is a new JPEG file.
 */
public final class ImageCropActivity extends BaseActivity {

    private static final String TAG = "ImageCropActivity";

    /**
     * Input extra keys read by onCreate; the OUT keys below are written by the finish methods and
     * read back in start().
     */
    private static final String INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath";
    private static final String INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX";
    private static final String INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY";
    private static final String INTENT_KEY_OUT_FILE_URI = "fileUri";
    private static final String INTENT_KEY_OUT_FILE_NAME = "fileName";
    private static final String INTENT_KEY_OUT_ERROR = "errorMessage";

    /**
     * Saved-state keys for the two output fields.
     */
    private static final String STATE_OUTPUT_URI = "outputUri";
    private static final String STATE_OUTPUT_NAME = "outputName";

    /**
     * Tells the crop screen's result apart from any other result in onActivityResult.
     */
    private static final int REQUEST_CROP = 0x6C;
    /**
     * A result code of its own, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so start()
     * can tell a failure from a cancel.
     */
    private static final int RESULT_ERROR = -2;

    /** Longest side of the picture decoded for cropping here. */
    private static final int MAX_DECODE_SIZE = 2048;

    /**
     * Crops file to cropRatioX:cropRatioY (0 for either keeps the whole picture) and reports
     * the new file to listener.
     */
    public static void start(BaseActivity activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.toString());
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX);
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // Success needs both RESULT_OK and a uri extra; RESULT_OK without a uri ends in
            // onCancel.
            if (resultCode == RESULT_OK && data != null && data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI) != null) {
                listener.onSucceed(data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI),
                        data.getStringExtra(INTENT_KEY_OUT_FILE_NAME));
            } else if (resultCode == RESULT_ERROR) {
                // The message is null when the result carries no intent.
                listener.onError(data != null ? data.getStringExtra(INTENT_KEY_OUT_ERROR) : null);
            } else {
                // Any other code, such as RESULT_CANCELED from the back key, counts as a cancel.
                listener.onCancel();
            }
        });
    }

    /**
     * Set by onCreate and createCropIntent and read when the crop screen answers; mOutputUri stays
     * null on the in-process path.
     */
    private Uri mOutputUri;
    private String mOutputName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the crop screen is open: its result still arrives here.
            mOutputUri = savedInstanceState.getParcelable(STATE_OUTPUT_URI);
            mOutputName = savedInstanceState.getString(STATE_OUTPUT_NAME);
            // Returning here keeps a recreated activity from starting a second crop.
            return;
        }

        File source = new File(getIntent().getStringExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH));
        // A missing ratio reads as 0, which keeps the whole picture.
        int ratioX = getIntent().getIntExtra(INTENT_KEY_IN_CROP_RATIO_X, 0);
        int ratioY = getIntent().getIntExtra(INTENT_KEY_IN_CROP_RATIO_Y, 0);
        if (!source.isFile()) {
            finishWithError("No picture at " + source);
            return;
        }

        // Named from the current time to the second, following the pattern
        // CROP_yyyyMMdd_HHmmss.jpg; Locale.ENGLISH keeps the digits ASCII. Both crop paths use
        // this name.
        mOutputName = "CROP_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".jpg";
        // A null intent means the system screen cannot be used, so the crop runs in-process.
        Intent cropIntent = createCropIntent(source, ratioX, ratioY);
        if (cropIntent != null) {
            startActivityForResult(cropIntent, REQUEST_CROP);
        } else {
            cropHere(source, ratioX, ratioY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT_URI, mOutputUri);
        outState.putString(STATE_OUTPUT_NAME, mOutputName);
    }

    /**
     * The system crop intent, or null when no app answers it or the picture has no content uri
     * to hand over.
     */
    private Intent createCropIntent(File source, int ratioX, int ratioY) {
        // The output entry is made last, so nothing is inserted into the media store when there is
        // no input uri or no app to answer.
        Uri input = getInputUri(source);
        if (input == null) {
            return null;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        // Null when no installed activity handles this action for this data and type.
        if (intent.resolveActivity(getPackageManager()) == null) {
            return null;
        }
        mOutputUri = createOutputUri();
        if (mOutputUri == null) {
            return null;
        }
        // The crop screen's extras. aspectX and aspectY are sent only when both ratios are
        // positive; otherwise the user crops freely. return-data false together with EXTRA_OUTPUT
        // has the screen write the JPEG to mOutputUri instead of returning a bitmap.
        intent.putExtra("crop", "true");
        if (ratioX > 0 && ratioY > 0) {
            intent.putExtra("aspectX", ratioX);
            intent.putExtra("aspectY", ratioY);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Lets the crop app read the input uri and write to the output uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Before Android 7 a file uri; from then on apps may only be handed content uris, so the
     * picture's media store entry.
     */
    private Uri getInputUri(File source) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(source);
        }
        // Finds the picture's row id by matching its absolute path against the DATA column;
        // try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?",
                new String[]{source.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A row id of 42 gives EXTERNAL_CONTENT_URI with /42 appended.
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
            }
        }
        // A file the media store does not list yields null, which sends onCreate to cropHere.
        return null;
    }

    /**
     * A new media store entry (Pictures/Crop) for the crop screen to write to.
     */
    private Uri createOutputUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, mOutputName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 the entry names its folder by relative path. Before that, the folder
        // must exist on disk and the entry takes the absolute file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Crop");
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crop");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            values.put(MediaStore.Images.Media.DATA, new File(dir, mOutputName).getAbsolutePath());
        }
        try {
            // A null return or a thrown RuntimeException both end with createCropIntent returning
            // null, so the crop runs through cropHere.
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            EvtenorLogger.e(TAG, "No media store entry for the crop: " + e);
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for other request codes are left to the base class.
        if (requestCode != REQUEST_CROP) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == RESULT_OK) {
            // The picture is at mOutputUri, written by the crop screen; data is not read.
            finishWithUri(mOutputUri, mOutputName);
            return;
        }
        // Nothing was written: the empty entry goes.
        if (mOutputUri != null) {
            getContentResolver().delete(mOutputUri, null, null);
        }
        // Any answer other than RESULT_OK, including a failed crop, is reported as a cancel.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Cuts the largest centred ratioX:ratioY rectangle out of the picture and saves it as JPEG
     * in the app's picture folder.
     */
    private void cropHere(File source, int ratioX, int ratioY) {
        // The first decode reads only the size. inSampleSize then doubles until the longest side
        // divided by it is at most 2048; e.g. 6000x4000 tries 1, then 2, then settles on 4, for a
        // 1500x1000 decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Decodes at the chosen sample size; a file BitmapFactory cannot read gives null here.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            finishWithError("Not a picture: " + source);
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // With no positive ratio the whole decoded picture is kept.
        if (ratioX > 0 && ratioY > 0) {
            // Full width when the picture is taller than the ratio, else full height.
            if ((long) width * ratioY <= (long) height * ratioX) {
                // Products are taken as long so large sides times ratios cannot overflow int.
                // 1000x1500 at 16:9 gets height 1000*9/16 = 562, while 1500x1000 at 1:1 takes the
                // else branch and gets width 1000.
                height = (int) ((long) width * ratioY / ratioX);
            } else {
                width = (int) ((long) height * ratioX / ratioY);
            }
        }
        // The rectangle is centred: 1500x1000 cut to 1000x1000 starts at x = 250, y = 0.
        // createBitmap can return the source itself, hence the comparison before recycling below.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);

        // When external app storage is unavailable, the app's internal files folder is used
        // instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File output = new File(dir, mOutputName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            finishWithError("Cannot create " + dir);
            return;
        }
        // JPEG at quality 90; the finally block frees the bitmaps whether or not the write worked.
        try (OutputStream stream = new FileOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            finishWithError("Cannot write " + output + ": " + e.getMessage());
            return;
        } finally {
            if (cropped != bitmap) {
                cropped.recycle();
            }
            bitmap.recycle();
        }
        // A file uri of the app-specific file, unlike the content uri returned by the system path.
        finishWithUri(Uri.fromFile(output), output.getName());
    }

    /**
     * Both crop paths report success here, with the uri and file name that start() reads.
     */
    private void finishWithUri(Uri uri, String name) {
        setResult(RESULT_OK, new Intent()
                .putExtra(INTENT_KEY_OUT_FILE_URI, uri)
                .putExtra(INTENT_KEY_OUT_FILE_NAME, name));
        finish();
    }

    /**
     * Logs the message and returns it under RESULT_ERROR, which start() turns into onError.
     */
    private void finishWithError(String message) {
        EvtenorLogger.e(TAG, message);
        setResult(RESULT_ERROR, new Intent().putExtra(INTENT_KEY_OUT_ERROR, message));
        finish();
    }

    public interface OnCropListener {

        /**
         * @param uri      the cropped picture
         * @param fileName its file name
         */
        void onSucceed(Uri uri, String fileName);

        void onError(String message);

        /**
         * Empty by default; start() calls it for any result that is neither a success nor an
         * error.
         */
        default void onCancel() {
        }
    }
}
