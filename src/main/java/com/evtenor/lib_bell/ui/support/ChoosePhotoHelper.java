package com.evtenor.lib_bell.ui.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.FileIOUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.util.ImageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picking an avatar from the gallery: opens the picker, finds the picked file, reads its
 * rotation and compresses it into a small JPEG for upload.
 */
public final class ChoosePhotoHelper {

    private static final String TAG = ChoosePhotoHelper.class.getSimpleName();
    /** Longest side of the compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;
    /** Largest compressed file, in kilobytes. */
    private static final int MAX_KB = 200;

    private ChoosePhotoHelper() {
    }

    /**
     * Opens the gallery to pick one image; the result comes to the activity's onActivityResult
     * with requestCode and the image's Uri as data.
     */
    public static void getPicFromPhoto(int requestCode, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No gallery app: any app that offers images.
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.setType("image/*");
            content.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(content, requestCode);
        }
    }

    /**
     * The file path of an image Uri: the path of a file Uri, the MediaStore path of a content
     * Uri when that file can be read, else a copy of the content in the app's cache. Null when
     * the Uri is null or cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * Degrees the image at path must be turned clockwise to stand upright (0, 90, 180 or 270),
     * from its EXIF orientation; 0 when it has none or cannot be read.
     */
    public static int getRotateDegree(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Reads the image at uri on an io thread, scales it to at most MAX_SIDE pixels on its long
     * side, turns it by rotateDegree clockwise and writes it as a JPEG of at most MAX_KB into the
     * cache; emits that file on the main thread. When the image cannot be read nothing is
     * emitted (callers subscribe without an error handler).
     */
    public static Observable<File> handlerCompressCameraImage(Uri uri, int rotateDegree) {
        return Observable.create((ObservableEmitter<File> emitter) -> {
            File file = compress(EvteNor.getApplicationContext(), uri, rotateDegree);
            if (file != null) {
                emitter.onNext(file);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static File compress(Context context, Uri uri, int rotateDegree) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                EvtenorLogger.e(TAG, "cannot decode %s", uri);
                return null;
            }

            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f || rotateDegree % 360 != 0) {
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postRotate(rotateDegree);
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }

            File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            int quality = ImageHelper.calculateQualityCompress(bitmap, MAX_KB);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            bitmap.recycle();
            return file;
        } catch (IOException | SecurityException e) {
            EvtenorLogger.e(TAG, "compress %s failed: %s", uri, e.getMessage());
            return null;
        }
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers without a _data column (documents, FileProvider) may refuse the query.
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "choose_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null && FileIOUtils.writeFileFromIS(file, in)) {
                return file.getAbsolutePath();
            }
        } catch (IOException | SecurityException e) {
            EvtenorLogger.e(TAG, "copy %s failed: %s", uri, e.getMessage());
        }
        return null;
    }
}
