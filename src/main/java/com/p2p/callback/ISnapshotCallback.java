/*
 * Receives snapshot data for a device id as a byte array.
 */
package com.p2p.callback;

public interface ISnapshotCallback {

    void callbackSnapshotData(String did, byte[] data);
}
