/*
 * Measures itself as a square by rewriting both measure specs to EXACTLY before FrameLayout
 * measures the children. The width sets the size when it is EXACTLY, or when it is AT_MOST and the
 * height is not EXACTLY; otherwise a known height sets it.
 */
package com.evtenor.lib.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FrameLayout that keeps a width:height ratio of 1:1 (the image picker's square cells): the
 * height follows the width when the width is known, else the width follows the height.
 */
public class RatioFrameLayout extends FrameLayout {

    private static final float WIDTH_RATIO = 1f;
    private static final float HEIGHT_RATIO = 1f;

    public RatioFrameLayout(@NonNull Context context) {
        super(context);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width 300 EXACTLY with any height gives 300x300. Width UNSPECIFIED with height 200
        // EXACTLY gives 200x200. When both are UNSPECIFIED, the specs pass through unchanged.
        if (widthMode != MeasureSpec.UNSPECIFIED
                && (widthMode == MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY)) {
            // The ratios are divided as floats and rounded, so other ratio values still give whole
            // pixels, e.g. 301 * 3 / 2 = 451.5 becomes 452.
            height = Math.round(width * HEIGHT_RATIO / WIDTH_RATIO);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            width = Math.round(height * WIDTH_RATIO / HEIGHT_RATIO);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
