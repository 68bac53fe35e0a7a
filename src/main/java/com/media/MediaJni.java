/*
 * Declares native entry points in the evtenor_bell library for capture, recording, encoding and
 * decoding. The static block loads that library when the class is first initialized.
 */
package com.media;

public class MediaJni {
    static {
        System.loadLibrary("evtenor_bell");
    }
    public native int init();

    public static native  int capture(long id,String newTime);
    /**
     * 开始录制
     */
    public static native int startRecord(String path,int width,int height,int frame,int mode);
    /**
     * 停止录制
     */
    public static native int stopRecord();

   public static native int encode(byte[] bytes,int width,byte[] out);

    public static native int putRecordData(byte[] bytes,int width,int height,byte[] out,int frame);
    public static native int decode(byte[] bytes,int width,byte[] out);

    /**
     * 创建解码器，返回解码器句柄
     */
    public native long startDec(int width,int height,int type);
    /**
     * 填充数据进来
     */
    public native int putFrameDec(long id, byte[] bytes, int nLen, byte[] data, int nWidth);

    /**
     * Takes the handle returned by startDec, the same handle passed to putFrameDec.
     */
    public native int stopDec(long id);
}
