/*
 * Buckets a battery percentage into the display levels 20, 40, 60, 80 or 100, with a 4-point
 * hysteresis so small swings around a bucket edge don't flip the level.
 */
package com.evtenor.lib_bell.util;

/**
 * power util
 */

public final class BellPowerUtil {

    private final static int POWER_JUMP_NUM = 4;
    private final static int[] POWER_20_INTERVAL = {0, 20};
    private final static int[] POWER_40_INTERVAL = {21, 40};
    private final static int[] POWER_60_INTERVAL = {41, 60};
    private final static int[] POWER_80_INTERVAL = {61, 80};
    private final static int[] POWER_100_INTERVAL = {81, 100};

    /**
     * Upper bounds decide the bucket, so 0 to 20 and any negative value give 20, 21 to 40 give 40,
     * and so on; values above 100 also fall back to 20.
     */
    public static int calculatePowerNormalInterval(int powerValue) {
        if (powerValue <= POWER_20_INTERVAL[1])
            return 20;
        else if (powerValue <= POWER_40_INTERVAL[1])
            return 40;
        else if (powerValue <= POWER_60_INTERVAL[1])
            return 60;
        else if (powerValue <= POWER_80_INTERVAL[1]) {
            return 80;
        } else if (powerValue <= POWER_100_INTERVAL[1]) {
            return 100;
        } else
            return 20;
    }

    /**
     * Keeps the previous bucket while now stays within 4 of its edges, e.g. last 38 and now 43
     * stays 40 because 43 is at most 44, while now 45 re-buckets to 60. From the lowest bucket
     * only the upper edge widens, up to 24. From the top bucket, any now of 96 or more stays 100
     * and anything else is bucketed normally. A last above 100 gives 20.
     */
    public static int calculatePowerUpdateInterval(int last, int now) {
        int powerInterval = 20;
        if (last <= POWER_20_INTERVAL[1]) {
            if (now <= POWER_20_INTERVAL[1] + POWER_JUMP_NUM)
                return powerInterval;
            else {
                return calculatePowerNormalInterval(now);
            }
        } else if (last <= POWER_40_INTERVAL[1]) {
            if (now >= POWER_40_INTERVAL[0] - POWER_JUMP_NUM && now <= POWER_40_INTERVAL[1] + POWER_JUMP_NUM)
                return 40;
            else {
                return calculatePowerNormalInterval(now);
            }
        } else if (last <= POWER_60_INTERVAL[1]) {
            if (now >= POWER_60_INTERVAL[0] - POWER_JUMP_NUM && now <= POWER_60_INTERVAL[1] + POWER_JUMP_NUM)
                return 60;
            else {
                return calculatePowerNormalInterval(now);
            }
        } else if (last <= POWER_80_INTERVAL[1]) {
            if (now >= POWER_80_INTERVAL[0] - POWER_JUMP_NUM && now <= POWER_80_INTERVAL[1] + POWER_JUMP_NUM)
                return 80;
            else {
                return calculatePowerNormalInterval(now);
            }
        } else if (last <= POWER_100_INTERVAL[1]) {
            if (now >= POWER_100_INTERVAL[1] - POWER_JUMP_NUM)
                return 100;
            else {
                return calculatePowerNormalInterval(now);
            }
        } else {
            return powerInterval;
        }
    }
}
