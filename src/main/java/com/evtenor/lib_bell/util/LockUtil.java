package com.evtenor.lib_bell.util;

import java.math.BigInteger;

/**
 * Helpers that convert between decimal and hex text.
 */
public class LockUtil {
    /**
     * Parses str as hex, but intValue keeps only the low 32 bits, so values above FFFFFFFF wrap
     * around.
     */
    public static String Hex16To10(String str){
        return new BigInteger(str, 16).intValue() + "";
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
