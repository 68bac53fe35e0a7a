/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi:library, not served by the registries here):
 * a spinning arc while shown; show()/hide() set its visibility.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float stroke = side / 10;
        mPaint.setStrokeWidth(stroke);
        float left = (getWidth() - side) / 2 + stroke, top = (getHeight() - side) / 2 + stroke;
        // One turn per second.
        float start = SystemClock.uptimeMillis() % 1000 * 0.36f;
        canvas.drawArc(left, top, left + side - 2 * stroke, top + side - 2 * stroke, start, 270, false, mPaint);
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
