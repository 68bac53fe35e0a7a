/*
 * Draws a direction pad: four side TextViews around a shared background view, plus a center toggle
 * image. Touching a side swaps the background and that side's arrow to their pressed styles, turns
 * the background toward that side, and reports the press and the release through
 * IMoveTouchListener. Clicking the center flips a toggle, updates its icon and reports the new
 * state through IPtzClickListener. setCenterViewState changes the same toggle but sends no
 * callback. The constructor must run initAttrs, initView and initListener in that order.
 */
package com.evtenor.lib_bell.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.R;

public class MoveDirectionView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Chosen in onTouch from which side TextView was touched, then passed to the listener.
     */
    public enum Direction {
        Left, Right, Top, Bottom,
    }

    /**
     * For one touch, this is called with isPress true on ACTION_DOWN and false on ACTION_UP or
     * ACTION_CANCEL, with the same direction both times.
     */
    public interface IMoveTouchListener {
        void onTouchChange(Direction direction, boolean isPress);
    }

    /**
     * Receives the new center state after each click on the center image; setCenterViewState does
     * not trigger it.
     */
    public interface IPtzClickListener {
        void onClickPtzChange(boolean isRun);
    }

    private View mParentView;
    private TextView mTvLeft;
    private TextView mTvTop;
    private TextView mTvRight;
    private TextView mTvBottom;
    private View mViewBg;
    private ImageView mIvCenter;
    private IMoveTouchListener mMoveTouchListener;
    private IPtzClickListener mPtzClickListener;

    private int mBgNormal;
    private int mBgPress;
    /**
     * One Drawable instance per state is shared by all four side TextViews, so the bounds set on
     * it apply to every side.
     */
    private Drawable mArrowNormalDrawable;
    private Drawable mArrowPressDrawable;

    /**
     * Starts false; it is flipped by each center click or assigned by setCenterViewState.
     */
    private boolean mSelectCenterViewState = false;

    public MoveDirectionView(Context context) {
        this(context, null);
    }

    public MoveDirectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveDirectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView needs mBgNormal and the arrow drawables loaded here, and initListener needs the
        // views that initView finds.
        initAttrs(context, attrs);
        initView(context);
        initListener();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoveDirectionView);
        // When an attribute is not given, getResourceId returns the bundled drawable passed as its
        // default.
        mBgNormal = typedArray.getResourceId(R.styleable.MoveDirectionView_move_bgNormal, R.drawable.bg_move_white);
        mBgPress = typedArray.getResourceId(R.styleable.MoveDirectionView_move_bgPress, R.drawable.bg_move_white_selected);
        int normalArrowId = typedArray.getResourceId(R.styleable.MoveDirectionView_move_arrowNormal, R.drawable.ic_move_right_gray_arrow);
        int pressArrowId = typedArray.getResourceId(R.styleable.MoveDirectionView_move_arrowPress, R.drawable.ic_move_right_blue_arrow);
        mArrowNormalDrawable = ResourcesCompat.getDrawable(getResources(),
                normalArrowId, null);
        mArrowPressDrawable = ResourcesCompat.getDrawable(getResources(),
                pressArrowId, null);
        // The TypedArray must not be read after recycle, so every value is copied out first.
        typedArray.recycle();
    }

    public void setMoveTouchListener(IMoveTouchListener moveTouchListener) {
        this.mMoveTouchListener = moveTouchListener;
    }

    public void setPtzClickListener(IPtzClickListener ptzClickListener) {
        this.mPtzClickListener = ptzClickListener;
    }

    private void initView(Context context) {
        // Because this view is passed as the root, the layout is attached as its children and
        // inflate returns this view itself.
        mParentView = LayoutInflater.from(context).inflate(R.layout.move_direction_view, this);
        mTvLeft = mParentView.findViewById(R.id.tvLeft);
        mTvTop = mParentView.findViewById(R.id.tvTop);
        mTvRight = mParentView.findViewById(R.id.tvRight);
        mTvBottom = mParentView.findViewById(R.id.tvBottom);
        mViewBg = mParentView.findViewById(R.id.viewMoveOval);
        mIvCenter = mParentView.findViewById(R.id.ivPtzAuto);

        mViewBg.setBackgroundResource(mBgNormal);

        // setCompoundDrawables draws with the drawable's current bounds, which start empty, so
        // both arrows are fixed here at 20dp square.
        mArrowNormalDrawable.setBounds(0, 0, ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
        mArrowPressDrawable.setBounds(0, 0, ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));

        // Every side starts with the normal arrow in the right-hand drawable slot, the same slot
        // onTouch later swaps.
        mTvLeft.setCompoundDrawables(null, null, mArrowNormalDrawable, null);
        mTvTop.setCompoundDrawables(null, null, mArrowNormalDrawable, null);
        mTvRight.setCompoundDrawables(null, null, mArrowNormalDrawable, null);
        mTvBottom.setCompoundDrawables(null, null, mArrowNormalDrawable, null);
    }

    private void initListener() {
        mTvLeft.setOnTouchListener(this);
        mTvRight.setOnTouchListener(this);
        mTvTop.setOnTouchListener(this);
        mTvBottom.setOnTouchListener(this);
        mIvCenter.setOnClickListener(v -> {
            // The new state drives both the icon choice and the value sent to the listener.
            mSelectCenterViewState = !mSelectCenterViewState;
            mIvCenter.setImageResource(mSelectCenterViewState ? R.drawable.ic_ptz_auto_open : R.drawable.ic_ptz_auto_close);
            if (mPtzClickListener != null)
                mPtzClickListener.onClickPtzChange(mSelectCenterViewState);
        });
    }

    public void setCenterViewState(boolean state) {
        // Returns early when nothing changes, so the icon is not reloaded.
        if (mSelectCenterViewState == state) return;
        mSelectCenterViewState = state;
        mIvCenter.setImageResource(mSelectCenterViewState ? R.drawable.ic_ptz_auto_open : R.drawable.ic_ptz_auto_close);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Leaves any view other than the four sides unhandled.
        if (v != mTvLeft && v != mTvRight && v != mTvTop && v != mTvBottom)
            return false;

        Direction direction = null;
        float rotation = 0;
        if (v == mTvLeft) {
            direction = Direction.Left;
        } else if (v == mTvRight) {
            direction = Direction.Right;
        } else if (v == mTvTop) {
            direction = Direction.Top;
        } else {
            direction = Direction.Bottom;
        }

        // Pressed background points right by default; rotate it toward the pressed side
        if (v == mTvRight) {
            rotation = 0;
        } else if (v == mTvLeft) {
            rotation = 180;
        } else if (v == mTvTop) {
            rotation = 270;
        } else {
            rotation = 90;
        }

        // getAction is compared unmasked, so ACTION_MOVE and other actions change nothing but are
        // still consumed below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EvtenorLogger.d("onTouch", direction.name() + " --> 按下");
                mViewBg.setBackgroundResource(mBgPress);
                ((TextView) v).setCompoundDrawables(null, null, mArrowPressDrawable, null);
                mViewBg.setRotation(rotation);
                if (mMoveTouchListener != null)
                    mMoveTouchListener.onTouchChange(direction, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                EvtenorLogger.d("onTouch", direction.name() + " --> 松开");
                mViewBg.setBackgroundResource(mBgNormal);
                ((TextView) v).setCompoundDrawables(null, null, mArrowNormalDrawable, null);
                if (mMoveTouchListener != null)
                    mMoveTouchListener.onTouchChange(direction, false);
                break;
        }
        // Consuming ACTION_DOWN is what makes the later ACTION_UP or ACTION_CANCEL of the same
        // gesture reach this method.
        return true;
    }
}
