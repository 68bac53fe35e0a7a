/*
 * Shows a bottom popup with two on/off switches, one for push and one for alarm, seeded from the
 * constructor values. A tap flips its local copy only while Constants.SELECTED_DEVICE is non-null.
 * Save compares both copies with the originals, calls the listener only when at least one changed,
 * and then closes; close dismisses without reporting.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogNotificationSettingBinding;

public class BellNotificationsDialog extends CustomBottomPopupView {

    Context mContext;
    IClickListener mListener;
    DialogNotificationSettingBinding mBinding;
    /**
     * Each pair keeps the starting value beside the live one, so save can skip the callback when
     * nothing changed.
     */
    int mAlarmSwitch, mOriginalAlarmSwitch;
    int mPushSwitch, mOriginalPushSwitch;

    public BellNotificationsDialog(Context context, int pushSwitch, int alarmSwitch, IClickListener listener) {
        super(context);
        this.mContext = context;
        this.mPushSwitch = pushSwitch;
        this.mOriginalPushSwitch = pushSwitch;
        this.mAlarmSwitch = alarmSwitch;
        this.mOriginalAlarmSwitch = alarmSwitch;
        this.mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogNotificationSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // initView reads mBinding, so it depends on setLayout having run first.
        mBinding.ivRelayState.setImageResource(this.mPushSwitch == 1 ?
                R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivMotionSensorState.setImageResource(this.mAlarmSwitch == 1 ?
                R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);

        // The relay image toggles the push switch and the motion sensor image the alarm switch; 1
        // shows on, and any other value shows off.
        mBinding.ivRelayState.setOnClickListener(view -> {
            if (Constants.SELECTED_DEVICE != null) {
                mPushSwitch = mPushSwitch == 1 ? 0 : 1;
                mBinding.ivRelayState.setImageResource(mPushSwitch == 1 ?
                        R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
            }
        });

        mBinding.ivMotionSensorState.setOnClickListener(view -> {
            if (Constants.SELECTED_DEVICE != null) {
                mAlarmSwitch = mAlarmSwitch == 1 ? 0 : 1;
                mBinding.ivMotionSensorState.setImageResource(mAlarmSwitch == 1 ?
                        R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
            }
        });
        mBinding.btSave.setOnClickListener(view -> {
            if (this.mListener != null) {
                // Reports alarm first, then push. Toggling a switch twice returns it to its
                // original value, so no callback fires.
                if (this.mOriginalAlarmSwitch != this.mAlarmSwitch || this.mOriginalPushSwitch != this.mPushSwitch)
                    this.mListener.onClickAlarmPushSwitch(mAlarmSwitch, mPushSwitch);
            }
            smartDismiss();
        });

        mBinding.ivClose.setOnClickListener(view -> smartDismiss());
        // Tapping the popup's background hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
        });

    }

    public interface IClickListener {

        public void onClickAlarmPushSwitch(int alarm, int push);

    }
}
