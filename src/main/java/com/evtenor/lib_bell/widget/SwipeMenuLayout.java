package com.evtenor.lib_bell.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * List row that swipes open to a menu. The first child is the row's content and fills the row;
 * the other children are the menu, laid out one after another to the right of the content and
 * shown by scrolling the row left. A horizontal swipe opens or closes the menu (it snaps to
 * whichever side is nearer, or follows a fling); a tap on the content of an open row only closes
 * it. Taps on the children and on the row itself work as usual. Only one row is open at a time,
 * and a row closes when it leaves the window (e.g. when a RecyclerView recycles it).
 */
public class SwipeMenuLayout extends ViewGroup {

    private static final int SETTLE_DURATION = 250;

    /** The row whose menu is open, so touching another row closes it. */
    @Nullable
    private static WeakReference<SwipeMenuLayout> sOpenedMenu;

    private final int mTouchSlop;
    private final int mFlingVelocity;
    private final OverScroller mScroller;
    @Nullable
    private VelocityTracker mVelocityTracker;

    private boolean mSwipeEnable = true;
    /** Total width of the menu children, the farthest the row scrolls. */
    private int mMenuWidth;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    /** A horizontal swipe of this gesture is moving the row. */
    private boolean mDragging;
    /** The gesture began on the content of an open row: it closes the row and clicks nothing. */
    private boolean mClosingTap;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mFlingVelocity = (int) (400 * getResources().getDisplayMetrics().density);
        mScroller = new OverScroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(0, 0);
        forgetOpened();
    }

    /**
     * Scrolls the menu out of sight.
     */
    public void smoothClose() {
        forgetOpened();
        smoothScrollTo(0);
    }

    /**
     * Scrolls the whole menu into sight.
     */
    public void smoothExpand() {
        sOpenedMenu = new WeakReference<>(this);
        smoothScrollTo(mMenuWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMenuWidth = 0;
        if (getChildCount() == 0) {
            setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                    resolveSize(getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams contentParams = (MarginLayoutParams) content.getLayoutParams();
        int width = resolveSize(content.getMeasuredWidth() + contentParams.leftMargin + contentParams.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + contentParams.topMargin + contentParams.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Menu children are as tall as the row.
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) menu.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                    params.leftMargin + params.rightMargin, params.width);
            int heightSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, innerHeight - params.topMargin - params.bottomMargin), MeasureSpec.EXACTLY);
            menu.measure(widthSpec, heightSpec);
            mMenuWidth += menu.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int top = getPaddingTop();
        View content = getChildAt(0);
        MarginLayoutParams contentParams = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + contentParams.leftMargin;
        content.layout(left, top + contentParams.topMargin, left + content.getMeasuredWidth(),
                top + contentParams.topMargin + content.getMeasuredHeight());

        int x = left + content.getMeasuredWidth() + contentParams.rightMargin;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) menu.getLayoutParams();
            x += params.leftMargin;
            menu.layout(x, top + params.topMargin, x + menu.getMeasuredWidth(),
                    top + params.topMargin + menu.getMeasuredHeight());
            x += menu.getMeasuredWidth() + params.rightMargin;
        }
        // The menu may have shrunk while open.
        if (getScrollX() > mMenuWidth) {
            scrollTo(mMenuWidth, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            SwipeMenuLayout opened = sOpenedMenu != null ? sOpenedMenu.get() : null;
            if (opened != null && opened != this) {
                opened.smoothClose();
            }
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            mDownX = ev.getX();
            mDownY = ev.getY();
            mLastX = mDownX;
            mDragging = false;
            mClosingTap = false;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Open row, finger on the visible part of the content.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    mClosingTap = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalSwipe(ev)) {
                    startDrag();
                    mLastX = ev.getX();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                if (!mClosingTap) {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isHorizontalSwipe(ev)) {
                    cancelPress(ev);
                    startDrag();
                }
                if (mDragging) {
                    int target = getScrollX() + (int) (mLastX - x);
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                    mLastX = x;
                } else if (!mClosingTap) {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle();
                } else if (mClosingTap) {
                    smoothClose();
                } else {
                    super.onTouchEvent(ev);
                }
                mDragging = false;
                mClosingTap = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        quickClose();
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private boolean canSwipe() {
        return mSwipeEnable && mMenuWidth > 0;
    }

    /**
     * A move past the touch slop, more sideways than up or down; a closed row takes only
     * swipes to the left.
     */
    private boolean isHorizontalSwipe(MotionEvent ev) {
        if (getScrollX() == 0 && ev.getX() > mDownX) {
            return false;
        }
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        return dx > mTouchSlop && dx > dy;
    }

    private void startDrag() {
        mDragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps a scrolling list from taking over the swipe.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Ends the pressed state and pending long press that the gesture started on this row.
     */
    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * After a swipe: a fling decides, else the nearer side.
     */
    private void settle() {
        float velocity = 0;
        if (mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000);
            velocity = mVelocityTracker.getXVelocity();
        }
        if (velocity < -mFlingVelocity) {
            smoothExpand();
        } else if (velocity > mFlingVelocity) {
            smoothClose();
        } else if (getScrollX() > mMenuWidth / 2) {
            smoothExpand();
        } else {
            smoothClose();
        }
    }

    private void smoothScrollTo(int targetX) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        int startX = getScrollX();
        if (startX == targetX) {
            return;
        }
        mScroller.startScroll(startX, 0, targetX - startX, 0, SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    private void forgetOpened() {
        if (sOpenedMenu != null && sOpenedMenu.get() == this) {
            sOpenedMenu = null;
        }
    }
}
