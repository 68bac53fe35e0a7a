/*
 * DataCallback variant whose success and error calls also carry an integer code.
 */
package com.evtenor.lib_bell.listener;

public interface ResultCallback2<T> extends DataCallback {


    void onSuccess(int code, T value);

    void onError(int code, String error);

}
