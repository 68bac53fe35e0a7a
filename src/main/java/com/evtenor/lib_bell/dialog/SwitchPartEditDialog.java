/*
 * Bottom sheet with a title and three actions (rename, delete and cancel), built once in the
 * constructor. Every click is routed through onClick. Rename and delete first notify the optional
 * IEditClickCallback and then close the dialog, while cancel only closes it.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class SwitchPartEditDialog implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private CustomDialog mDialog;
    private TextView mTxtTile;
    private TextView mTxtEditName;
    private TextView mTxtDelete;
    private TextView mTxtCancel;

    private IEditClickCallback mCallback;

    private SwitchPartEditDialog(Context context, IEditClickCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        initDialog();
    }

    public static SwitchPartEditDialog create(Context context, IEditClickCallback callback) {
        return new SwitchPartEditDialog(context, callback);
    }

    /**
     * Looks up the title and the three action views from the inflated layout and sends all three
     * actions to this object's onClick.
     */
    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setLocation(Gravity.BOTTOM)
                .setSize(1.0, 0.0)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog)
                .setView(R.layout.dialog_switch_part_edit)
                .build();

        mTxtTile = (TextView) mDialog.getView(R.id.txt_title);
        mTxtEditName = (TextView) mDialog.getView(R.id.txt_change_name);
        mTxtDelete = (TextView) mDialog.getView(R.id.txt_delete);
        mTxtCancel = (TextView) mDialog.getView(R.id.txt_cancel);

        mTxtCancel.setOnClickListener(this);
        mTxtEditName.setOnClickListener(this);
        mTxtDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it executes while this dialog is still on screen.
        int viewId = v.getId();
        if (viewId == R.id.txt_change_name) {
            if (null != mCallback) {
                mCallback.onClickRename();
            }
            dismiss();
        } else if (viewId == R.id.txt_delete) {
            if (null != mCallback) {
                mCallback.onClickDelete();
            }
            dismiss();
        } else if (viewId == R.id.txt_cancel) dismiss();
    }

    /**
     * Implemented by the caller to act on the chosen action; the dialog closes itself after either
     * call.
     */
    public interface IEditClickCallback {
        void onClickRename();

        void onClickDelete();
    }

    /**
     * Does nothing if the dialog is already showing. A null or empty title leaves the current
     * title text in place, which may be a title set by an earlier show.
     */
    public void show(String title) {
        if (null != mDialog && !mDialog.isShowing()) {
            if (!TextUtils.isEmpty(title)) {
                mTxtTile.setText(title);
            }
            mDialog.show();
        }
    }

    public void dismiss() {
        if (null != mDialog) mDialog.dismiss();
    }
}
