/*
 * Offers three sensitivity choices, high, center and low, encoded as 3, 2 and 1. show() highlights
 * the current value, and tapping any choice reports its number to the listener and closes the
 * dialog at once, with no separate confirm step.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

/**
 * 门铃二代报警设备灵敏度选择弹窗
 */
public class Bell2AlarmLevelDialog implements View.OnClickListener {

    public IClickListener  mListener    = null;
    public Context         mContext;

    public CustomDialog    mDialog;
    private TextView       mTxtHigh, mTxtCenter, mTxtLow;

    /**
     * Last chosen level, 1 to 3; defaults to low.
     */
    private              int mAlarmDelay = 1;

    public Bell2AlarmLevelDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public static Bell2AlarmLevelDialog create(Context context, IClickListener listener) {
        Bell2AlarmLevelDialog dialog = new Bell2AlarmLevelDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8,0f)
                .setView(R.layout.dialog_alarm_level_bell2)
                .build();

        mTxtHigh = mDialog.getView(R.id.txt_dialog_alarm_high);
        mTxtCenter = mDialog.getView(R.id.txt_dialog_alarm_center);
        mTxtLow = mDialog.getView(R.id.txt_dialog_alarm_low);

        mTxtHigh.setOnClickListener(this);
        mTxtCenter.setOnClickListener(this);
        mTxtLow.setOnClickListener(this);
    }

    /**
     * 设置当前选择的等级
     */
    private void setSelectLevel(int currLevel) {

        // Exactly one label gets the theme color when currLevel is 1, 2 or 3; any other value
        // leaves all three in dark text.
        int colorId1 = (currLevel == 3) ? R.color.app_theme_color : R.color.text_black_3d;
        int colorId2 = (currLevel == 2) ? R.color.app_theme_color : R.color.text_black_3d;
        int colorId3 = (currLevel == 1) ? R.color.app_theme_color : R.color.text_black_3d;

        mTxtHigh.setTextColor(EvteNor.getColor(colorId1));
        mTxtCenter.setTextColor(EvteNor.getColor(colorId2));
        mTxtLow.setTextColor(EvteNor.getColor(colorId3));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_dialog_alarm_high) {
            mAlarmDelay = 3;
        } else if (view.getId() == R.id.txt_dialog_alarm_center) {
            mAlarmDelay = 2;
        } else if (view.getId() == R.id.txt_dialog_alarm_low){
            mAlarmDelay = 1;
        }else {
            mAlarmDelay = 1;
        }
        // The listener receives this dialog plus the level, and the dialog is dismissed even when
        // no listener is set.
        if (mListener != null) {
            mListener.onItemClick(this, mAlarmDelay);
        }
        dismiss();
    }

    /**
     * 展示弹窗
     */
    public Bell2AlarmLevelDialog show(int alarmDelay) {
        // Skipped entirely while already showing, so neither the stored level nor the highlight
        // changes then.
        if (null != mDialog && !mDialog.isShowing()) {
            mAlarmDelay = alarmDelay;
            setSelectLevel(alarmDelay);
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface IClickListener {
        void onItemClick(Bell2AlarmLevelDialog dialog, int alarmLevel);
    }
}
