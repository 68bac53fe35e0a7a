/*
 * Decodes a 32-byte stream header from a raw buffer by fixed offsets, using P2PDataHelper for the
 * multi-byte fields and copying single bytes directly. Constants name streamId and frame type
 * values, and getVideoWidthHeight turns the resolution byte into a width and height pair.
 */
package com.p2p.bean;

import com.p2p.task.P2PDataHelper;

public class Bell2StreamHeadBean {

    public int startCode; // int
    /**
     * type and streamId are signed bytes, so a raw 0xFF reads as -1.
     */
    public byte type;
    public byte streamId;
    public short miliTime;
    public int secTime;
    public int frameNo;
    public int length;
    public byte version;
    public byte resolution;
    public byte sessionId;
    public byte currSit;
    public byte endFlag;
    public byte byZone;
    public byte frameRate;
    public byte other;
    public int totalFrame;
    // streamId: 0x00 h264, 0x01 audio, 0x02 h265, 0x03 jpeg
    public static final int STREAM_ID_H264 = 0x00;
    public static final int STREAM_ID_AUDIO = 0x01;
    public static final int STREAM_ID_H265 = 0x02;
    public static final int STREAM_ID_JPEG = 0x03;
    public static final int TPE_FRAME_I = 0x00;
    public static final int TPE_FRAME_P = 0x01;

    /**
     * Leaves every field zero.
     */
    public Bell2StreamHeadBean() {
    }

    public Bell2StreamHeadBean(byte[] buffer) {
        // A null buffer or one not exactly 32 bytes long is ignored, and every field stays zero.
        if (buffer != null && buffer.length == 32) {
            // Offsets: startCode 0, type 4, streamId 5, miliTime 6, secTime 8, frameNo 12, length
            // 16, the eight single-byte fields 20 to 27, totalFrame 28.
            this.startCode = P2PDataHelper.byteArrayToIntLittle(buffer, 0);
            this.type = buffer[4];
            this.streamId = buffer[5];
            this.miliTime = P2PDataHelper.byteArrayToShortBig(buffer,6);
            this.secTime = P2PDataHelper.byteArrayToIntLittle(buffer, 8);
            this.frameNo = P2PDataHelper.byteArrayToIntLittle(buffer, 12);
            this.length = P2PDataHelper.byteArrayToIntLittle(buffer, 16);
            this.version = buffer[20];
            this.resolution = buffer[21];
            this.sessionId = buffer[22];
            this.currSit = buffer[23];
            this.endFlag = buffer[24];
            this.byZone = buffer[25];
            this.frameRate = buffer[26];
            this.other = buffer[27];
            this.totalFrame = P2PDataHelper.byteArrayToIntLittle(buffer, 28);
        }

    }

    /**
     * A new array is allocated on each call, so callers may modify it.
     */
    public int[] getVideoWidthHeight() {
        // Codes 0x00, 0x01, 0x03, 0x04 and 0x05 map to fixed sizes; 0x02 and any other code fall
        // through to 1920x1080, so resolution 0x07 yields {1920, 1080}.
        if (this.resolution == 0x00) {
            return new int[]{640, 480};
        } else if (this.resolution == 0x01) {
            return new int[]{320, 240};
        } else if (this.resolution == 0x03) {
            return new int[]{1280, 720};
        }else if (this.resolution == 0x04) { //1920*1080
            return new int[]{1920, 1080};
        }else if (this.resolution == 0x05){
            return new int[]{640, 360};
        }
        return new int[]{1920, 1080};
    }

    @Override
    public String toString() {
        return "Bell2StreamHeadBean{" +
                "startCode=" + startCode +
                ", type=" + type +
                ", streamId=" + streamId +
                ", miliTime=" + miliTime +
                ", secTime=" + secTime +
                ", frameNo=" + frameNo +
                ", length=" + length +
                ", version=" + version +
                ", resolution=" + resolution +
                ", sessId=" + sessionId +
                ", currSit=" + currSit +
                ", endFlag=" + endFlag +
                ", byZone=" + byZone +
                ", frameRate=" + frameRate +
                ", other=" + other +
                ", totalFrame=" + totalFrame +
                '}';
    }
}
