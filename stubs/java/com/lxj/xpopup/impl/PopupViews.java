/* Part of the XPopup stand-in (not served by the registries here): views shared by the built-in popups. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PopupViews {
    private PopupViews() {
    }

    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** A vertical white card with rounded corners. */
    static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(context, 10));
        card.setBackground(background);
        return card;
    }

    /** A card as above, headed by the title in bold where there is one. */
    static LinearLayout card(Context context, CharSequence title) {
        LinearLayout card = card(context);
        if (!TextUtils.isEmpty(title)) {
            TextView view = text(context, title, 18, 0xFF222222);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setGravity(Gravity.CENTER);
            card.addView(view);
        }
        return card;
    }

    static TextView text(Context context, CharSequence text, float sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 14);
        view.setPadding(dp(context, 20), padding, dp(context, 20), padding);
        return view;
    }
}
