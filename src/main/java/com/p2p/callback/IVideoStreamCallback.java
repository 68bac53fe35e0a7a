/*
 * Receives one video frame with its type, dimensions and timestamp for a device.
 */
package com.p2p.callback;

public interface IVideoStreamCallback {

    void callbackVideoStreamData(String did, byte[] data, int length, int frameType, int width, int height, int timestamp);
}
