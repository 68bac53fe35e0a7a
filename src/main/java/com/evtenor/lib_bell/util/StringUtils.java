/*
 * Static helpers for random letter-and-digit strings, a recursive emptiness test, hex, decimal and
 * byte conversions, and the default time zone's UTC offset. Only getTimeOffset uses the private
 * chain below it: getUTCTime formats the current time as GMT text with FORMAT_DATE,
 * getUTCTimeLongType parses that text back through stringToLong and stringToDate, and the
 * millisecond result is the instant handed to TimeZone.getOffset.
 */
package com.evtenor.lib_bell.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

public class StringUtils {

    private static final String FORMAT_DATE = "yyyy-MM-dd HH:mm:ss.SS";

    /**
     * 获取指定长度的随机字符串长度
     */
    public static String getRandomString(int length) {
        //生成随机数字和字母
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each character is drawn uniformly from the 62 letters and digits; a length of zero or
        // less skips the loop and returns an empty string.
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Null, zero-length text and empty collections or maps are empty; an Object[] is empty when it
     * has no elements or every element is empty by this same test, e.g. {null, ""} is empty and
     * {"a"} is not. Anything else, primitive arrays and numbers included, is non-empty.
     */
    public static boolean isEmpty(Object input) {
        if (input == null) {
            return true;
        } else if (input instanceof CharSequence) {
            return ((CharSequence) input).length() == 0;
        } else if (input instanceof Collection) {
            return ((Collection) input).isEmpty();
        } else if (input instanceof Map) {
            return ((Map) input).isEmpty();
        } else if (input instanceof Object[]) {
            Object[] array = (Object[]) input;
            if (array.length == 0) {
                return true;
            } else {
                boolean result = true;
                for (Object object : array) {
                    if (!isEmpty(object)) {
                        result = false;
                        break;
                    }
                }
                return result;
            }
        } else {
            return false;
        }
    }

    /**
     * 转成字节数组转为16进制字符串
     */
    public static String bytes2HexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF avoids sign extension, so byte -1 gives "ff" rather than
            // "ffffffff"; one-digit results get a leading zero, giving two lowercase digits per
            // byte.
            String str = Integer.toHexString(b[i] & 0xFF);
            if (str.length() == 1) {
                sb.append('0');
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 将一个16进制的String转换为10进制整数
     *
     * @param hex 16进制的String
     */
    public static int hexToTen(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return 0;
        }

        // Non-hex text or values past int range throw NumberFormatException, e.g. "1A" gives 26
        // but "80000000" throws.
        return Integer.valueOf(hex, 16);
    }

    /**
     * 10进制转16进制
     *
     * @param decimal 一个十进制数字
     */
    public static String tenToHex(String decimal) {
        if (TextUtils.isEmpty(decimal)) {
            return "";
        }

        int s = Integer.parseInt(decimal);
        // Negative input prints as two's complement, e.g. "255" gives "ff" and "-1" gives
        // "ffffffff"; non-decimal text throws NumberFormatException.
        return Integer.toHexString(s);
    }


    public static byte[] hexStringToByteArray(String hexString) {
        byte[] byteArray = null;
        int i;
        int j;
        int k;
        if (hexString.length() % 2 != 0) {
            // Padding odd input pairs the digits, e.g. "abc" becomes "0abc" and yields bytes 0x0A
            // and 0xBC.
            hexString = "0" + hexString;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            for (i = 0; i < hexString.length(); i += 2) {
                j = hexString.charAt(i);
                if (i + 1 >= hexString.length()) {
                    throw new IllegalArgumentException("hexUtil.odd");
                }
                k = hexString.charAt(i + 1);
                // 高4位
                if (j >= 48 && j <= 57) {
                    j -= 48;
                } else if (j >= 97 && j <= 102) {
                    j = j - 97 + 10;
                } else if (j >= 65 && j <= 70) {
                    j = j - 65 + 10;
                } else {
                    throw new IllegalArgumentException("hexUtil.bad");
                }
                // Digits 8 to f push j*16 past 127 so it wraps negative, yet adding k and casting
                // keeps the bits, e.g. "ff": 240 becomes -16, plus 15 is -1, written as 0xFF.
                byte high = (byte) (j * 16);
                // 低4位
                if (k >= 48 && k <= 57) {
                    k -= 48;
                } else if (k >= 97 && k <= 102) {
                    k = k - 97 + 10;
                } else if (k >= 65 && k <= 70) {
                    k = k - 65 + 10;
                } else {
                    throw new IllegalArgumentException("hexUtil.bad");
                }
                stream.write((byte) (high + k));
            }
            byteArray = stream.toByteArray();
        } catch (Exception e) {
            // A character outside 0-9, a-f and A-F ends up here, and the method returns null
            // rather than a partial array.
            e.printStackTrace();
        }
        return byteArray;
    }


    /**
     * 获取时区偏移量
     */
    public static long getTimeOffset() {
        return TimeZone.getDefault().getOffset(getUTCTimeLongType());
    }

    /**
     * 获取UTC时间
     */
    private static Long getUTCTimeLongType() {
        String utcTime = getUTCTime();
        long utcTimeLongType = 0;
        try {
            // The GMT text is parsed with no zone set, so it is read in the default zone; a parse
            // failure prints the trace and leaves 0.
            utcTimeLongType = stringToLong(utcTime, FORMAT_DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utcTimeLongType;
    }

    /**
     * 将字符串转为时间戳
     */
    private static long stringToLong(String dateString, String DATE_FORMAT) throws ParseException {
        Date date = stringToDate(dateString, DATE_FORMAT);
        if (date == null) {
            return 0;
        } else {
            long createTime = dateToLong(date);
            return createTime;
        }
    }

    /**
     * 将字符串转为时间
     */
    private static Date stringToDate(String dateString, String DATE_FORMAT) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        Date date;
        date = format.parse(dateString);
        return date;
    }

    /**
     * 获取UTC时间(年月日时分秒)
     */
    private static String getUTCTime() {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
        // GMT applies to this formatter only, so the text is the current UTC wall-clock time
        // whatever the device zone is.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * 将时间转为时间戳
     */
    private static long dateToLong(Date date) {
        return date.getTime();
    }
}
