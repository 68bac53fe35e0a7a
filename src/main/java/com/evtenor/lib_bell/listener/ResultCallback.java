/*
 * Callback that adds a typed success value to the DataCallback hooks.
 */
package com.evtenor.lib_bell.listener;

public interface ResultCallback<T> extends DataCallback {


    void onSuccess(T value);

}
