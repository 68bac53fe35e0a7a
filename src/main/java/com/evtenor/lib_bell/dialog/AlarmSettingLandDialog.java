/*
 * Centered popup version of the alarm editor, using the same dialog_alarm_setting binding and the
 * same logic. It keeps a working and an original copy of the video switch and sensitivity values.
 * setLayout builds the binding that initView and initListener depend on, so it has to come first.
 * Taps edit the working copies; Save notifies IClickListener only when either value differs from
 * its original, then dismisses in every case.
 */
package com.evtenor.lib_bell.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogAlarmSettingBinding;

public class AlarmSettingLandDialog extends CustomCenterPopupView {

    DialogAlarmSettingBinding mBinding;

    Context mContext;
    int mAlarmVideo;
    /**
     * Values as passed in, kept unchanged so Save can tell whether the user changed anything.
     */
    int mOriginalAlarmVideo;
    int mAlarmSensitivity;
    int mOriginalAlarmSensitivity;
    IClickListener mListener;

    public AlarmSettingLandDialog(Context context, int _alarmVideo, int _alarmSensitivity, IClickListener listener) {
        super(context);
        this.mContext = context;
        this.mAlarmSensitivity = _alarmSensitivity;
        this.mOriginalAlarmSensitivity = this.mAlarmSensitivity;

        this.mAlarmVideo = _alarmVideo;
        this.mOriginalAlarmVideo = this.mAlarmVideo;

        this.mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogAlarmSettingBinding.inflate(LayoutInflater.from(this.mContext));
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Only 1 shows the on image; 0 or any other number shows off.
        mBinding.ivVideoRecordState.setImageResource(mAlarmVideo == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.tvSensitivityNum.setText("" + this.mAlarmSensitivity);
    }

    @Override
    public void initListener() {
        // A tap on the popup's root view hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
        });

        mBinding.ivClose.setOnClickListener(v -> smartDismiss());

        mBinding.ivVideoRecordState.setOnClickListener(v -> {
            // Toggling requires a selected device in Constants; otherwise the tap has no effect.
            if (Constants.SELECTED_DEVICE != null){
                // Result is always 1 or 0; from 0 it becomes 1, from 1 it becomes 0.
                mAlarmVideo = (mAlarmVideo == 1) ? 0 : 1;
                mBinding.ivVideoRecordState.setImageResource(mAlarmVideo == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);

            }

        });

        mBinding.ivSensitivityAdd.setOnClickListener(v -> {
            // Add stops at 5 and Reduce at 1; starting from 1, Reduce does nothing and Add gives
            // 2.
            if(mAlarmSensitivity < 5){
                mAlarmSensitivity = mAlarmSensitivity + 1;
                mBinding.tvSensitivityNum.setText("" + mAlarmSensitivity);
            }
        });

        mBinding.ivSensitivityReduce.setOnClickListener(v -> {
            if(mAlarmSensitivity > 1){
                mAlarmSensitivity = mAlarmSensitivity - 1;
                mBinding.tvSensitivityNum.setText("" + mAlarmSensitivity);
            }
        });

        mBinding.btSave.setOnClickListener(v -> {
            // Toggling video twice restores the original, so, with sensitivity untouched, the
            // listener is skipped and the popup just closes.
            if((this.mListener != null) && ((mOriginalAlarmSensitivity != mAlarmSensitivity) || (mOriginalAlarmVideo != mAlarmVideo)))
                this.mListener.onClickAlarmSensitivityVideoSwitch(mAlarmVideo, mAlarmSensitivity);
            smartDismiss();
        });
    }

    public interface IClickListener{
        void onClickAlarmSensitivityVideoSwitch(int alarm_video, int alarm_sensitivity);
    }
}
