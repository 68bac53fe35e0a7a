/*
 * Renders text into QR code bitmaps through the QRCodeEncoder library, choosing the
 * error-correction level before each encode. Each overload first writes that level into the
 * encoder's shared static HINTS map and then encodes, so the level in force is whichever call
 * wrote last.
 */
package com.evtenor.lib.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int wh) {
        // Plain codes with nothing drawn over them use level L, the lowest redundancy.
        QRCodeEncoder.HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        return QRCodeEncoder.syncEncodeQRCode(content, wh);
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        QRCodeEncoder.HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        return QRCodeEncoder.syncEncodeQRCode(content, width, height);
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height, int logoWH, Bitmap logoBitmap) {
        // Level Q keeps more redundancy because a logo covers part of the code, so the covered
        // modules can still be recovered on scan.
        QRCodeEncoder.HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        return QRCodeEncoder.syncEncodeQRCode(content, width, height, logoWH, logoBitmap);
    }

    public static Bitmap createQRCodeBitmap(String content, int wh, Bitmap codeInBitmap) {
        QRCodeEncoder.HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        return QRCodeEncoder.syncEncodeQRCode(content, wh, Color.BLACK, Color.WHITE, codeInBitmap);
    }

}
