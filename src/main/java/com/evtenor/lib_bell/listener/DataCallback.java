/*
 * Lifecycle hooks for a data request: before it, on error, and on completion.
 */
package com.evtenor.lib_bell.listener;

public interface DataCallback {


    void onBefore();

    void onError(String error);

    void onComplete();
}
