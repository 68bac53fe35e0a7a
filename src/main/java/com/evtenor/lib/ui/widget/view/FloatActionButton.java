package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Floating action button of the image picker; Material's FloatingActionButton does the drawing
 * and its animated show()/hide().
 */
public class FloatActionButton extends FloatingActionButton {

    public FloatActionButton(Context context) {
        super(context);
    }

    public FloatActionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatActionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
