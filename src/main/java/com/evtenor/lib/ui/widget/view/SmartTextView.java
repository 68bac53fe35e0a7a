/*
 * Keeps the text view gone while its text is empty and visible once it has any, by checking after
 * construction and after every setText.
 */
package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that is gone while its text is empty and visible as soon as it has some.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
        updateVisibility();
    }

    public SmartTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        updateVisibility();
    }

    public SmartTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView setText overloads route through setText(CharSequence, BufferType), so this
        // one override sees every text change.
        super.setText(text, type);
        updateVisibility();
    }

    private void updateVisibility() {
        // isEmpty is true for null or zero length; text made only of spaces keeps the view
        // visible.
        setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
    }
}
