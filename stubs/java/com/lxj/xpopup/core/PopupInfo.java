/* Stand-in for XPopup's PopupInfo (not served by the registries here): the Builder's options for one popup. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    /** Focus the popup's first EditText when it shows. */
    public boolean autoFocusEditText = true;
    /** Also open the soft keyboard for that EditText. */
    public boolean autoOpenSoftInput = false;
    /** The view an attached popup shows next to. */
    public View atView;
}
