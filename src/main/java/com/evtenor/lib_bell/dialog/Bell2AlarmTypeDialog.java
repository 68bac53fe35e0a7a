/*
 * Lists up to four detection modes, PIR, move, hu and face, one per bit of a mask. show() takes
 * one mask of the modes the device supports, which decides the rows that appear, and another that
 * decides which rows are highlighted. Tapping a row reports that mode's single bit value to the
 * listener and closes the dialog, so a pick replaces any combination shown rather than adding to
 * it.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

/**
 * 门铃二代检测功能选择弹窗
 */
public class Bell2AlarmTypeDialog implements View.OnClickListener {

    public IClickListener  mListener    = null;
    public Context         mContext;

    public CustomDialog    mDialog;
    private TextView       mTxtPir, mTxtMove, mTxtHu, mTxtFace;
    private View mLinePir, mLineMove, mLineHu, mLineFace;

    /**
     * Last picked mode as one bit value: 1, 2, 4 or 8.
     */
    private int            mAlarmType  = 1;

    public Bell2AlarmTypeDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public static Bell2AlarmTypeDialog create(Context context, IClickListener listener) {
        Bell2AlarmTypeDialog dialog = new Bell2AlarmTypeDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8,0f)
                .setView(R.layout.dialog_alarm_type)
                .build();

        mTxtPir = mDialog.getView(R.id.txt_dialog_alarm_pir);
        mTxtMove = mDialog.getView(R.id.txt_dialog_alarm_move);
        mTxtHu = mDialog.getView(R.id.txt_dialog_alarm_hu);
        mTxtFace = mDialog.getView(R.id.txt_dialog_alarm_face);
        mLinePir = mDialog.getView(R.id.view_txt_dialog_alarm_pir_line);
        mLineMove = mDialog.getView(R.id.view_txt_dialog_alarm_move_line);
        mLineHu = mDialog.getView(R.id.view_txt_dialog_alarm_hu_line);
        mLineFace = mDialog.getView(R.id.view_txt_dialog_alarm_face_line);

        mTxtPir.setOnClickListener(this);
        mTxtMove.setOnClickListener(this);
        mTxtHu.setOnClickListener(this);
        mTxtFace.setOnClickListener(this);
    }

    /**
     * 设置当前选择的检测功能
     * @param deviceType 支持的检测功能（按位）
     * @param alarmType  当前选择的检测功能（按位）
     */
    private void setSelectLevel(int deviceType, int alarmType) {

        // Each bit is masked and shifted down before it is compared with 1. With alarmType 6
        // (binary 0110), move and hu get the theme color while PIR and face stay dark.
        int colorId1 = (alarmType & 0x01) == 1 ? R.color.app_theme_color : R.color.text_black_3d;
        int colorId2 = ((alarmType & 0x02) >> 1) == 1 ? R.color.app_theme_color : R.color.text_black_3d;
        int colorId3 = ((alarmType & 0x04) >> 2) == 1 ? R.color.app_theme_color : R.color.text_black_3d;
        int colorId4 = ((alarmType & 0x08) >> 3) == 1 ? R.color.app_theme_color : R.color.text_black_3d;

        mTxtPir.setTextColor(EvteNor.getColor(colorId1));
        mTxtMove.setTextColor(EvteNor.getColor(colorId2));
        mTxtHu.setTextColor(EvteNor.getColor(colorId3));
        mTxtFace.setTextColor(EvteNor.getColor(colorId4));

        // Each row and its divider line share one visibility. With deviceType 11 (binary 1011),
        // PIR, move and face show and hu is hidden; with 0, every row is hidden.
        mTxtPir.setVisibility((deviceType & 0x01) == 1 ? View.VISIBLE : View.GONE);
        mLinePir.setVisibility((deviceType & 0x01) == 1 ? View.VISIBLE : View.GONE);
        mTxtMove.setVisibility(((deviceType & 0x02) >> 1) == 1 ? View.VISIBLE : View.GONE);
        mLineMove.setVisibility(((deviceType & 0x02) >> 1) == 1 ? View.VISIBLE : View.GONE);
        mTxtHu.setVisibility(((deviceType & 0x04) >> 2) == 1 ? View.VISIBLE : View.GONE);
        mLineHu.setVisibility(((deviceType & 0x04) >> 2) == 1 ? View.VISIBLE : View.GONE);
        mTxtFace.setVisibility(((deviceType & 0x08) >> 3) == 1 ? View.VISIBLE : View.GONE);
        mLineFace.setVisibility(((deviceType & 0x08) >> 3) == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View view) {
        // Each row maps to its own bit: PIR 1, move 2, hu 4, face 8; unknown ids fall back to PIR.
        if (view.getId() == R.id.txt_dialog_alarm_pir) {//PIR
            mAlarmType = 1;
        } else if (view.getId() == R.id.txt_dialog_alarm_move) {
            mAlarmType = 2;
        } else if (view.getId() == R.id.txt_dialog_alarm_hu){
            mAlarmType = 4;
        } else if (view.getId() == R.id.txt_dialog_alarm_face){
            mAlarmType = 8;
        } else {
            mAlarmType = 1;
        }
        // Dismisses even when no listener is set.
        if (mListener != null) {
            mListener.onItemClick(this, mAlarmType);
        }
        dismiss();
    }

    /**
     * 展示弹窗
     */
    public Bell2AlarmTypeDialog show(int deviceType, int alarmType) {
        // Does nothing while already showing; otherwise both masks are applied before the dialog
        // becomes visible.
        if (null != mDialog && !mDialog.isShowing()) {
            mAlarmType = alarmType;
            setSelectLevel(deviceType, alarmType);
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
        void onItemClick(Bell2AlarmTypeDialog dialog, int alarmType);
    }
}
