/*
 * Receives audio data for one device id as a byte array with a length.
 */
package com.p2p.callback;

public interface IAudioStreamCallback {

    void callbackAudioStreamData(String did, byte[] data, int length);
}
