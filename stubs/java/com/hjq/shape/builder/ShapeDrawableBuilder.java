/*
 * Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq:shape, not served by the registries
 * here): rounds the corners of its view's solid background, with only the members this app calls.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View mView;
    private float mRadius;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    /** Puts a rounded shape of the background's colour behind the view. */
    public void buildBackgroundDrawable() {
        Drawable background = mView.getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            shape = (GradientDrawable) background.mutate();
        } else {
            shape = new GradientDrawable();
            shape.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0);
        }
        shape.setCornerRadius(mRadius);
        mView.setBackground(shape);
    }
}
