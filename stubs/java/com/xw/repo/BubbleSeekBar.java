/*
 * Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar, not served by the registries here): a
 * horizontal bar with a thumb over the range 0..100. Dragging or tapping sets the progress and
 * reports it (onProgressChanged while moving, getProgressOnActionUp and getProgressOnFinally on
 * release); setProgress reports the new value as not from the user. Only the members this app calls.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private static final float MIN = 0, MAX = 100;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public void setProgress(float progress) {
        mProgress = Math.max(MIN, Math.min(progress, MAX));
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, getProgress(), mProgress, false);
            mListener.getProgressOnFinally(this, getProgress(), mProgress, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    private float radius() {
        return getHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), cy = getHeight() / 2f, length = getWidth() - 2 * r;
        float x = r + length * (mProgress - MIN) / (MAX - MIN);
        mPaint.setStrokeWidth(r / 3);
        mPaint.setColor(0xFFD7D7D7);
        canvas.drawLine(x, cy, getWidth() - r, cy, mPaint);
        mPaint.setColor(0xFF3F51B5);
        canvas.drawLine(r, cy, x, cy, mPaint);
        canvas.drawCircle(x, cy, r * 0.8f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                float length = getWidth() - 2 * radius();
                float progress = MIN + (event.getX() - radius()) / length * (MAX - MIN);
                progress = Math.max(MIN, Math.min(progress, MAX));
                if (progress != mProgress) {
                    mProgress = progress;
                    invalidate();
                    if (mListener != null) mListener.onProgressChanged(this, getProgress(), mProgress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.getProgressOnActionUp(this, getProgress(), mProgress);
                    mListener.getProgressOnFinally(this, getProgress(), mProgress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
