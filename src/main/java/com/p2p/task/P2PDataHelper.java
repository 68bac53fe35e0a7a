/*
 * Static helpers that combine bytes at a given offset into an int or short, and split an int into
 * four bytes. Each reader touches a fixed 4 or 2 bytes from offset, so the array must hold them.
 */
package com.p2p.task;

/**
 * 用于处理P2P返回来的数据，生成诸如short、int类型的变量
 */
public class P2PDataHelper {

	//小端模式的byte[]转int
	public static int byteArrayToIntLittle(byte[] byteArray, int offset) {
		int value = 0;
		// Masking with 0xff stops sign extension. For example, bytes 01 02 03 04 give 0x04030201
		// here and 0x01020304 in byteArrayToIntBig.
		int temp = byteArray[0 + offset] & 0xff;
		value = value | temp;
		temp = (byteArray[1 + offset] & 0xff) << 8;
		value = value | temp;
		temp = (byteArray[2 + offset] & 0xff) << 16;
		value = value | temp;
		temp = (byteArray[3 + offset] & 0xff) << 24;
		value = value | temp;
		return value;
	}

	//大端模式的byte[]转int
	public static int byteArrayToIntBig(byte[] byteArray, int offset) {
		int value = 0;
		int temp = (byteArray[0 + offset] & 0xff) << 24;
		value = value | temp;
		temp = (byteArray[1 + offset] & 0xff) << 16;
		value = value | temp;
		temp = (byteArray[2 + offset] & 0xff) << 8;
		value = value | temp;
		temp = byteArray[3 + offset] & 0xff;
		value = value | temp;
		return value;
	}

	//byte[]转short（低字节在前）
	public static short byteArrayToShortBig(byte[] byteArray, int offset) {
		int value = 0;
		int temp = byteArray[0 + offset] & 0xff;
		value = value | temp;
		temp = (byteArray[1 + offset] & 0xff) << 8;
		value = value | temp;
		return (short) value;
	}

	//int转byte[]（小端模式）
	public static byte[] intToByteArrayLittle(int i) {
		byte[] result = new byte[4];
		//由低位到高位
		result[0] = (byte) i;
		result[1] = (byte) (i >>> 8);
		result[2] = (byte) (i >>> 16);
		result[3] = (byte) (i >>> 24);
		return result;
	}
}
