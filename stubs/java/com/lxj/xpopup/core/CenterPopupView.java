/*
 * Stand-in for XPopup's CenterPopupView (not served by the registries here): content centred
 * over the dimmed overlay.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    void sizeContent() {
        applyWidth(centerPopupContainer);
    }

    @Override
    protected int getMaxWidth() {
        // Always 80% of the app width; XPopup first takes a maxWidth set on its Builder.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }
}
