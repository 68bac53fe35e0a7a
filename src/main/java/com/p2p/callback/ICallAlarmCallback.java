/*
 * Receives an alarm or call notification for a device as a string.
 */
package com.p2p.callback;

public interface ICallAlarmCallback {

    void callbackCallAlarmNotify(String did, String alarmBean);
}
