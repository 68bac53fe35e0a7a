/*
 * Generic callback that hands one finished result of type T to its receiver.
 */
package com.evtenor.lib_bell.widget;

public interface RxOnFinishListenner<T> {
    public void onFinish(T t);
}
