/*
 * Draws a circular progress ring. setMax and setProgress only store a value and invalidate, so the
 * next onDraw reads both. onDraw fits a centred square inside the padding, paints a full grey
 * circle, then the theme-coloured arc over it. Both paints share one stroke width.
 */
package com.evtenor.lib_bell.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtenor.lib_bell.R;

/**
 * Circular progress bar: a grey ring with an arc in the theme colour that starts at the top and
 * runs clockwise over progress / max of the circle.
 */
public class CircleBarView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels; at density 2.0 the stroke is 16 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.gray_f4));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.app_theme_color));
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half of it keeps the ring
        // inside the padding: a 200 px wide view with no padding and a 16 px stroke gives left 8,
        // right 192.
        float half = mBgPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float size = Math.min(right - left, bottom - top);
        // A view no bigger than its padding plus the stroke has no room, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        // Centred square, so the ring stays round in a non-square view.
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        mOval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawArc(mOval, 0, 360, false, mBgPaint);
        // A max of zero or less, or progress of zero or less, leaves only the grey ring and avoids
        // dividing by zero.
        if (mMax > 0 && mProgress > 0) {
            // Progress above max is capped at a full circle; 25 of 100 sweeps 90 degrees from the
            // top to the right side.
            float sweep = 360f * Math.min(mProgress, mMax) / mMax;
            canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        }
    }
}
