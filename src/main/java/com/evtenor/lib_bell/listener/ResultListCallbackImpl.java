/*
 * Base for ResultListCallback with empty lifecycle hooks, so subclasses implement only onSuccess.
 */
package com.evtenor.lib_bell.listener;

public abstract class ResultListCallbackImpl<T> implements ResultListCallback<T>  {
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
