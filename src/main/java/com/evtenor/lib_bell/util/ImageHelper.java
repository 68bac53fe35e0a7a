package com.evtenor.lib_bell.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for snapshots and pictures saved as JPEG.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * Decodes image bytes (e.g. a JPEG snapshot); null for null, empty or undecodable bytes.
     */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The JPEG quality to save the bitmap with so the file is at most maxKb kilobytes: 100, or
     * lower in steps of 10 until it fits, but never below 10.
     */
    public static int calculateQualityCompress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return quality;
    }
}
