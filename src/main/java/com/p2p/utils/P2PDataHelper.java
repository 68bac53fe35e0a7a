/*
 * Converts between ints or shorts and little-endian byte arrays, lowest byte first.
 */
package com.p2p.utils;

/**
 * Description : 字节数据转换工具
 */
public class P2PDataHelper {


    /**
     * 将字节数组转换为int类型数字
     *
     * @param bytes
     * @return
     */
    public static int byteArrayToIntLittle(byte[] bytes, int index) {
        // Masking with 0xFF stops negative bytes from sign-extending; bytes 0x01,0x02,0x00,0x00
        // starting at index give 0x0201 = 513. Requires index+3 to lie inside the array.
        return (bytes[index] & 0xFF) | (bytes[index + 1] & 0xFF) << 8 | (bytes[index + 2] & 0xFF) << 16
                | (bytes[index + 3] & 0xFF) << 24;
    }


    public static int byteArrayToIntLittle(byte[] bytes) {
        return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16
                | (bytes[3] & 0xFF) << 24;
    }

    /**
     * 将字节数组转换为short类型数字
     *
     * @param bytes
     * @return
     */
    public static short byteArrayToShortLittle(byte[] bytes) {
        // The cast keeps only the low 16 bits, so bytes 0xFF,0xFF give -1.
        return (short) ((bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8);
    }

    public static short byteArrayToShortLittle(byte[] bytes, int index) {
        return (short) ((bytes[index] & 0xFF) | (bytes[index + 1] & 0xFF) << 8);
    }

    /**
     * 将int数字转为小端模式字节数组
     *
     * @param res
     * @return
     */
    public static byte[] intToByteArrayLittle(int res) {
        byte[] targets = new byte[4];
        targets[0] = (byte) (res);
        // Unsigned shifts take one byte at a time; 513 becomes 0x01,0x02,0x00,0x00, the inverse of
        // byteArrayToIntLittle.
        targets[1] = (byte) (res >>> 8);
        targets[2] = (byte) (res >>> 16);
        targets[3] = (byte) (res >>> 24);
        return targets;
    }
}
