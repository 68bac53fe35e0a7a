/*
 * Reports a numeric connection state for the device with that id.
 */
package com.p2p.callback;

public interface IConnectStateCallback {

    void callbackP2PState(String did, int state);
}
