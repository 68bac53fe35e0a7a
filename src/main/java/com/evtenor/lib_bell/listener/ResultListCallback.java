/*
 * DataCallback whose success call delivers a list of typed items.
 */
package com.evtenor.lib_bell.listener;

import java.util.List;

public interface ResultListCallback<T> extends DataCallback {

    void onSuccess(List<T> value);
}
