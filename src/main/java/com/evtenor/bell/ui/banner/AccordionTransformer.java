/*
 * Folds pages horizontally, accordion style, while they scroll.
 */
package com.evtenor.bell.ui.banner;

import android.view.View;

/**
 * controls the animation
 */
public class AccordionTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {

        view.setPivotX(position < 0 ? 0 : view.getWidth());
        // At position -0.25 the pivot is the left edge and the width scales to 0.75.
        view.setScaleX(position < 0 ? position + 1 : 1 - position);
    }

}
