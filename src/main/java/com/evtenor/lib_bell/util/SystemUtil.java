package com.evtenor.lib_bell.util;

import android.os.Build;

import java.util.Locale;

/**
 * Phone facts sent to the server and put in support mails.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /** Maker's brand, e.g. "samsung". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** Model name, e.g. "SM-G991B". */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Android version, e.g. "13". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Brand and model, e.g. "samsung SM-G991B". */
    public static String getPhoneBrandModel() {
        return getDeviceBrand() + " " + getSystemModel();
    }

    /** Country of the phone's locale, e.g. "US". */
    public static String getPhoneCountry() {
        return Locale.getDefault().getCountry();
    }
}
