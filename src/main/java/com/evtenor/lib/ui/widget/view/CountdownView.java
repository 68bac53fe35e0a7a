package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get code" button: start() disables it and counts down once a second, showing the seconds
 * left ("120 s", "119 s" ... "1 s"); at zero it gets its old text back and is enabled again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final String TIME_UNIT = " s";

    /** Seconds to count down from. */
    private int mTotalSecond = 60;
    /** Seconds still to go while running. */
    private int mCurrentSecond;
    /** Text shown before start(), put back when the countdown ends. */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalTime(int totalTime) {
        mTotalSecond = totalTime;
    }

    public void start() {
        removeCallbacks(this);
        if (mRecordText == null) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        run();
    }

    public void stop() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + TIME_UNIT);
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No tick may run on a view that has left its window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
