/*
 * Supplies the look of the app's title bars as a LightBarStyle subclass. The bar library asks it
 * for the views to create, the background and back arrow, text colours and sizes, paddings and
 * icon sizes, each computed from the Context passed in. Sizes come from dimension resources, and
 * getDimension returns them in pixels already scaled for the screen. Icon sizes switch between 30
 * and 32 dp on the is_tablet boolean resource. No state is kept, so every call recomputes its
 * value.
 */
package com.evtenor.bell.other;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.bar.style.LightBarStyle;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PressAlphaTextView;

public final class TitleBarStyle extends LightBarStyle {

    /**
     * The title is a plain AppCompatTextView, while the left and right views below are
     * PressAlphaTextView instances.
     */
    @NonNull
    @Override
    public TextView newTitleView(@NonNull Context context) {
        return new AppCompatTextView(context);
    }

    @NonNull
    @Override
    public TextView newLeftView(@NonNull Context context) {
        return new PressAlphaTextView(context);
    }

    @NonNull
    @Override
    public TextView newRightView(@NonNull Context context) {
        return new PressAlphaTextView(context);
    }

    @NonNull
    @Override
    public Drawable getTitleBarBackground(@NonNull Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.common_primary_color));
    }

    @NonNull
    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return ContextCompat.getDrawable(context, com.evtenor.lib.R.drawable.arrows_left_black_ic);
    }

    /**
     * ARGB literal: black with alpha 0xE6, which is 230 of 255, about 90% opaque.
     */
    @Nullable
    @Override
    public ColorStateList getLeftTitleColor(@NonNull Context context) {
        return ColorStateList.valueOf(0xE6000000);
    }

    /**
     * Fully opaque alpha 0xff with equal dark grey channels.
     */
    @Nullable
    @Override
    public ColorStateList getRightTitleColor(@NonNull Context context) {
        return ColorStateList.valueOf(0xff333333);
    }


    /**
     * getDimension returns float pixels and the cast truncates, e.g. 14 dp at density 2.625 gives
     * 36.75, returned as 36.
     */
    @Override
    public int getChildVerticalPadding(@NonNull Context context) {
        return (int) context.getResources().getDimension(com.evtenor.lib.R.dimen.dp_14);
    }

    @Override
    public float getTitleSize(@NonNull Context context) {
        return context.getResources().getDimension(com.evtenor.lib.R.dimen.title_bar_title_size);
    }

    @Override
    public float getLeftTitleSize(@NonNull Context context) {
        return context.getResources().getDimension(com.evtenor.lib.R.dimen.title_bar_title_size);
    }

    /**
     * Tablets take sp_18 from the library's R, other devices sp_14 from the app's own R, so the
     * two sizes resolve from different resource packages.
     */
    @Override
    public float getRightTitleSize(@NonNull Context context) {
        return context.getResources().getDimension(context.getResources().getBoolean(R.bool.is_tablet)?com.evtenor.lib.R.dimen.sp_18:R.dimen.sp_14);
    }

    @Override
    public int getTitleIconPadding(@NonNull Context context) {
        return (int) context.getResources().getDimension(com.evtenor.lib.R.dimen.dp_2);
    }

    @Override
    public int getLeftIconPadding(@NonNull Context context) {
        return (int) context.getResources().getDimension(com.evtenor.lib.R.dimen.dp_2);
    }

    /**
     * Returning null leaves the left title view without a background; the right side does the same
     * below.
     */
    @Nullable
    @Override
    public Drawable getLeftTitleBackground(@NonNull Context context) {
        return null;
    }

    @Override
    public int getLeftTitleStyle(@NonNull Context context) {
        return Typeface.BOLD;
    }

    @Override
    public int getRightIconPadding(@NonNull Context context) {
        return 0;
    }

    @Nullable
    @Override
    public Drawable getRightTitleBackground(@NonNull Context context) {
        return null;
    }

    /**
     * The bar's line is hidden.
     */
    @Override
    public boolean isLineVisible(@NonNull Context context) {
        return false;
    }

    /**
     * ConvertUtils.dp2px scales by display density, e.g. 30 dp at density 3 gives 90 px. The same
     * 30 or 32 dp choice repeats in the three icon size methods below.
     */
    @Override
    public int getRightIconWidth(@NonNull Context context) {
        float dp = context.getResources().getBoolean(R.bool.is_tablet) ? 32 : 30;
        return ConvertUtils.dp2px(dp);
    }

    @Override
    public int getRightIconHeight(@NonNull Context context) {
        float dp = context.getResources().getBoolean(R.bool.is_tablet) ? 32 : 30;
        return ConvertUtils.dp2px(dp);
    }

    @Override
    public int getLeftIconWidth(@NonNull Context context) {
        float dp = context.getResources().getBoolean(R.bool.is_tablet) ? 32 : 30;
        return ConvertUtils.dp2px(dp);
    }

    @Override
    public int getLeftIconHeight(@NonNull Context context) {
        float dp = context.getResources().getBoolean(R.bool.is_tablet) ? 32 : 30;
        return ConvertUtils.dp2px(dp);
    }
}
