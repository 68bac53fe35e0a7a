/*
 * Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served by the registries here): a
 * full-screen dimmed overlay laid over the activity's window that shows its inner content, with
 * only the members this app calls.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean created;
    private boolean showing;
    boolean dismissOnTouchOutside = true;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    /** Adds the popup's own content; subclasses put their layout into their container here. */
    protected void addInnerContent() {
    }

    /** Called once, the first time the popup is shown, after its content is in place. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The popup's width in pixels; 0 leaves the content at its own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The largest width in pixels the content may take; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Sizes the content's container once the content is added. */
    void sizeContent() {
    }

    void applyWidth(ViewGroup container) {
        int width = getPopupWidth();
        int max = getMaxWidth();
        if (width > 0 && max > 0) width = Math.min(width, max);
        if (width <= 0 && max > 0) {
            container.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.min(container.getMeasuredWidth(), max);
        }
        if (width > 0) container.getLayoutParams().width = width;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public BasePopupView show() {
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            addInnerContent();
            sizeContent();
            onCreate();
        }
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }
}
