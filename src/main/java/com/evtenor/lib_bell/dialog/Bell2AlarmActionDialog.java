/*
 * Shows a dialog with two checkable rows, light and voice, for choosing which alarm actions fire.
 * The constructor builds the view and picks which rows appear from the supportAlarmLink bits.
 * show() paints the starting on/off states, each row click flips the held state, and confirm hands
 * the pair to the listener before closing. The listener is attached only through create(), so a
 * dialog built with the constructor alone just closes on confirm. Cancel, or a tap outside
 * (setTouchOutClose(true)), closes it without any report.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

/**
 * 描述：视联网门铃实体推送和报警蜂鸣器选择
 */
public class Bell2AlarmActionDialog implements View.OnClickListener {
    public Context mContext;

    public CustomDialog mDialog;
    private TextView mTxtLight, mTxtVoice;
    private View mLightLineView, mVoiceLineView;
    private ImageView mImgLight, mImgVoice;

    /**
     * Null unless set by create(); onClick checks it before reporting.
     */
    private IConfirmListener mListener = null;
    /**
     * Current selections, each meant to be 0 or 1; show() seeds them and each row click flips one.
     */
    private int mPirVoice = 0, mPirLight = 0;
    private int mDeviceType;
    /**
     * Bit field from the caller: bit value 4 enables the light row and bit value 8 the voice row,
     * while -1 marks no linkage.
     */
    private int mSupportAlarmLink;

    /**
     * @param context          上下文
     * @param supportAlarmLink 是否支持联动
     * @param deviceType       设备类型
     */
    public Bell2AlarmActionDialog(Context context, int supportAlarmLink, int deviceType) {
        this.mContext = context;
        this.mDeviceType = deviceType;
        this.mSupportAlarmLink = supportAlarmLink;
        initDialog();
    }

    /**
     * @param context          上下文
     * @param supportAlarmLink 是否支持联动
     * @param deviceType       设备类型
     * @param listener         点击确认回调
     * @return 当前弹窗对象
     */
    public static Bell2AlarmActionDialog create(Context context, int supportAlarmLink, int deviceType, IConfirmListener listener) {
        Bell2AlarmActionDialog dialog = new Bell2AlarmActionDialog(context, supportAlarmLink, deviceType);
        dialog.mListener = listener;
        return dialog;
    }

    /**
     * 初始化弹窗
     */
    private void initDialog(){
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8,0f)
                .setView(R.layout.dialog_alarm_action_bell2)
                .build();

        mImgLight = mDialog.getView(R.id.img_alarm_light);
        mTxtLight = mDialog.getView(R.id.txt_dialog_alarm_light);
        mLightLineView = mDialog.getView(R.id.view_dialog_alarm_light_line);

        mImgVoice = mDialog.getView(R.id.img_alarm_video);
        mTxtVoice = mDialog.getView(R.id.txt_dialog_alarm_video);
        mVoiceLineView = mDialog.getView(R.id.view_dialog_alarm_video_line);
        // With -1 and a device type other than 2, only the light row is hidden and the voice row
        // keeps its layout's default visibility. With -1 and type 2 the else branch runs, and
        // since -1 has every bit set, both rows show.
        if (mSupportAlarmLink == -1 && mDeviceType != 2) {//不支持联动
            mImgLight.setVisibility(View.GONE);
            mTxtLight.setVisibility(View.GONE);
            mLightLineView.setVisibility(View.GONE);
        } else {

            // Each bit is masked and shifted down to 0 or 1. For example 12 gives light 1 and
            // voice 1; 4 gives light 1 and voice 0, so only the light row shows.
            int lightState = (mSupportAlarmLink & 4) >> 2;
            int videoState = (mSupportAlarmLink & 8) >> 3;
            mImgLight.setVisibility(lightState == 0 ? View.GONE : View.VISIBLE);
            mTxtLight.setVisibility(lightState == 0 ? View.GONE : View.VISIBLE);
            mLightLineView.setVisibility(lightState == 0 ? View.GONE : View.VISIBLE);

            mImgVoice.setVisibility(videoState == 0 ? View.GONE : View.VISIBLE);
            mTxtVoice.setVisibility(videoState == 0 ? View.GONE : View.VISIBLE);
            mVoiceLineView.setVisibility(videoState == 0 ? View.GONE : View.VISIBLE);
        }

        mDialog.getView(R.id.btn_dialog_cancel).setOnClickListener(this);
        mDialog.getView(R.id.btn_dialog_confirm).setOnClickListener(this);

        mImgLight.setOnClickListener(this);
        mTxtLight.setOnClickListener(this);

        mImgVoice.setOnClickListener(this);
        mTxtVoice.setOnClickListener(this);
    }

    /**
     * @param onOFF   声音报警 0:关闭 1: 开启
     * @param onOFF2  灯光报警 0:关闭 1: 开启
     */
    private void setSelectState(int onOFF, int onOFF2) {
        // Stores the pair, then repaints both rows from it: 1 gets the selected box icon and theme
        // color, and any other value gets the unselected icon and dark text.
        mPirVoice = onOFF;
        mPirLight = onOFF2;
        mImgLight.setImageResource(mPirLight == 1 ? R.drawable.icon_box_selected : R.drawable.icon_box_unselected);
        mImgVoice.setImageResource(mPirVoice == 1 ? R.drawable.icon_box_selected : R.drawable.icon_box_unselected);

        mTxtLight.setTextColor(EvteNor.getColor(mPirLight == 1 ? R.color.app_theme_color : R.color.text_black_3d));
        mTxtVoice.setTextColor(EvteNor.getColor(mPirVoice == 1 ? R.color.app_theme_color : R.color.text_black_3d));
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.img_alarm_light || view.getId() == R.id.txt_dialog_alarm_light) {
            // The image and the label toggle the same state; the call then repaints with the new
            // values.
            mPirLight = (mPirLight == 1 ? 0 : 1);
            setSelectState(mPirVoice, mPirLight);
        } else if (view.getId() == R.id.img_alarm_video || view.getId() == R.id.txt_dialog_alarm_video) {
            mPirVoice = (mPirVoice == 1 ? 0 : 1);
            setSelectState(mPirVoice, mPirLight);
        } else if (view.getId() == R.id.btn_dialog_cancel) {
            dismiss();
        } else if (view.getId() == R.id.btn_dialog_confirm) {
            // Reports voice first, then light, in the same order as setSelectState's parameters,
            // and closes whether or not a listener is set.
            if (mListener != null) {
                mListener.onSelectedClick(mPirVoice, mPirLight);
            }
            dismiss();
        }
    }

    /**
     * @param onOFF       声音报警 0:关闭 1: 开启
     * @param onOFFLight  灯光报警 0:关闭 1: 开启
     * @param onOFFVideo2 未使用
     * @return 当前弹窗对象
     */
    public Bell2AlarmActionDialog show(int onOFF, int onOFFLight, int onOFFVideo2) {
        // Ignored while already showing, so a second call cannot reset selections the user has
        // changed. States are painted right after showing, and the third argument is not read.
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
            setSelectState(onOFF, onOFFLight);
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 返回对应的 item 数值
     */
    public interface IConfirmListener {
        void onSelectedClick(int onOFFVideo, int onOFF);
    }
}
