/*
 * Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar, not served by the registries here): a
 * horizontal bar with a thumb over the range min..max (0..100 unless getConfigBuilder sets it).
 * Dragging or tapping sets the progress and reports it (onProgressChanged while moving,
 * getProgressOnActionUp and getProgressOnFinally on release); setProgress reports the new value as
 * not from the user. Only the members this app calls.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private float mMin = 0, mMax = 100;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public void setProgress(float progress) {
        mProgress = Math.max(mMin, Math.min(progress, mMax));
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
        float x = r + length * (mProgress - mMin) / (mMax - mMin);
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
                float progress = mMin + (event.getX() - radius()) / length * (mMax - mMin);
                progress = Math.max(mMin, Math.min(progress, mMax));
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

    /** Sets the range and progress together; build applies them to the bar. */
    public class ConfigBuilder {
        private float mBuildMin = mMin, mBuildMax = mMax, mBuildProgress = mProgress;

        public ConfigBuilder min(float min) {
            mBuildMin = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            mBuildMax = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            mBuildProgress = progress;
            return this;
        }

        public void build() {
            mMin = mBuildMin;
            mMax = mBuildMax;
            mProgress = Math.max(mMin, Math.min(mBuildProgress, mMax));
            invalidate();
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
