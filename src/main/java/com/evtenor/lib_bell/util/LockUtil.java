package com.evtenor.lib_bell.util;

import java.math.BigInteger;

/**
 * Helpers that convert between decimal and hex text.
 */
public class LockUtil {
    /**
     * Parses str as hex and gives it in decimal, e.g. "8E369F57" gives "2385944407".
     */
    public static String Hex16To10(String str){
        return new BigInteger(str, 16) + "";
    }

    public static String Hex10To16(BigInteger i){
        // Output is "55" followed by at least 8 uppercase hex digits, zero-padded on the left. For
        // example, 255 gives "55000000FF".
        return String.format("55%08X",i);
    }

    public static String Hex10To16(String i){
        BigInteger bigInteger = new BigInteger(i);
        return String.format("55%08X",bigInteger);
    }
}
