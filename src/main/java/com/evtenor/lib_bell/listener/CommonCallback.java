/*
 * Callback contract that adds a typed success value to DataCallback's hooks.
 */
package com.evtenor.lib_bell.listener;

public interface CommonCallback<T> extends DataCallback {

    void onSuccess(T value);
}
