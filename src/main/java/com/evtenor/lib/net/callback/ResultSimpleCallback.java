package com.evtenor.lib.net.callback;

/**
 * Outcome of a request that carries no data back.
 */
public interface ResultSimpleCallback {

    void onResultSuccess();

    void onResultFailure();
}
