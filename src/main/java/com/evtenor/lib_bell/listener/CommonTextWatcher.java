/*
 * Input filter for an EditText. After each edit it can strip every match of a regex and cap the
 * text at a maximum length, with an optional toast, and it tracks whether the trimmed text is
 * blank. onTextChanged refreshes isTextEmpty and notifies the optional listener, and
 * afterTextChanged then does the regex and length work on the Editable. None of the constructors
 * registers the watcher on the EditText.
 */
package com.evtenor.lib_bell.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

public class CommonTextWatcher implements TextWatcher {
    private OnTextChangeListener mOnTextChangeListener;
    private EditText mEditText;
    /**
     * -1 means no length limit; any other value is the largest length allowed for the text after
     * regex stripping.
     */
    private int mMaxLength = -1;
    private String mErrorMsg = null;
    private String mRegex = null;
    private String mEditTextString = null;
    /**
     * Public flag, true until the text holds a non-blank character; it is recomputed on each
     * onTextChanged, before the listener runs.
     */
    public boolean isTextEmpty = true;

    public CommonTextWatcher(EditText mEditText, OnTextChangeListener mOnTextChangeListener) {

        this.mEditText = mEditText;
        this.mOnTextChangeListener = mOnTextChangeListener;

    }

    public CommonTextWatcher(EditText et, int max, String errorMsg) {
        this.mEditText = et;
        this.mMaxLength = max;
        this.mErrorMsg = errorMsg;
    }

    public CommonTextWatcher(EditText et, int max, String errorMsg, OnTextChangeListener mOnTextChangeListener) {
        this.mEditText = et;
        this.mMaxLength = max;
        this.mErrorMsg = errorMsg;
        this.mOnTextChangeListener = mOnTextChangeListener;
    }

    public CommonTextWatcher(EditText et, int max, String errorMsg, String regex) {
        this.mEditText = et;
        this.mMaxLength = max;
        this.mErrorMsg = errorMsg;
        this.mRegex = regex;
    }

    public CommonTextWatcher(EditText et, int max, String errorMsg, String regex, OnTextChangeListener mOnTextChangeListener) {
        this.mEditText = et;
        this.mMaxLength = max;
        this.mErrorMsg = errorMsg;
        this.mRegex = regex;
        this.mOnTextChangeListener = mOnTextChangeListener;
    }

    private int mEditStart;
    private int mEditEnd;

    public interface OnTextChangeListener {

        void onTextChange();
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.mOnTextChangeListener = onTextChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isTextEmpty = mEditText.getText().toString().trim().length() < 1;
        if (mOnTextChangeListener != null) {
            mOnTextChangeListener.onTextChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is read before any setText below moves the cursor, so the later deletion
        // works from where the user's edit left it.
        mEditStart = mEditText.getSelectionStart();
        mEditEnd = mEditText.getSelectionEnd();
        this.mEditTextString = s.toString();
        if (!TextUtils.isEmpty(mRegex)) {
            mEditTextString = Pattern.compile(mRegex).matcher(s).replaceAll("")
                    .trim();
            // Read as (changed and no limit) or (changed and within limit), so stripped text is
            // written back only when it fits; e.g. regex [^0-9] turns "12a" into "12" with the
            // cursor at 2.
            if (!(s.toString().equals(mEditTextString)) && mMaxLength == -1 || !(s.toString().equals(mEditTextString)) && mEditTextString.length() <= mMaxLength) {
                mEditText.setText(mEditTextString);
                mEditText.setSelection(mEditTextString.length());
            }
        }
        // Over-length text with the cursor past the start loses everything from one before the
        // selection start to its end; e.g. max 5 and "abcdef" with the cursor at 6 deletes index
        // 5, leaving "abcde". An out-of-range delete is ignored.
        if (mMaxLength != -1 && mEditTextString.length() > mMaxLength) {
            if (mEditStart > 0 && mEditEnd > 0) {
                if (!TextUtils.isEmpty(mErrorMsg)) {
                    ToastUtils.showShort(mErrorMsg);
                }
                try {
                    s.delete(mEditStart - 1, mEditEnd);
                    mEditText.setText(s);
                    mEditText.setSelection(mEditText.getText().toString().length());
                } catch (IndexOutOfBoundsException e) {

                }
            }
        }
    }

}
