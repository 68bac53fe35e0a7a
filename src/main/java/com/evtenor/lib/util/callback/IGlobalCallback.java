/*
 * Declares the single-method callback that CallbackManager stores and returns.
 */
package com.evtenor.lib.util.callback;

public interface IGlobalCallback<T> {

    void executeCallback(T dataJson);
}
