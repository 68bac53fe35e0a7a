/*
 * Combines audio and snapshot callbacks with a video callback that, unlike IVideoStreamCallback,
 * also passes frameNo.
 */
package com.p2p.callback;

public interface IPlaybackStreamCallback extends IAudioStreamCallback, ISnapshotCallback {

    void callbackVideoStreamData(String did, byte[] data, int length, int frameType, int width, int height, int timestamp, int frameNo);
}
