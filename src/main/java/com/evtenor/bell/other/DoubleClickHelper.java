package com.evtenor.bell.other;

import android.os.SystemClock;

/**
 * Tells a second press within 1.5 s of the first, as in "press back again to exit".
 */
public final class DoubleClickHelper {

    private static final long DOUBLE_CLICK_TIME = 1500;

    /** Time of the last press that was not the second of a pair, -1 when none. */
    private static long sLastClickTime = -1;

    private DoubleClickHelper() {
    }

    /**
     * @return true if the previous call was less than 1.5 s ago; that pair is then used up
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (sLastClickTime >= 0 && now - sLastClickTime < DOUBLE_CLICK_TIME) {
            sLastClickTime = -1;
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
