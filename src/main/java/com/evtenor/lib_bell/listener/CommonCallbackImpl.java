/*
 * Base for CommonCallback with empty onBefore, onError and onComplete, so subclasses need only
 * onSuccess.
 */
package com.evtenor.lib_bell.listener;

public abstract class CommonCallbackImpl <T> implements CommonCallback<T>  {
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
