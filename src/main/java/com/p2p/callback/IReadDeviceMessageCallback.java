/*
 * Receives a message read from a device, passed as a string.
 */
package com.p2p.callback;

public interface IReadDeviceMessageCallback {

    void callbackDeviceMessage(String did, String messageBean);
}
