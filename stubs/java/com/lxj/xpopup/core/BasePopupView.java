/*
 * Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served by the registries here): a
 * full-screen dimmed overlay laid over the activity's window that shows its inner content and
 * closes on back or (by default) a touch outside, with only the members this app calls.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    private boolean created;
    private boolean showing;
    /** Set by XPopup.Builder. */
    public PopupInfo popupInfo = new PopupInfo();

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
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
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(this) : null;
        if (editText == null) {
            requestFocus();
        } else if (popupInfo.autoOpenSoftInput) {
            KeyboardUtils.showSoftInput(editText);
        } else {
            editText.requestFocus();
        }
        onShow();
        return this;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        View focused = findFocus();
        if (focused != null) KeyboardUtils.hideSoftInput(focused);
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
