/*
 * Wraps a CustomDialog holding a title, one text field and two buttons, and reports button taps to
 * an IClickListener. The static create methods build through the private constructor, then set the
 * hint, the title visibility and the button texts; the chainable setters can adjust the dialog
 * further. show clears the field and raises the keyboard, and dismiss hides it. Both buttons start
 * with this object as their click handler, and onClick routes them by view id to onLeftBtnClick or
 * onRightBtnClick.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class OneInputDialog implements View.OnClickListener {

    private Context mContext;
    private CustomDialog mDialog;
    private TextView mTxtTitle;
    private EditText mEditText;
    private Button mBtnOK;
    private Button mBtnNo;
    /**
     * -1 is passed to the builder's style when the style-less constructor is used, which every
     * create method does.
     */
    private int mStyle = -1;

    private IClickListener mListener = null;

    private OneInputDialog(Context context) {
        this.mContext = context;

        initDialog();
    }

    public OneInputDialog(Context context, int dialogStyle) {
        this.mContext = context;
        this.mStyle = dialogStyle;
        initDialog();
    }

    public TextView getTxtTitle() {
        return mTxtTitle;
    }

    public static OneInputDialog create(Context context, String message, IClickListener listener) {

        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = listener;
        dialog.setHint(message);
        // The title view is hidden, and the message becomes the field's hint rather than body
        // text.
        dialog.mTxtTitle.setVisibility(View.GONE);

        return dialog;
    }

    public static OneInputDialog create(Context context, String title, String message, IClickListener listener) {

        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = listener;
        dialog.setHint(message);
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.mTxtTitle.setText(title);

        return dialog;
    }


    public static OneInputDialog create(Context context, String title, String message, String leftText, String rightText, IClickListener listener) {
        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = listener;
        dialog.setTitle(title);
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.setHint(message);
        dialog.mBtnNo.setText(leftText);
        dialog.mBtnOK.setText(rightText);
        return dialog;
    }

    public static OneInputDialog create(Context context, String message, String leftText, String rightText, IClickListener listener) {
        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = listener;
        dialog.mTxtTitle.setVisibility(View.GONE);
        dialog.setHint(message);
        dialog.mBtnNo.setText(leftText);
        dialog.mBtnOK.setText(rightText);
        return dialog;
    }

    /**
     * Touching outside does not close the dialog by default; setTouchOutClose can change that
     * later.
     */
    private void initDialog() {

        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.86d, 0d)
                .setView(R.layout.dialog_input_one)
                .style(mStyle)
                .build();

        mTxtTitle = (TextView) mDialog.getView(R.id.txt_dialog_title);
        mEditText = (EditText) mDialog.getView(R.id.et_dialog_message);
        mBtnOK = (Button) mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = (Button) mDialog.getView(R.id.btn_dialog_cancel);

        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    public OneInputDialog setTitle(String txt) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(txt);
        }
        return this;
    }

    public OneInputDialog setHint(String txt) {
        if (mEditText != null) {
            mEditText.setHint(txt);
        }
        return this;
    }

    /**
     * Replaces every existing input filter with a single length limit.
     */
    public OneInputDialog setEditMaxLength(int max) {
        if (mEditText != null) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
        return this;
    }

    public OneInputDialog setLeftBtnText(String txt) {
        if (mBtnNo != null) {
            mBtnNo.setText(txt);
        }
        return this;
    }

    public OneInputDialog setRightBtnText(String txt) {
        if (mBtnOK != null) {
            mBtnOK.setText(txt);
        }
        return this;
    }

    public OneInputDialog setTouchOutClose(boolean canCancelledOnTouch) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(canCancelledOnTouch);
        }
        return this;
    }

    public OneInputDialog setClickBackClose(boolean isBackClose) {
        if (mDialog != null) {
            mDialog.isBackClose = isBackClose;
        }
        return this;
    }

    /**
     * Replaces this object as the button's handler, so onLeftBtnClick stops firing for it;
     * setRightClickListener does the same for onRightBtnClick.
     */
    public OneInputDialog setLeftClickListener(View.OnClickListener listener) {
        mBtnNo.setOnClickListener(listener);
        return this;
    }

    public OneInputDialog setRightClickListener(View.OnClickListener listener) {
        mBtnOK.setOnClickListener(listener);
        return this;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Does nothing if the dialog is already showing. Otherwise it empties the field, so earlier
     * input is lost on each reopen, then focuses the field and requests the keyboard before
     * showing.
     */
    public OneInputDialog show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mEditText.setText("");
            mEditText.requestFocus();
            KeyboardUtils.showSoftInput(mEditText);
            mDialog.show();
        }
        return this;
    }

    /**
     * Clears focus and hides the keyboard before dismissing.
     */
    public void dismiss() {
        if (mDialog != null) {
            mEditText.clearFocus();
            KeyboardUtils.hideSoftInput(mEditText);
            mDialog.dismiss();
        }
    }

    /**
     * The right button passes the EditText so the listener reads the typed value itself. Neither
     * branch closes the dialog, so a listener must call dismiss.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            if (mListener != null) {
                mListener.onRightBtnClick(this, mEditText);
            }
        } else if (id == R.id.btn_dialog_cancel) {
            if (mListener != null) {
                mListener.onLeftBtnClick(this);
            }
        }
    }

    public interface IClickListener {
        void onLeftBtnClick(OneInputDialog dialog);

        void onRightBtnClick(OneInputDialog dialog, EditText editText);
    }

    /**
     * The left button dismisses by default, so subclasses only need to implement onRightBtnClick.
     */
    public static abstract class SimpleClickListener implements IClickListener {
        @Override
        public void onLeftBtnClick(OneInputDialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
