/* Stand-in for XPopup's OnSelectListener (not served by the registries here). */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
