/*
 * Keeps a drawn eye icon in the end compound slot and switches between masked and plain text when
 * the end area is tapped. mPasswordVisible holds the current state, and applyPasswordVisible is
 * the only place it changes: it swaps the transformation method, restores the cursor and redraws
 * the eye open or crossed out. init places the icon and starts the field masked; touches on the
 * end area toggle the state, and all other touches reach the normal EditText handling.
 */
package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field with an eye icon at its end. The password starts hidden; tapping the eye
 * shows it, tapping again hides it. The cursor stays where it was.
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * applyPasswordVisible dereferences this, so it may only run after init has assigned it.
     */
    private EyeDrawable mEyeDrawable;
    /**
     * false while the text is masked.
     */
    private boolean mPasswordVisible;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon is 1.2 times the text size; 40 px text gives a 48 px square.
        int size = Math.round(getTextSize() * 1.2f);
        mEyeDrawable = new EyeDrawable(getCurrentHintTextColor());
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Keeps the other slots but replaces any end drawable set from XML.
        setCompoundDrawablesRelative(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        // The field starts masked, whatever transformation was set from XML.
        applyPasswordVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled field passes touches to super; in the icon area DOWN and MOVE are consumed
        // and only UP toggles.
        if (isEnabled() && isOnEndDrawable(event.getX())) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                applyPasswordVisible(!mPasswordVisible);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * True when x lies on the end drawable (right side, or left side in RTL layouts).
     */
    private boolean isOnEndDrawable(float x) {
        // The icon is always present, so the end padding always includes it; with width 600 and
        // padding 90, any x of 510 or more hits in LTR.
        int iconArea = getCompoundPaddingEnd();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return x <= iconArea;
        }
        return x >= getWidth() - iconArea;
    }

    private void applyPasswordVisible(boolean visible) {
        mPasswordVisible = visible;
        // Changing the transformation method can move the cursor, so its end position is saved
        // first.
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // getSelectionEnd returns -1 when there is no selection, and the length check keeps
        // setSelection within the text.
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            // A selected range collapses to its end.
            setSelection(selection);
        }
        mEyeDrawable.setOpen(visible);
    }

    /**
     * An eye outline with a pupil; crossed out while the password is hidden.
     */
    private static final class EyeDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private boolean mOpen;

        EyeDrawable(int color) {
            mPaint.setColor(color);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        void setOpen(boolean open) {
            mOpen = open;
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The stroke is 8% of the width but at least 1 px; 48 px bounds give 3.84 px.
            float stroke = Math.max(1f, w * 0.08f);
            mPaint.setStrokeWidth(stroke);

            // Outline: two curves meeting at the corners of the eye.
            float left = b.left + w * 0.08f;
            float right = b.right - w * 0.08f;
            mPath.reset();
            mPath.moveTo(left, cy);
            // The control points sit 0.55h from the centre, and a quadratic curve reaches half of
            // that, so with h 48 each lid peaks 13.2 px from the centre.
            mPath.quadTo(cx, cy - h * 0.55f, right, cy);
            mPath.quadTo(cx, cy + h * 0.55f, left, cy);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mPath, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            // The pupil radius is 13% of the height.
            canvas.drawCircle(cx, cy, h * 0.13f, mPaint);

            // The style is reset to STROKE because the pupil left it on FILL; the slash runs from
            // bottom-left to top-right, inset 15%.
            if (!mOpen) {
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(b.left + w * 0.15f, b.bottom - h * 0.15f,
                        b.right - w * 0.15f, b.top + h * 0.15f, mPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            // This sets the paint colour's alpha directly, replacing the alpha of the colour given
            // to the constructor.
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because everything outside the outline is transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
