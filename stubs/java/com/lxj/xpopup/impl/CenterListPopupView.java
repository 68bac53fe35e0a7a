/*
 * Stand-in for XPopup's CenterListPopupView (not served by the registries here): a titled list in
 * the centre; tapping row i calls onSelect(i, text) and closes the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence mTitle;
    private final String[] mData;
    private final OnSelectListener mListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        mTitle = title;
        mData = data;
        mListener = listener;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        LinearLayout card = PopupViews.card(context, mTitle);
        // Rows are plain TextViews in a ScrollView with no checked-item mark, where XPopup's list
        // inflates a RecyclerView layout and can highlight a checked position.
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mData.length; i++) {
            int position = i;
            TextView row = PopupViews.text(context, mData[i], 15, 0xFF333333);
            row.setOnClickListener(v -> {
                if (mListener != null) mListener.onSelect(position, mData[position]);
                dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        card.addView(scroll);
        centerPopupContainer.addView(card);
    }

    @Override
    protected int getPopupWidth() {
        return getMaxWidth();
    }
}
