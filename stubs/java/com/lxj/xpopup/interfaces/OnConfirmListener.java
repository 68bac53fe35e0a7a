/* Stand-in for XPopup's OnConfirmListener (not served by the registries here). */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
