/*
 * Builds a message dialog with an optional title and one button. The create() overloads pass null
 * for any field not given, and the private constructor inflates and fills the view at once, so the
 * message, title and button text are fixed at creation. Pressing the button runs the caller's
 * click listener, if any, and then closes the dialog. The setters return the same object, so they
 * can be chained before or after show().
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

/**
 * 描述：一个按钮的对话框
 */
public class Bell2OneButtonDialog implements View.OnClickListener {

    public CustomDialog mDialog;

    public Context      mContext;
    private String      mMessage, mTitle, mBtnName;
    private Button      mBtnOk;
    private TextView    mTxtTitle, mTxtMsg;
    /**
     * Optional; runs before the dismiss in onClick.
     */
    private              View.OnClickListener mListener;

    /**
     * @param context 调用者的上下文对象
     * @param message 弹窗显示的信息
     * @param title   标题
     * @param btnName 按钮显示的文字
     */
    private Bell2OneButtonDialog(Context context, String title, String message, String btnName, View.OnClickListener listener) {
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
        this.mBtnName = btnName;
        this.mListener = listener;
        initDialog();
    }

    public static Bell2OneButtonDialog create(Context context, String msg) {
        return new Bell2OneButtonDialog(context, null, msg, null, null);
    }

    public static Bell2OneButtonDialog create(Context context, String msg, View.OnClickListener listener) {
        return new Bell2OneButtonDialog(context, null, msg, null, listener);
    }

    public static Bell2OneButtonDialog create(Context context, String msg, String btnName) {
        return new Bell2OneButtonDialog(context, null, msg, btnName, null);
    }

    public static Bell2OneButtonDialog create(Context context, String title, String msg, String btnName) {
        return new Bell2OneButtonDialog(context, title, msg, btnName, null);
    }

    public static Bell2OneButtonDialog create(Context context, String title, String msg, String btnName, View.OnClickListener listener) {
        return new Bell2OneButtonDialog(context, title, msg, btnName, listener);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {

        // Outside taps do not close this dialog unless setCanceledOnTouchOutside(true) is called
        // later.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.8, 0f)
                .setView(R.layout.dialog_one_button_bell2)
                .build();

        mTxtTitle = mDialog.getView(R.id.txt_title);
        mTxtMsg = mDialog.getView(R.id.txt_msg);
        mBtnOk = mDialog.getView(R.id.btn_ok);

        mTxtMsg.setText(mMessage);
        // A null or empty button name falls back to the get_it string resource.
        if (TextUtils.isEmpty(mBtnName)) {
            mBtnName = EvteNor.getString(R.string.get_it);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mTxtTitle.setText(mTitle);
        }

        mBtnOk.setText(mBtnName);

        // A null or empty title hides the title view, leaving only the message and the button.
        mTxtTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        mBtnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Only the OK button is wired to this listener; other ids do nothing.
        if (view.getId() == R.id.btn_ok) {
            if (mListener != null) {
                mListener.onClick(view);
            }
            dismiss();
        }
    }

    public Bell2OneButtonDialog setMessageGravity(int gravity) {
        // The message view exists once the constructor returns, so gravity can be set before
        // show().
        if (mTxtMsg != null) {
            mTxtMsg.setGravity(gravity);
        }
        return this;
    }

    /**
     * 展示弹窗
     */
    public Bell2OneButtonDialog show() {
        // Repeated calls while visible leave the dialog as it is.
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public Bell2OneButtonDialog setCanceledOnTouchOutside(boolean canceled) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(canceled);
        }
        return this;
    }

    public Bell2OneButtonDialog setCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
