/*
 * Single-choice picker for a lock delay level from 1 to 5, shown as five text rows in a
 * CustomDialog. The dialog and its rows are built once in the constructor. show highlights the
 * current level and opens the dialog. A tap on a row maps it to a level, reports the level to the
 * listener, and dismisses. create is the way to attach a listener, since the constructor leaves it
 * null.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class LockDelayLevelDialog implements View.OnClickListener {

    public IClickListener mListener = null;
    public CustomDialog mDialog;
    public Context mContext;

    private TextView mTxtLevel1, mTxtLevel2, mTxtLevel3, mTxtLevel4, mTxtLevel5;

    /**
     * Last chosen level; 5 until show or a row tap sets it.
     */
    private int mLockDelay = 5;

    public static interface IClickListener {
        void onItemClick(LockDelayLevelDialog dialog, int delay);
    }

    public LockDelayLevelDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    /**
     * The dialog is already built when the listener is attached, which is fine because the
     * listener is only read on a click.
     */
    public static LockDelayLevelDialog create(Context context, IClickListener listener) {
        LockDelayLevelDialog dialog = new LockDelayLevelDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        // Closes when touched outside; each row is then wired to this object's onClick.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_lock_delay_level)
                .build();
        mTxtLevel1 = mDialog.getView(R.id.txt_dialog_lock_delay_1);
        mTxtLevel2 = mDialog.getView(R.id.txt_dialog_lock_delay_2);
        mTxtLevel3 = mDialog.getView(R.id.txt_dialog_lock_delay_3);
        mTxtLevel4 = mDialog.getView(R.id.txt_dialog_lock_delay_4);
        mTxtLevel5 = mDialog.getView(R.id.txt_dialog_lock_delay_5);
        mTxtLevel1.setOnClickListener(this);
        mTxtLevel2.setOnClickListener(this);
        mTxtLevel3.setOnClickListener(this);
        mTxtLevel4.setOnClickListener(this);
        mTxtLevel5.setOnClickListener(this);
    }

    /**
     * 设置选中的是第几项
     */
    private void setSelectLevel(int level) {
        // Only the row matching level gets the theme color, and the others get the dark text
        // color. For example, level 3 colors only the third row, while a level outside 1 to 5
        // leaves all five dark.
        int color1 = level == 1 ? R.color.app_theme_color : R.color.text_black_3d;
        int color2 = level == 2 ? R.color.app_theme_color : R.color.text_black_3d;
        int color3 = level == 3 ? R.color.app_theme_color : R.color.text_black_3d;
        int color4 = level == 4 ? R.color.app_theme_color : R.color.text_black_3d;
        int color5 = level == 5 ? R.color.app_theme_color : R.color.text_black_3d;

        mTxtLevel1.setTextColor(EvteNor.getColor(color1));
        mTxtLevel2.setTextColor(EvteNor.getColor(color2));
        mTxtLevel3.setTextColor(EvteNor.getColor(color3));
        mTxtLevel4.setTextColor(EvteNor.getColor(color4));
        mTxtLevel5.setTextColor(EvteNor.getColor(color5));
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped row's id to 1 through 5; any other id falls back to 5, the same as the
        // default.
        int id = v.getId();
        if (id == R.id.txt_dialog_lock_delay_1) {
            mLockDelay = 1;
        } else if (id == R.id.txt_dialog_lock_delay_2) {
            mLockDelay = 2;
        } else if (id == R.id.txt_dialog_lock_delay_3) {
            mLockDelay = 3;
        } else if (id == R.id.txt_dialog_lock_delay_4) {
            mLockDelay = 4;
        } else if (id == R.id.txt_dialog_lock_delay_5) {
            mLockDelay = 5;
        } else {
            mLockDelay = 5;
        }
        // The listener runs before dismiss, so it receives the dialog while it is still open,
        // together with the chosen level.
        if (mListener != null) {
            mListener.onItemClick(this, mLockDelay);
        }
        dismiss();
    }

    public LockDelayLevelDialog show(int lockDelay) {
        // Does nothing if the dialog is already showing, so a repeated call changes neither the
        // stored level nor the highlight; returns this either way.
        if (null != mDialog && !mDialog.isShowing()) {
            this.mLockDelay = lockDelay;
            setSelectLevel(lockDelay);
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
