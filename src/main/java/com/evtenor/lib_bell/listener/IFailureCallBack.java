/*
 * Single-method callback that receives a failure value of the caller's chosen type.
 */
package com.evtenor.lib_bell.listener;

public interface IFailureCallBack<T> {
    void onFailure(T msg);
}
