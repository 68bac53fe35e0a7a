/*
 * Soft-keyboard helpers for any component, each driven by a View argument. Each method returns
 * silently when the view is null or the InputMethodManager service cannot be obtained from the
 * view's context. Hiding uses two mechanisms in sequence, the platform call and then a
 * utility-library call.
 */
package com.evtenor.lib.base.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evtenor.lib.log.EvtenorLogger;

public interface KeyboardAction {

    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =(InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager == null){
            return;
        }
        // SHOW_FORCED asks for the keyboard even when the system would not show it on its own.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    default void hideKeyboard(View view) {
        EvtenorLogger.d("hideKeyboard","hideKeyboard");
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =(InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager == null){
            return;
        }
        // The window token ties the hide request to the view's window; HIDE_NOT_ALWAYS lets the
        // system keep a keyboard that was explicitly forced open.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // A second hide through the utility library follows the platform call on the same view.
        KeyboardUtils.hideSoftInput(view);
    }

    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =(InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager == null){
            return;
        }
        // Zero flags toggle the keyboard globally; the view is used only to reach the service.
        inputMethodManager.toggleSoftInput(0, 0);
    }

}
