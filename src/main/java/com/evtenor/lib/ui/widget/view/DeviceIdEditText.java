package com.evtenor.lib.ui.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line field for a doorbell ID such as "ABC-123456-AB12C": letters are upper-cased as
 * they are typed or set, and anything but letters, digits and '-' is dropped.
 */
public class DeviceIdEditText extends AppCompatEditText {

    public DeviceIdEditText(Context context) {
        super(context);
        init();
    }

    public DeviceIdEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeviceIdEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The ID filters first, then those from XML (e.g. maxLength) on what they keep.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 2];
        filters[0] = new IdCharFilter();
        filters[1] = new InputFilter.AllCaps();
        System.arraycopy(old, 0, filters, 2, old.length);
        setFilters(filters);
    }

    /**
     * Drops every character that cannot be part of an ID.
     */
    private static final class IdCharFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                boolean allowed = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
                        || (c >= '0' && c <= '9') || c == '-';
                if (!allowed && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (allowed && kept != null) {
                    kept.append(c);
                }
            }
            // null keeps the source unchanged.
            return kept;
        }
    }
}
