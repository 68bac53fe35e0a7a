/*
 * Link movement method that lets a listener intercept taps on URL links in a TextView. On touch
 * down or up it maps the touch point to a text offset and looks for a ClickableSpan there. On down
 * it selects the span; on up it first offers a URL span's address to the listener and otherwise
 * runs the span's own onClick. Touches that miss every span clear the selection and pass to the
 * base class.
 */
package com.evtenor.lib_bell.listener;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementMethodEx extends LinkMovementMethod {

    private LinkClickListener listener;

    public LinkMovementMethodEx(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates move from view space into layout space by taking off the padding
            // and adding the scroll, so a padded or scrolled TextView still resolves the right
            // character.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only a URLSpan is offered to the listener; any other ClickableSpan runs its
                    // own onClick.
                    if (links[0] instanceof URLSpan) {
                        URLSpan url = (URLSpan) links[0];
                        if (listener != null) {
                            // A true result skips the span's onClick; a false result or a null
                            // listener lets it run.
                            if (listener.onLinkClick(url.getURL())) {
                                return true;
                            }
                        }
                    }
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
