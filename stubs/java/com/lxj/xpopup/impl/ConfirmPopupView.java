/*
 * Stand-in for XPopup's ConfirmPopupView (not served by the registries here): title, content and
 * cancel/confirm buttons; confirm calls the listener and closes the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence mTitle, mContent;
    private final OnConfirmListener mListener;
    TextView mCancelView, mConfirmView;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        LinearLayout card = PopupViews.card(context, mTitle);
        TextView content = PopupViews.text(context, mContent, 15, 0xFF555555);
        card.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Labels are Android's own cancel and OK strings, not XPopup's.
        mCancelView = PopupViews.text(context, context.getString(android.R.string.cancel), 15, 0xFF666666);
        mConfirmView = PopupViews.text(context, context.getString(android.R.string.ok), 15, XPopup.getPrimaryColor());
        buttons.addView(mCancelView);
        buttons.addView(mConfirmView);
        card.addView(buttons);

        // Cancel only closes the popup; XPopup's version also calls an OnCancelListener, which
        // this stub cannot take.
        mCancelView.setOnClickListener(v -> dismiss());
        mConfirmView.setOnClickListener(v -> {
            if (mListener != null) mListener.onConfirm();
            dismiss();
        });
        centerPopupContainer.addView(card);
    }

    @Override
    protected int getPopupWidth() {
        return getMaxWidth();
    }
}
