/*
 * Stand-in for XPopup (com.lxj:xpopup, not served by the registries here): the Builder that sets
 * a popup's options and makes the confirm, centre list and attach list popups, with only the
 * members this app calls.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private static int sPrimaryColor = 0xFF121212;

    /** The colour of the popups' confirm buttons. */
    public static void setPrimaryColor(int color) {
        sPrimaryColor = color;
    }

    public static int getPrimaryColor() {
        return sPrimaryColor;
    }

    public static class Builder {
        private final Context mContext;
        private final PopupInfo mInfo = new PopupInfo();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        public Builder autoFocusEditText(Boolean autoFocus) {
            mInfo.autoFocusEditText = autoFocus;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpen) {
            mInfo.autoOpenSoftInput = autoOpen;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            mInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = mInfo;
            return popupView;
        }

        /** Title (hidden when empty), content, and cancel/confirm buttons. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopupView(mContext, title, content, listener));
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new CenterListPopupView(mContext, title, data, listener));
        }

        /** A list shown next to the atView; icons may be null. */
        public BasePopupView asAttachList(String[] data, int[] icons, OnSelectListener listener) {
            return asAttachList(data, icons, listener, 0, 0, Gravity.CENTER);
        }

        /** Layout ids other than 0 (the built-in list and rows) are not supported; contentGravity places each row's content. */
        public BasePopupView asAttachList(String[] data, int[] icons, OnSelectListener listener,
                                          int bindLayoutId, int bindItemLayoutId, int contentGravity) {
            return asCustom(new AttachListPopupView(mContext, data, icons, listener, contentGravity));
        }
    }
}
