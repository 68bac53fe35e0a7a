/*
 * Dims the text view to 60% opacity while it is pressed and restores full opacity on release.
 */
package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that turns semi-transparent while pressed.
 */
public class PressAlphaTextView extends AppCompatTextView {

    public PressAlphaTextView(Context context) {
        super(context);
    }

    public PressAlphaTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressAlphaTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        // Runs on each pressed-state change after super has passed the state to children; it
        // overwrites any alpha set elsewhere on this view.
        setAlpha(pressed ? 0.6f : 1f);
    }
}
