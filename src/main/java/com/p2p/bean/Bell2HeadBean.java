/*
 * Holds an 8-byte header of startCode, cmd and length, built from given values or decoded
 * little-endian from a raw buffer.
 */
package com.p2p.bean;

public class Bell2HeadBean {

    public int startCode;  // short
    public int cmd;                  // short
    public int length;


    /**
     * Short arguments are sign-extended, so -1 stays -1, whereas the byte decoder gives 0 to
     * 65535.
     */
    public Bell2HeadBean(short startCode, short cmd, int length) {
        this.startCode = startCode;
        this.cmd = cmd;
        this.length = length;
    }

    public Bell2HeadBean(byte[] buffer) {
        // A null buffer or one not exactly 8 bytes long leaves all fields zero.
        if (buffer != null && buffer.length == 8) {
            this.startCode = (buffer[0] & 0xff) + ((buffer[1] & 0xff) << 8);
            this.cmd = (buffer[2] & 0xff) + ((buffer[3] & 0xff) << 8);
            this.length = (buffer[4] & 0xff) + ((buffer[5] & 0xff) << 8) + ((buffer[6] & 0xff) << 16) + ((buffer[7] & 0xff) << 24);
        }
    }

    @Override
    public String toString() {
        return "Bell2HeadBean{" +
                "startCode=" + startCode +
                ", cmd=" + cmd +
                ", length=" + length +
                '}';
    }
}
