/*
 * Wraps a CustomDialog that has one confirm button, a title and a scrollable message, built once
 * in the constructor from the dialog_one layout. Setters write straight into the views looked up
 * during init and return this for chaining. show and dismiss pass through to the dialog, and show
 * skips the call when the dialog is already visible. Both touch-outside closing and back-key
 * closing start off.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtenor.lib.R;

public class OneBtnDialog {

    private TextView mTxtTitle;
    private TextView mTxtMessage;
    private Button mBtnConfirm;

    private CustomDialog mDialog;

    private View.OnClickListener mListener;
    /**
     * Passed unchanged to the builder's style() when the constructor is given no style.
     */
    private int mStyle = -1; //默认-1 可修改
    private Context mContext;



    public OneBtnDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public CustomDialog getDialog() {
        return mDialog;
    }

    public OneBtnDialog(Context context, int style) {
        this.mContext = context;
        mStyle = style;
        initDialog();
    }

    //初始化
    private void initDialog() {
        // Width factor 0.8 and height 0.0 go to setSize as given; each constructor runs this once,
        // and every view field is set from the dialog it builds.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setClickBackClose(false)
                .setSize(0.8, 0.0)
                .setView(R.layout.dialog_one)
                .style(mStyle)
                .build();

        mTxtTitle = mDialog.getView(R.id.txt_dialog_title);
        mTxtMessage = mDialog.getView(R.id.txt_dialog_message);
        mBtnConfirm = mDialog.getView(R.id.btn_dialog_confirm);

        // Lets the message scroll by touch when its text is longer than the view.
        mTxtMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    //设置标题
    public OneBtnDialog setTitle(CharSequence content) {
        if(null != mTxtTitle) {
             if(!TextUtils.isEmpty(content)) {
                 mTxtTitle.setText(content);
             }
             // Null or empty content hides the title and leaves its old text in place; any other
             // content is set and shown.
             mTxtTitle.setVisibility(TextUtils.isEmpty(content)?View.GONE:View.VISIBLE);
        }
        return this;
    }

    //设置正文
    public OneBtnDialog setMessage(CharSequence content) {
        if (mTxtMessage != null) {
            mTxtMessage.setText(content);
        }
        return this;
    }

    //设置正文
    public OneBtnDialog setMessage(CharSequence content, int gravity) {
        if (mTxtMessage != null) {
            mTxtMessage.setText(content);
            mTxtMessage.setGravity(gravity);
        }
        return this;
    }


    //按钮文本
    public OneBtnDialog setBtnName(CharSequence name) {
        if(null != mBtnConfirm) {
            mBtnConfirm.setText(name);
        }
        return this;
    }

    //Button监听
    public OneBtnDialog setClickListener(View.OnClickListener listener) {
        mListener = listener;
        // The listener goes straight onto the button and replaces any earlier one; this class adds
        // no dismiss of its own on click.
        mBtnConfirm.setOnClickListener(mListener);
        return this;
    }

    //设置外部弹框事件
    public OneBtnDialog setTouchOutClose(boolean cancel) {
        if(mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    //设置返回键
    public OneBtnDialog setClickBackClose(boolean cancel) {
        if(mDialog != null) {
            // Sets the dialog's isBackClose field directly rather than through the builder.
            mDialog.isBackClose=cancel;
        }
        return this;
    }


    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }


    public void show() {
        if(null != mDialog) {
            if(!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    //退出
    public void dismiss() {
        if(null != mDialog) {
            mDialog.dismiss();
        }
    }
}
