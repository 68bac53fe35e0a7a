/*
 * Stand-in for TitleBar's LightBarStyle (com.hjq:titlebar, not served by the registries here):
 * the look of a light title bar, one method per part that TitleBar applies to each new bar.
 * Sizes are in pixels; an icon size of 0 keeps the drawable's own size.
 */
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LightBarStyle {

    public TextView newTitleView(Context context) {
        return new AppCompatTextView(context);
    }

    public TextView newLeftView(Context context) {
        return new AppCompatTextView(context);
    }

    public TextView newRightView(Context context) {
        return new AppCompatTextView(context);
    }

    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(0xFFFFFFFF);
    }

    /** The left view's start icon; null shows no back arrow. */
    public Drawable getBackButtonDrawable(Context context) {
        // Unlike TitleBar's own light style, which supplies a dark back-arrow icon, this stub
        // returns null, so bars built with it show no back arrow unless one is set on the bar.
        return null;
    }

    public ColorStateList getTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF222222);
    }

    public ColorStateList getLeftTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    public ColorStateList getRightTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    public int getChildVerticalPadding(Context context) {
        return (int) dp(context, 12);
    }

    public float getTitleSize(Context context) {
        return sp(context, 18);
    }

    public float getLeftTitleSize(Context context) {
        return sp(context, 15);
    }

    public float getRightTitleSize(Context context) {
        return sp(context, 15);
    }

    public int getTitleIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    public int getLeftIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    public int getRightIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    public int getLeftTitleStyle(Context context) {
        return Typeface.NORMAL;
    }

    public boolean isLineVisible(Context context) {
        return true;
    }

    public int getLeftIconWidth(Context context) {
        return 0;
    }

    public int getLeftIconHeight(Context context) {
        return 0;
    }

    public int getRightIconWidth(Context context) {
        return 0;
    }

    public int getRightIconHeight(Context context) {
        return 0;
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
