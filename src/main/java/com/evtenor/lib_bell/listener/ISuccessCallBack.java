/*
 * Single-method callback that receives a success result of the caller's chosen type.
 */
package com.evtenor.lib_bell.listener;

public interface ISuccessCallBack<T> {

    void onSuccess(T result);

}
