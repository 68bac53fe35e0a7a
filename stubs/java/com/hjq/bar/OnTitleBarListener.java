/* Stand-in for TitleBar's OnTitleBarListener (com.hjq:titlebar, not served by the registries here). */
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
