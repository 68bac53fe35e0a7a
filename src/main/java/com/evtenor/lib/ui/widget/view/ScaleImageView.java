/*
 * Shrinks the image to 90% of its size while it is pressed and restores it on release.
 */
package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shrinks slightly while pressed.
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        // Scaling is around the view's pivot, by default its centre, so a 100 px view draws at 90
        // px without changing its layout size.
        float scale = pressed ? 0.9f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
