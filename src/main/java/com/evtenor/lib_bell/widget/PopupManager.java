/*
 * Builds, shows and returns a single-button dialog with the given title and message. Its button is
 * labelled with the app's confirm string.
 */
package com.evtenor.lib_bell.widget;

import android.content.Context;
import android.view.View;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.OneBtnDialog;
import com.evtenor.lib_bell.R;

public class PopupManager {

    /**
     * Uses true for isTouchOutHide, so the dialog closes on an outside touch and on back.
     */
    public static OneBtnDialog showOneBtn(Context context, String title, String msg, View.OnClickListener listener) {
        return showOneBtn(context, title, msg, true, listener);
    }

    public static OneBtnDialog showOneBtn(Context context, String title, String msg, boolean isTouchOutHide, View.OnClickListener listener) {
        OneBtnDialog dialog = new OneBtnDialog(context);
        dialog.setTitle(title)
                .setMessage(msg)
                .setBtnName(EvteNor.getString(R.string.confirm))
                .setTouchOutClose(isTouchOutHide)
                .setClickBackClose(isTouchOutHide)
                .setClickListener(listener)
                .show();
        // Returns the dialog already shown, so the caller can dismiss it later.
        return dialog;
    }
}
