/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by the
 * registries here): shows its adapter's items around the current one, between two divider lines;
 * dragging up/down or tapping a row above/below the centre changes the current item, and the
 * OnItemSelectedListener hears the new index when the finger lifts. Only the members this app calls.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

public class WheelView extends View {
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mGravity = Gravity.CENTER;
    private int mVisibleCount = 5;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A, mTextColorOut = 0xFFA8A8A8, mDividerColor = 0xFFD5D5D5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY, mLastY, mOffset;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mOffset = 0;
        invalidate();
    }

    /** The current index, kept inside the adapter's range. */
    public int getCurrentItem() {
        int count = count();
        return count == 0 ? 0 : Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** true: the label follows the centre item only; false: every item. */
    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    /** Rows shown; an even count gets one more so that the current item sits in the middle. */
    public void setItemsVisibleCount(int count) {
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    private String text(int index) {
        Object item = mAdapter.getItem(index);
        return item instanceof Integer ? String.format(Locale.getDefault(), "%02d", item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count(); i++) width = Math.max(width, mPaint.measureText(text(i)));
        if (mLabel != null) width += mPaint.measureText(mLabel);
        int padding = (int) mPaint.getTextSize();
        setMeasuredDimension(resolveSize((int) width + 2 * padding, widthMeasureSpec),
                resolveSize((int) (itemHeight() * mVisibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are drawn flat and evenly spaced, without the library's curved 3D wheel in which
        // rows shrink toward the edges.
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        int current = getCurrentItem();
        int half = mVisibleCount / 2 + 1;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int k = -half; k <= half; k++) {
            int index = current + k;
            if (index < 0 || index >= count()) continue;
            String text = text(index);
            boolean center = k == 0;
            if (mLabel != null && (center || !mCenterLabel)) text += mLabel;
            float textWidth = mPaint.measureText(text);
            float x;
            switch (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - textWidth;
                    break;
                default:
                    x = (getWidth() - textWidth) / 2;
            }
            float y = centerY + k * itemHeight + mOffset - (metrics.ascent + metrics.descent) / 2;
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            canvas.drawText(text, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDownItem = mCurrentItem = getCurrentItem();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down brings earlier items to the centre.
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                while (mOffset > itemHeight / 2 && mCurrentItem > 0) {
                    mCurrentItem--;
                    mOffset -= itemHeight;
                }
                while (mOffset < -itemHeight / 2 && mCurrentItem < count() - 1) {
                    mCurrentItem++;
                    mOffset += itemHeight;
                }
                if ((mCurrentItem == 0 && mOffset > 0) || (mCurrentItem == count() - 1 && mOffset < 0)) mOffset = 0;
                invalidate();
                return true;
            // On release the wheel snaps straight to the current item with no fling or eased
            // scroll, unlike the library's wheel. The listener is also called at once here, where
            // the library waits until scrolling settles.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A tap on a row above or below the centre brings that row to the centre.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    mCurrentItem = Math.max(0, Math.min(mCurrentItem + rows, count() - 1));
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                if (mCurrentItem != mDownItem && mListener != null) mListener.onItemSelected(mCurrentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
