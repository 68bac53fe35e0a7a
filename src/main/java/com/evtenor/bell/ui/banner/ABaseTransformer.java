package com.evtenor.bell.ui.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer base: resets what an earlier transform of the page may have changed, then
 * lets the subclass transform it.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * @param position the page's offset from the centred page: 0 centred, -1 one page left,
     *                 1 one page right
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(0);
        page.setTranslationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        // Pages entirely off screen are hidden.
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        onTransform(page, position);
    }
}
