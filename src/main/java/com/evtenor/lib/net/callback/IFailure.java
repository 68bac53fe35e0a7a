package com.evtenor.lib.net.callback;

/**
 * Called when a request gets no reply at all (no connection, timeout, cancelled).
 */
public interface IFailure {

    void onFailure();
}
