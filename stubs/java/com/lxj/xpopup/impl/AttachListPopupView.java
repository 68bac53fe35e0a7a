/*
 * Stand-in for XPopup's AttachListPopupView (not served by the registries here): a list (with
 * optional start icons) placed below its atView, or above it when there is no room; tapping row i
 * calls onSelect(i, text) and closes the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final LinearLayout mCard;

    public AttachListPopupView(Context context, String[] data, int[] icons, OnSelectListener listener,
                               int contentGravity) {
        super(context);
        mCard = PopupViews.card(context);
        mCard.setClickable(true);
        int iconSize = PopupViews.dp(context, 20);
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView row = PopupViews.text(context, data[i], 15, 0xFF333333);
            row.setGravity(contentGravity);
            if (icons != null && i < icons.length) {
                Drawable icon = ContextCompat.getDrawable(context, icons[i]);
                icon.setBounds(0, 0, iconSize, iconSize);
                row.setCompoundDrawablesRelative(icon, null, null, null);
                row.setCompoundDrawablePadding(PopupViews.dp(context, 10));
            }
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            mCard.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(mCard, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Moves the list next to the anchor: below it (above if it does not fit), on its side of the screen. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2], me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int w = mCard.getMeasuredWidth(), h = mCard.getMeasuredHeight();
        int x = at[0] - me[0], y = at[1] - me[1] + anchor.getHeight();
        if (x + anchor.getWidth() / 2 > getWidth() / 2) x += anchor.getWidth() - w;
        if (y + h > getHeight()) y = at[1] - me[1] - h;
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, y);
        mCard.layout(x, y, x + w, y + h);
    }
}
