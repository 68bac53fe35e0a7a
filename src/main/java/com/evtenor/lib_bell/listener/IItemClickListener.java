/*
 * Callback for a click on a list item, given the item, its view and its position.
 */
package com.evtenor.lib_bell.listener;

import android.view.View;

public interface IItemClickListener<T> {

    void onItemClickListener(T item, View view, int pos);

}
