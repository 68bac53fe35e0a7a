package com.evtenor.lib_bell.util;

/**
 * Hex text of digests, e.g. an MD5 to compare with the one the server sends.
 */
public final class FileMD5Helper {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private FileMD5Helper() {
    }

    /**
     * Lower-case hex, two digits per byte ({0x0f, 0xa0} gives "0fa0"); null for null or no bytes.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
