/*
 * Bottom popup for editing two alarm values, a video switch held as 1 or 0 and a sensitivity step,
 * reported through IClickListener. The constructor stores each value twice, as a working copy and
 * an original. setLayout creates the binding that initView and initListener read, so it has to run
 * before them. Taps change only the working copies and the views; Save compares them with the
 * originals, calls the listener only if something differs, and always dismisses.
 */
package com.evtenor.lib_bell.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogAlarmSettingBinding;

public class AlarmSettingDialog extends CustomBottomPopupView {

    DialogAlarmSettingBinding mBinding;

    Context mContext;
    int mAlarmVideo;
    int mAlarmSensitivity;
    /**
     * Snapshots of the incoming values, read only by Save to detect a change.
     */
    int mOriginalAlarmVideo;
    int mOriginalAlarmSensitivity;
    IClickListener mListener;

    public AlarmSettingDialog(Context context, int _alarmVideo, int _alarmSensitivity, IClickListener listener) {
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
        // Any value other than 1 is drawn with the off image.
        mBinding.ivVideoRecordState.setImageResource(mAlarmVideo == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.tvSensitivityNum.setText("" + this.mAlarmSensitivity);
    }

    @Override
    public void initListener() {

        // Tapping the popup background hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
        });

        mBinding.ivClose.setOnClickListener(v -> smartDismiss());

        mBinding.ivVideoRecordState.setOnClickListener(v -> {
            // The switch flips only while a device is selected in Constants; with none selected,
            // taps are ignored.
            if (Constants.SELECTED_DEVICE != null){
                // Always toggles to 1 or 0; a starting value of 2 becomes 1 on the first tap.
                mAlarmVideo = (mAlarmVideo == 1) ? 0 : 1;
                mBinding.ivVideoRecordState.setImageResource(mAlarmVideo == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);

            }

        });

        mBinding.ivSensitivityAdd.setOnClickListener(v -> {
            // The buttons keep steps within 1 to 5; from 5, Add does nothing and Reduce gives 4.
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
            // Edits that cancel out send nothing: raising sensitivity from 3 to 4 and back to 3
            // matches the original, so only the dismiss runs.
            if((this.mListener != null) && ((mOriginalAlarmSensitivity != mAlarmSensitivity) || (mOriginalAlarmVideo != mAlarmVideo)))
                this.mListener.onClickAlarmSensitivityVideoSwitch(mAlarmVideo, mAlarmSensitivity);
            smartDismiss();
        });
    }

    public interface IClickListener{
        void onClickAlarmSensitivityVideoSwitch(int alarm_video, int alarm_sensitivity);
    }
}
