/*
 * Base for ResultCallback with empty lifecycle hooks, leaving only onSuccess to implement.
 */
package com.evtenor.lib_bell.listener;

public abstract class ResultCallbackImpl<T> implements ResultCallback<T>  {
    @Override
    public void onBefore() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onComplete() {

    }
}
