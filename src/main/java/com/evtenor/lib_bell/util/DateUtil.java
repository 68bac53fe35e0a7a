/*
 * Converts between timestamps embedded in file names, device clock strings, display formats, and
 * epoch milliseconds or seconds. Every method is static, and each call builds its own
 * SimpleDateFormat or Calendar, so no state is shared between calls. Most parsing helpers catch
 * ParseException and return a fallback instead: an empty string, 0, -1, null or the current time,
 * depending on the method. fileName2Time and fileName2Day both split the output of fileName2Date.
 * Times use the default time zone, except in longTime2Bell2TimeZoneString, which sets a fixed GMT
 * offset.
 */
package com.evtenor.lib_bell.util;

import android.text.TextUtils;

import com.evtenor.lib.log.EvtenorLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static String date2FileName() {
        // Produces local time such as 2021_01_01_13_12_30, which has the six underscore-separated
        // fields that fileName2Date expects back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH);
        return simpleDateFormat.format(new Date());
    }

    public static String format(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month argument is 1-based and Calendar months are 0-based. Example: format(2021, 3,
        // 5) gives "2021-03-05". Calendar is lenient by default, so out-of-range values roll over:
        // day 32 of month 1 becomes 2021-02-01.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long time = calendar.getTimeInMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return simpleDateFormat.format(time);
    }

    public static String fileName2Date(String fileName) {
        if (TextUtils.isEmpty(fileName) || !fileName.contains("_")) {
            return "";
        }
        // Drops everything from the first dot on, so "2021_01_01_13_12_30.mp4" becomes
        // "2021_01_01_13_12_30".
        String[] temp = fileName.split("\\.");
        String fileNameWithoutEx = temp[0];
        String[] dateArray = fileNameWithoutEx.split("_");
        // Exactly six fields are required. They are not checked for digits, only reassembled, so
        // the example gives "2021-01-01 13:12:30".
        if (dateArray.length != 6) {
            return "";
        }
        return String.format(Locale.getDefault(), "%s-%s-%s %s:%s:%s", dateArray[0], dateArray[1], dateArray[2], dateArray[3], dateArray[4], dateArray[5]);
    }

    public static String fileName2Time(String fileName) {
        String date = fileName2Date(fileName);
        if (TextUtils.isEmpty(date) || !date.contains(" ")) {
            return "";
        }
        // The space separates date from time, so the earlier example yields "13:12:30".
        String[] array = date.split(" ");
        return array[1];
    }

    public static String remoteSdFileName2Date(String fileName) {
        // Short names are rejected before splitting, so the substring calls below always have 14
        // characters to read.
        if (TextUtils.isEmpty(fileName) || fileName.length() < 14 || !fileName.contains("_")) {
            return "";
        }
        // Only the part before the first underscore is used, and it must read yyyyMMddHHmmss.
        // Example: "20210101131230_x" gives "2021-01-01 13:12:30".
        String[] fileNameArray = fileName.split("_");
        String section1 = fileNameArray[0];
        if (section1.length() != 14) {
            return "";
        }
        return String.format(Locale.getDefault(), "%s-%s-%s %s:%s:%s", section1.substring(0, 4), section1.substring(4, 6), section1.substring(6, 8), section1.substring(8, 10), section1.substring(10, 12), section1.substring(12, 14));
    }

    public static String remoteCloudFileName2Date(String fileName) {
        // The whole name must be the 14 digits, with no extension or suffix allowed.
        if (TextUtils.isEmpty(fileName) || fileName.length() != 14) {
            return "";
        }
        return String.format(Locale.getDefault(), "%s-%s-%s %s:%s:%s", fileName.substring(0, 4), fileName.substring(4, 6), fileName.substring(6, 8), fileName.substring(8, 10), fileName.substring(10, 12), fileName.substring(12, 14));
    }

    /**
     * 2021_01_01_13_12_30 -> 2021-01-01
     */
    public static String fileName2Day(String fileName) {
        String date = fileName2Date(fileName);
        if (TextUtils.isEmpty(date) || !date.contains(" ")) {
            return "";
        }
        // Same split as fileName2Time, but keeps the date part.
        String[] array = date.split(" ");
        return array[0];
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static String getCurrentHourMinute() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // Prefixes "0" below 10, matching %02d for 0 to 59. Example: 9:05 gives "09:05".
        return String.format(Locale.getDefault(), "%s%s:%s%s", hour < 10 ? "0" : "", hour, minute < 10 ? "0" : "", minute);
    }

    public static String getCurrentHourMinuteAddOneMinute() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE) + 1;
        // Carries a minute overflow into the hour and wraps midnight, so 23:59 gives "00:00". The
        // date itself is not part of the result.
        if (minute > 59) {
            minute = 0;
            hour++;
        }
        if (hour > 23) {
            hour = 0;
        }
        return String.format(Locale.getDefault(), "%s%s:%s%s", hour < 10 ? "0" : "", hour, minute < 10 ? "0" : "", minute);
    }

    public static String getHourMinuteString(int hour, int minute) {
        // Pads each value below 10 with a leading zero. Example: (7, 30) gives "07:30".
        return String.format(Locale.getDefault(), "%s%s:%s%s", hour < 10 ? "0" : "", hour, minute < 10 ? "0" : "", minute);
    }

    /**
     * 获取当前日期，格式是 yyyy-MM-dd
     *
     * @return 当前日期，格式是 yyyy-MM-dd
     */
    public static String getDateYYYY_MM_dd() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * 获取当前日期，格式是 yyyy-MM-dd_HH_mm_ss
     *
     * @return 当前日期，格式是 yyyy-MM-dd_HH_mm_ss
     */
    public static String getDateYYYY_MM_dd_HH_mm_ss() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * 获取当前日期，格式是 yyyy-MM-dd HH:mm:ss
     *
     * @return 当前日期，格式是 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateSimple() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return formatter.format(date);
    }

    public static String getDeviceTime2SimpleTime(String deviceTime) {
        if (TextUtils.isEmpty(deviceTime)) {
            return getDateSimple();
        }
        // E is the English short weekday, so "2021-01-01-Fri-13-12-30" becomes "2021-01-01
        // 13:12:30". Empty or unparsable input yields the current time instead.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm-ss", Locale.ENGLISH);
        Date date;
        try {
            date = simpleDateFormat1.parse(deviceTime);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            return simpleDateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return getDateSimple();
        }
    }

    public static String getSimpleTime2DeviceTime(String simpleTime) {
        if (TextUtils.isEmpty(simpleTime)) {
            // Empty input, like a parse failure below, yields the current time in device format
            // rather than an error.
            return getDateYYYY_MM_dd_E_HH_mm_ss(); //未设置
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date;
        try {
            date = simpleDateFormat1.parse(simpleTime);
            // The weekday is computed from the parsed date while formatting, so the caller never
            // supplies it.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm-ss", Locale.ENGLISH);
            return simpleDateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return getDateYYYY_MM_dd_E_HH_mm_ss();
        }
    }

    /**
     * 获取当前日期，格式是 yyyy-MM-dd-E-HH-mm-ss
     *
     * @return 当前日期，格式是 yyyy-MM-dd-E-HH-mm-ss
     */
    public static String getDateYYYY_MM_dd_E_HH_mm_ss() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-E-HH-mm-ss", Locale.ENGLISH);
        return formatter.format(date);
    }

    public static String getDateString() {
        // Produces the same output as getDateSimple.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return simpleDateFormat.format(new Date());
    }

    public static long getLongTime() {
        return System.currentTimeMillis();
    }

    public static long DateString2LongTime(String time) {
        long longTime = 0;
        // Returns epoch milliseconds in the default zone, or 0 when the text does not parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = simpleDateFormat.parse(time);
            if (null != date) {
                longTime = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * 长时间 -> dd-MM-yyyy HH:mm:ss
     */
    public static String longTime2dayMonthYearTimeString(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        // DateFormat.format(Object) accepts the boxed long as milliseconds since the epoch.
        String result = simpleDateFormat.format(time);
        EvtenorLogger.d("longTime2DateString", " long time = " + time + "  ----> " + " " + result);
        return result;
    }

    public static String longTime2yearMonthDayTimeString(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String result = simpleDateFormat.format(time);
        EvtenorLogger.d("longTime2DateString", " long time = " + time + "  ----> " + " " + result);
        return result;
    }

    /**
     * 长时间 -> " HH:mm yyyy/MM/dd"
     */
    public static String longTime2TimeDayMonthYearString(long time) {
        // The leading space is part of the pattern and appears in the output.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm yyyy/MM/dd", Locale.ENGLISH);
        String result = simpleDateFormat.format(time);
        EvtenorLogger.d("longTime2DateString", " long time = " + time + "  ----> " + " " + result);
        return result;
    }

    public static Date VideoTimeString2Date(String videoTime) {
        // Parses names like "20210101_131230". Text after the seconds is ignored. Returns null
        // when parsing fails, so callers must check.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        Date date = null;
        try {
            date = simpleDateFormat1.parse(videoTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 秒 -> 时分，仅用于小于24小时的时间
     */
    public static String second2HourMinute(int second) {
        if (second <= 0) {
            return "00:00";
        }
        // Hours are not wrapped at 24, so 90000 gives "25:00". Example: 3725 gives h=1, m=2,
        // "01:02", and the leftover seconds are dropped.
        Integer h = second / 3600;
        Integer m = second / 60 % 60;

        return String.format(Locale.getDefault(), "%02d:%02d", h, m);
    }

    public static String second2HourMinuteSecond(long second) {
        int h =  (int)(second / 3600);
        int m =  (int)(second / 60 % 60);
        // s is what remains after whole hours and minutes. Example: 3725 gives "01:02:05".
        int s = (int) (second - h * 3600 - m * 60);

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
    }

    public static String second2MinuteSecond(long second) {
        // Minutes are not capped at 59, so 3725 gives "62:05".
        int m =  (int)(second / 60);
        int s = (int)(second % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    /**
     * @param value 时分，格式是 06:00
     * @return 秒
     */
    public static int hourMinute2Second(String value) {
        Integer second = 0;
        if (TextUtils.isEmpty(value) || !value.contains(":")) {
            return second;
        }
        // Example: "06:30" gives 6*3600 + 30*60 = 23400. Non-numeric parts throw
        // NumberFormatException, which is not caught here.
        String[] array = value.split(":");
        Integer h = Integer.valueOf(array[0]);
        Integer m = Integer.valueOf(array[1]);
        second += h * 60 * 60;
        second += m * 60;
        return second;
    }

    /**
     * @param value 时分秒，格式是 00:00:00 或 00:00
     * @return 秒
     */
    public static int hourMinuteSecond2Second(String value) {
        int second = 0;
        if (TextUtils.isEmpty(value) || !value.contains(":")) {
            return second;
        }
        String[] array = value.split(":");
        int h = Integer.parseInt(array[0]);
        int m = Integer.parseInt(array[1]);
        int s = 0;
        // Seconds are optional: "01:02" gives 3720 and "01:02:05" gives 3725.
        if (array.length == 3) {
            s = Integer.parseInt(array[2]);
        }
        second += h * 60 * 60;
        second += m * 60;
        second += s;
        return second;
    }

    public static String longTime2HourMinute(long time) {
        if (time <= 0) {
            return "00:00";
        }
        Calendar calendar = Calendar.getInstance();
        // Reads the hour and minute of that instant in the default time zone.
        calendar.setTimeInMillis(time);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);

        return String.format(Locale.getDefault(), "%02d:%02d", h, m);
    }

    /**
     * 长时间 -> 时分
     *
     * @param time 长时间，毫秒
     * @return idx[0]是时，idx[1]是分
     */
    public static int[] longTime2HourMinuteInt(long time) {
        if (time <= 0) {
            // Zero or negative input gives {0, 0}, matching the "00:00" of longTime2HourMinute.
            return new int[]{0, 0};
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        return new int[]{h, m};
    }

    /**
     * 时分 -> 长时间
     *
     * @param time 时分，格式是06:00
     * @return 长时间，毫秒
     */
    public static long hourMinute2LongTime(String time) {
        int hour = 0;
        int minute = 0;
        try {
            // Empty, colon-less or unparsable input leaves both values at 0, giving today's
            // midnight.
            if (TextUtils.isEmpty(time) || !time.contains(":")) {
            } else {
                String[] array = time.split(":");
                hour = Integer.parseInt(array[0]);
                minute = Integer.parseInt(array[1]);
            }
        } catch (Exception e) {
            // values that could not be parsed stay 0
        }

        // Keeps today's date from getInstance and replaces only the time. Example: "06:00" gives
        // today 06:00:00.000 as epoch milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 长时间字符串，根据指定的时区
     *
     * @param time     长时间，以秒为单位的
     * @param timeZone 时区
     * @return 长时间字符串
     */
    public static String longTime2Bell2TimeZoneString(long time, int timeZone) {
        // Builds a whole-hour custom zone ID: 8 gives "GMT+8" and -5 gives "GMT-5", since %d
        // supplies the minus sign. Locale.ROOT keeps the digits ASCII.
        String rt = String.format(Locale.ROOT, "GMT%s%d", timeZone < 0 ? "" : "+", timeZone);
        TimeZone timeZoneShort = TimeZone.getTimeZone(rt);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(timeZoneShort);

        // The input is in seconds, so it is scaled to milliseconds before formatting.
        String result = sdf.format(time * 1000);
        EvtenorLogger.d("longTime2Bell2TimeZoneString", rt + "  long time = " + time + "; timeZone = " + timeZone + "  ----> " + " " + result);
        return result;
    }

    /**
     * 计算开始时间和结束时间之间相差多少秒
     *
     * @param startTime 开始的时间，格式是 yyyy-MM-dd HH:mm:ss
     * @param endTime   结束的时间，格式是 yyyy-MM-dd HH:mm:ss
     * @return 相差的秒数
     */
    public static long daysBetweenSeconds(String startTime, String endTime) {

        // Parses with the default locale, unlike the other methods. Example: "2021-01-01 00:00:00"
        // to "2021-01-01 00:01:30" gives 90. An end before the start gives a negative value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date startDate = sdf.parse(startTime);
            Date endDate = sdf.parse(endTime);

            // Integer division truncates toward zero, so sub-second remainders are lost.
            long diff = endDate.getTime() - startDate.getTime();
            diff = diff / 1000;
            EvtenorLogger.d("daysBetweenSeconds", "startTime: " + startTime + " ; endTime: " + endTime + " ; 相差: " + diff + "秒");
            return diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when either string fails to parse.
        return -1L;
    }

    /**
     * dd-MM-yyyy HH:mm:ss
     */
    public static long dayMonthYearTimeString2LongTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        EvtenorLogger.d("dayMonthYearTimeString2LongTime", "time: %s", time);
        // Accepts slashes as separators, so "01/02/2021 13:12:30" becomes "01-02-2021 13:12:30".
        if (time.contains("/")) {
            time = time.replace("/", "-");
        }
        // 19 is the length of dd-MM-yyyy HH:mm:ss. Longer text, such as a value with milliseconds,
        // is cut to that length.
        if (time.length() > 19) {
            time = time.substring(0, 19);
        }
        EvtenorLogger.d("dayMonthYearTimeString2LongTime", "time sub : %s", time);
        long result = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            EvtenorLogger.d("dayMonthYearTimeString2LongTime", "ParseException : %s", e.getMessage());
        }
        // Stays 0 when parsing failed.
        if (date != null) {
            result = date.getTime();
        }
        return result;
    }

}
