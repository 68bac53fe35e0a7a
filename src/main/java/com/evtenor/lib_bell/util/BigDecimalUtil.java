/*
 * Decimal arithmetic helpers that convert to BigDecimal, do the operation and return a primitive
 * again. add, sub, mul and the double div overloads go through Double.toString, so the short
 * decimal form is used and add(0.1, 0.2) yields 0.3 rather than 0.30000000000000004. round, the
 * converts methods and the double overloads of returnMax, returnMin and compareTo use new
 * BigDecimal(double), which keeps the exact binary value. Division rounds half-up to scale 1
 * unless a scale is given.
 */
package com.evtenor.lib_bell.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * BigDecimal Util
 */
public class BigDecimalUtil {

    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 1;

    private BigDecimalUtil() {}

    public static BigDecimal valueOf(double d){
        return BigDecimal.valueOf(d);
    }

    public static double add(double v1, double v2) {
        return add(Double.toString(v1), Double.toString(v2));
    }

    /**
     * new BigDecimal(String) throws NumberFormatException on text that isn't a number, including
     * empty text. The string overloads of sub, mul, returnMax and returnMin behave the same way.
     */
    public static double add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return sub(Double.toString(v1), Double.toString(v2));
    }

    /***双精度相减*/
    public static double sub2Round(double v1, double v2,int scale) {
        // The result is rounded half-up to scale decimal places, e.g. 5.26 - 1.2 = 4.06 becomes 4.1 at scale 1.
        return round(BigDecimalUtil.sub(Double.toString(v1), Double.toString(v2)),scale);
    }

    public static double sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return mul(Double.toString(v1), Double.toString(v2));
    }

    public static double mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * A zero divisor short-circuits to 0. Otherwise the result is rounded half-up to scale 1, e.g.
     * div(2.0, 3.0) gives 0.7.
     */
    public static double div(double v1, double v2) {
        if(v2 == 0){
            return 0;
        }
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * There is no zero check, so a divisor of 0 throws ArithmeticException; e.g. div(1, 3) gives
     * 0.3.
     */
    public static double div(int v1, int v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * A negative scale is rejected with an exception, while any failure during the division, such
     * as a zero divisor, is caught and returned as 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * round is a BigDecimal rounding-mode constant passed straight to divide.
     */
    public static double div(double v1, double v2, int scale, int round) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.divide(b2, scale, round).doubleValue();
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Like div(int, int) but with a caller-chosen scale; a zero divisor throws.
     */
    public static double div(int v1, int v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(double v, int scale, int roundingMode) {
        // Rounds the exact binary value, so round(2.675, 2) gives 2.67 because 2.675 is stored
        // slightly below that.
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, roundingMode).doubleValue();
    }

    public static double round(String v, int scale, int roundingMode) {
        // Empty or null text becomes 0 through convertsToDouble before rounding.
        BigDecimal b = new BigDecimal(convertsToDouble(v));
        return b.setScale(scale, roundingMode).doubleValue();
    }


    public static double round(String v, int scale) {
        return round(v, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The result passes through a double, so trailing zeros vanish: round2String("1.5", 2) gives
     * "1.5", not "1.50".
     */
    public static String round2String(String v, int scale) {
        return String.valueOf(round(v, scale));
    }

    public static double round(double v, int scale) {
        return round(v, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static float convertsToFloat(double v) {
        BigDecimal b = new BigDecimal(v);
        return b.floatValue();
    }

    /**
     * intValue truncates toward zero, e.g. 2.7 gives 2 and -2.7 gives -2.
     */
    public static int convertsToInt(double v) {
        BigDecimal b = new BigDecimal(v);
        return b.intValue();
    }

    /**
     * Rounds half-up first, so at scale 0 the value 2.5 gives 3, where convertsToInt(2.5) gives 2.
     */
    public static int convertsToInt(double v, int scale) {
        return convertsToInt(round(v, scale));
    }

    /**
     * The text is parsed as a BigDecimal, so non-numeric text throws NumberFormatException.
     */
    public static int convertsToInt(String v, int scale) {
        double round = round(new BigDecimal(v).doubleValue(), scale);
        BigDecimal b = new BigDecimal(round);
        return b.intValue();
    }

    public static double convertsToDouble(int v) {
        BigDecimal b = new BigDecimal(v);
        return b.doubleValue();
    }

    public static double convertsToDouble(String v) {
        return TextUtils.isEmpty(v) ? 0 : new BigDecimal(v).doubleValue();
    }

    public static long convertsToLong(double v) {
        BigDecimal b = new BigDecimal(v);
        return b.longValue();
    }

    public static double returnMax(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.max(b2).doubleValue();
    }

    public static double returnMax(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.max(b2).doubleValue();
    }

    public static double returnMin(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.min(b2).doubleValue();
    }

    public static double returnMin(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.min(b2).doubleValue();
    }

    /**
     * Returns -1, 0 or 1 as v1 is less than, equal to or greater than v2.
     */
    public static int compareTo(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.compareTo(b2);
    }
}
