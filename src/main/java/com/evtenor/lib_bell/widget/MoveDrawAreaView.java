package com.evtenor.lib_bell.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtenor.lib_bell.R;

/**
 * Transparent view laid over the device picture on which the user drags out a rectangle (the
 * motion-detection area): from the point touched to the point where the finger is, kept inside
 * the view. The rectangle stays drawn after the finger lifts until the next drag.
 */
public class MoveDrawAreaView extends View {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArea = new RectF();
    private float mStartX;
    private float mStartY;

    public MoveDrawAreaView(Context context) {
        this(context, null);
    }

    public MoveDrawAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveDrawAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = ContextCompat.getColor(context, R.color.app_theme_color);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(color);
        mFillPaint.setAlpha(0x40);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mStrokePaint.setColor(color);
    }

    /**
     * The area drawn so far, in this view's pixels; empty before the first drag.
     */
    public RectF getArea() {
        return new RectF(mArea);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = clamp(event.getX(), getWidth());
        float y = clamp(event.getY(), getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                mArea.setEmpty();
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                mArea.set(Math.min(mStartX, x), Math.min(mStartY, y),
                        Math.max(mStartX, x), Math.max(mStartY, y));
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mArea.isEmpty()) {
            canvas.drawRect(mArea, mFillPaint);
            canvas.drawRect(mArea, mStrokePaint);
        }
    }

    private static float clamp(float value, int max) {
        return Math.max(0, Math.min(max, value));
    }
}
