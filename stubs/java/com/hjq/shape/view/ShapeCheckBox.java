/*
 * Stand-in for ShapeView's ShapeCheckBox (com.hjq:shape, not served by the registries here): the plain
 * AppCompatCheckBox, as this app uses it.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ShapeCheckBox extends AppCompatCheckBox {
    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
