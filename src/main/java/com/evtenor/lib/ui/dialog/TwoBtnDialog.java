/*
 * Wraps a CustomDialog built from the dialog_two layout, with a title, a scrollable message and
 * two buttons: cancel on the left and confirm on the right. The object handles both button clicks
 * itself, dismissing the dialog and then calling the matching IClickListener method, which the
 * static create overloads set together with the title, message and button text. Setters chain by
 * returning this. setLeftClickListener and setRightClickListener replace that built-in handling
 * for one button. Touch-outside closing starts off.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.lib.R;

public class TwoBtnDialog implements View.OnClickListener {

    private TextView mTxtTitle;
    /**
     * These fields are public, so callers can change the views and the listener directly without
     * going through the setters.
     */
    public TextView mTxtMessage;
    public Button mBtnOK;
    public Button mBtnNo;
    public ImageView mImgClose;


    public CustomDialog mDialog;
    public int mStyle = -1;
    /**
     * Null is allowed; onClick then only dismisses.
     */
    public IClickListener mListener = null;

    public Context mContext;


    //创建
    public static TwoBtnDialog create(Context context, String message, IClickListener listener) {

        TwoBtnDialog dialog = new TwoBtnDialog(context);
        dialog.mListener = listener;
        dialog.setMessage(message);
        // The message-only form hides the title view; the overloads that take a title show it
        // instead.
        dialog.mTxtTitle.setVisibility(View.GONE);
        return dialog;
    }

    //创建
    public static TwoBtnDialog create(Context context, String title, String message, IClickListener listener) {

        TwoBtnDialog dialog = new TwoBtnDialog(context);
        dialog.mListener = listener;
        dialog.setMessage(message);
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.mTxtTitle.setText(title);
        return dialog;
    }

    //创建
    public static TwoBtnDialog create(Context context, String title, String message, String btnNo, String btnOK, IClickListener listener) {

        TwoBtnDialog dialog = new TwoBtnDialog(context);
        dialog.mListener = listener;
        dialog.setTitle(title);
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.setMessage(message);
        dialog.mBtnNo.setText(btnNo);
        dialog.mBtnOK.setText(btnOK);
        return dialog;
    }

    //创建
    public static TwoBtnDialog create(Context context, int title, int message, int btnNo, int btnOK, IClickListener listener) {

        TwoBtnDialog dialog = new TwoBtnDialog(context);
        dialog.mListener = listener;
        // String resources are resolved through the application context, so each id becomes its
        // text before it is passed to setTitle, setMessage or a button.
        dialog.setTitle(context.getApplicationContext().getString(title));
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.setMessage(context.getApplicationContext().getString(message));
        dialog.mBtnNo.setText(context.getApplicationContext().getString(btnNo));
        dialog.mBtnOK.setText(context.getApplicationContext().getString(btnOK));
        return dialog;
    }

    //创建
    public static TwoBtnDialog create(Context context, String message, String btnNo, String btnOK, IClickListener listener) {

        TwoBtnDialog dialog = new TwoBtnDialog(context);
        dialog.mListener = listener;
        // This form hides the title and sets both button texts, with btnNo going on the left
        // cancel button.
        dialog.mTxtTitle.setVisibility(View.GONE);
        dialog.setMessage(message);
        dialog.mBtnNo.setText(btnNo);
        dialog.mBtnOK.setText(btnOK);
        return dialog;
    }

    public TwoBtnDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public TwoBtnDialog(Context context, int style) {
        this.mContext = context;
        // The style is stored in mStyle before initDialog reads it; the other constructor leaves
        // it at -1.
        mStyle = style;
        initDialog();
    }

    //初始化
    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.8, 0.0)
                .setView(R.layout.dialog_two)
                .style(mStyle)
                .build();

        mTxtTitle = mDialog.getView(R.id.txt_dialog_title);
        mTxtMessage = mDialog.getView(R.id.txt_dialog_message);
        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);

        mTxtMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Both buttons start with this object as their click handler, which is what sends their
        // clicks to onClick.
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }


    public interface IClickListener {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);
    }

    /**
     * Supplies an empty left-button handler so subclasses only need onRightBtnClick, which stays
     * abstract.
     */
    public static abstract class SimpleClickListener implements IClickListener {

        public SimpleClickListener() {
        }

        @Override
        public void onLeftBtnClick(View view) {

        }
    }

    //设置标题
    public TwoBtnDialog setTitle(String content) {
        if(null != mTxtTitle) {
            mTxtTitle.setText(content);
        }
        return this;
    }

    //设置正文
    public TwoBtnDialog setMessage(String content) {
        if (mTxtMessage != null) {
            mTxtMessage.setText(content);
        }
        return this;
    }


    public TwoBtnDialog setLeftBtnText(String name) {
        if(null != mBtnNo) {
            mBtnNo.setText(name);
        }
        return this;
    }


    public TwoBtnDialog setRightBtnText(String name) {
        if(null != mBtnOK) {
            mBtnOK.setText(name);
        }
        return this;
    }

    /**
     * Sets the message's text gravity, such as a Gravity constant, without changing the text.
     */
    public TwoBtnDialog setMessageGrivate(int grivate) {
        if(null != mTxtMessage) {
            mTxtMessage.setGravity(grivate);
        }
        return this;
    }


    //设置外部弹框事件
    public TwoBtnDialog setTouchOutClose(boolean cancel) {
        if(mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    //设置返回键
    public TwoBtnDialog setClickBackClose(boolean cancel) {
        if(mDialog != null) {
            mDialog.isBackClose=cancel;
        }
        return this;
    }

    public TwoBtnDialog setLeftClickListener(View.OnClickListener listener) {
        // Replaces this object as the left button's handler, so onClick no longer dismisses the
        // dialog or calls onLeftBtnClick for that button.
        mBtnNo.setOnClickListener(listener);
        return this;
    }

    public TwoBtnDialog setRightClickListener(View.OnClickListener listener) {
        // Works the same way for the right button: both the automatic dismiss and
        // mListener.onRightBtnClick are bypassed.
        mBtnOK.setOnClickListener(listener);
        return this;
    }


    public TwoBtnDialog show() {
        if(null != mDialog) {
            // Skips show() when the dialog is already visible; returns this either way so calls
            // can be chained.
            if(!mDialog.isShowing()) {
                mDialog.show();
            }
        }
        return this;
    }

    //退出
    public void dismiss() {
        if(null != mDialog) {
            mDialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Compares against the layout's button ids; a click from any other view id matches neither
        // branch and does nothing.
        if (R.id.btn_dialog_confirm == id) { //确定按钮
            // Dismisses before the null check, so the dialog closes even when no listener is set,
            // and always before the callback runs.
            mDialog.dismiss();
            if(null != mListener) {
                mListener.onRightBtnClick(v);
            }
        } else if (R.id.btn_dialog_cancel == id) { //取消按钮
            mDialog.dismiss();
            if(null != mListener) {
                mListener.onLeftBtnClick(v);
            }
        }
    }
}
