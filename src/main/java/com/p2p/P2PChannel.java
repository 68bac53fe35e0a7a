/*
 * Byte tags naming the kinds of traffic a peer channel carries: command, video, audio, talk,
 * playback and alarm.
 */
package com.p2p;

public class P2PChannel {

    //命令
    public static final byte CMD = 0x0;
    //视频
    public static final byte VIDEO = 0x1;
    //音频
    public static final byte AUDIO = 0x02;
    //对讲
    public static final byte TALK = 0x3;
    //回放
    public static final byte PLAY_BACK = 0x4;
    //报警
    public static final byte ALARM = 0x5;
}
