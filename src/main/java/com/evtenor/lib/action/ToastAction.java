/*
 * Default methods give any implementing class toast shortcuts that delegate to ToastUtils; the
 * overloads without a boolean pass false and so show short toasts, while true selects a long
 * toast.
 */
package com.evtenor.lib.action;

import com.blankj.utilcode.util.ToastUtils;

public interface ToastAction {

    default void toast(CharSequence text) {
        toast(text, false);
    }

    default void toast(CharSequence text, boolean isLong) {
        if (isLong) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    default void toast(int id) {
        toast(id, false);
    }

    default void toast(int id, boolean isLong) {
        if (isLong) {
            ToastUtils.showLong(id);
        } else {
            ToastUtils.showShort(id);
        }
    }

    default void toast(Object object) {
        toast(object, false);
    }

    /**
     * A null object is shown as the text "null" instead of being dereferenced.
     */
    default void toast(Object object, boolean isLong) {
        if (isLong) {
            ToastUtils.showLong(object != null ? object.toString() : "null");
        } else {
            ToastUtils.showShort(object != null ? object.toString() : "null");
        }
    }
}
