/*
 * Keeps a clear icon in the end compound drawable slot and recomputes whether it is there on every
 * focus and text change. Touch handling uses the icon's presence in that slot as its visibility
 * test. The icon is a self-drawn ClearDrawable sized from the text size and coloured from the hint
 * colour. Tapping the icon area calls setText(""), which runs onTextChanged and so removes the
 * icon again; the start, top and bottom drawables are kept whenever the end slot is swapped.
 */
package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at its end. The icon shows only while the field has focus and
 * text; tapping it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Assigned in init, after the super constructor has run; it is null while that constructor
     * triggers onTextChanged.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon side equals the text size in pixels, rounded; a 42.0f text size gives a 42 px
        // square.
        int size = Math.round(getTextSize());
        // The hint colour is captured once here; later hint colour changes do not recolour the
        // icon.
        mClearDrawable = new ClearDrawable(getCurrentHintTextColor());
        // setCompoundDrawablesRelative uses each drawable's existing bounds, so they must be set
        // before the icon is placed.
        mClearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus removes the icon even when the field still has text.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before mClearDrawable exists.
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the icon is hidden, touches in the end padding go to the text as usual.
        if (isClearIconVisible() && isOnEndDrawable(event.getX())) {
            // DOWN and MOVE in the icon area are consumed too, so the cursor does not react; only
            // UP clears the text.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconVisible() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 of the relative array is the end slot (start, top, end, bottom), and the check
        // is by identity.
        return mClearDrawable != null && drawables[2] == mClearDrawable;
    }

    /**
     * True when x lies on the end drawable (right side, or left side in RTL layouts).
     */
    private boolean isOnEndDrawable(float x) {
        // Compound end padding spans from the edge to the inner side of the icon; with width 600
        // and padding 80, any x of 520 or more hits in LTR.
        int iconArea = getCompoundPaddingEnd();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return x <= iconArea;
        }
        return x >= getWidth() - iconArea;
    }

    private void updateClearIcon() {
        // Shown only when focused and non-empty; null or empty text hides it.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = show ? mClearDrawable : null;
        // The setter runs only when the slot actually changes, not on every keystroke.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    /**
     * A round grey badge with a white cross, drawn to fit its bounds.
     */
    private static final class ClearDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mColor;
        /**
         * Kept apart from the colour's own alpha; draw multiplies the two.
         */
        private int mAlpha = 0xFF;

        ClearDrawable(int color) {
            mColor = color;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The radius is 40% of the shorter side; for 42 px bounds r is 16.8, so the circle
            // spans 33.6 px.
            float r = Math.min(b.width(), b.height()) * 0.4f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColor);
            // Scales the colour's alpha by the drawable alpha with integer maths, e.g. 153 * 128 /
            // 255 = 76.
            mPaint.setAlpha(Color.alpha(mColor) * mAlpha / 0xFF);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setAlpha(mAlpha);
            mPaint.setStrokeWidth(r * 0.2f);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            // Each cross arm reaches 0.45r from the centre; with r 16.8 that is about 7.56 px.
            float d = r * 0.45f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mPaint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mAlpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners outside the circle stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
