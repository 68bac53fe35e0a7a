/*
 * Shows a centered popup with two on/off switches, push and alarm, seeded from the constructor
 * values. Tapping a switch flips a working copy and redraws its icon, but only while
 * Constants.SELECTED_DEVICE is non-null. Save passes both values to the listener only when at
 * least one differs from its starting value, and then always dismisses. A value of 1 means on, and
 * any other value is drawn as off.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogNotificationSettingBinding;

public class BellNotificationsLandDialog extends CustomCenterPopupView {
    Context mContext;
    DialogNotificationSettingBinding mBinding;
    /**
     * Working values paired with the values passed to the constructor; the originals never change,
     * so Save compares against what the dialog opened with.
     */
    int mPushSwitch, mOriginalPushSwitch;
    int mAlarmSwitch, mOriginalAlarmSwitch;
    IClickListener mListener;

    public BellNotificationsLandDialog(Context context, int pushSwitch, int alarmSwitch, IClickListener listener) {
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
        // mBinding is first assigned here, and initView dereferences it, so this must run before
        // initView.
        mBinding = DialogNotificationSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10f)).buildBackgroundDrawable();
        mBinding.ivRelayState.setImageResource((mPushSwitch == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivMotionSensorState.setImageResource((mAlarmSwitch == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);

        mBinding.ivRelayState.setOnClickListener(v -> {
            if (Constants.SELECTED_DEVICE != null) {
                // Maps 1 to 0 and any other value to 1; for example, an initial 2 is drawn as off
                // and one tap sets it to 1.
                mPushSwitch = (mPushSwitch == 1) ? 0 : 1;
                mBinding.ivRelayState.setImageResource((mPushSwitch == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
            }
        });

        mBinding.ivMotionSensorState.setOnClickListener(v -> {
            if (Constants.SELECTED_DEVICE != null) {
                mAlarmSwitch = (mAlarmSwitch == 1) ? 0 : 1;
                mBinding.ivMotionSensorState.setImageResource((mAlarmSwitch == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
            }
        });

        mBinding.btSave.setOnClickListener(v -> {
            if (mListener != null) {
                // Flipping a switch twice returns it to its original value, so Save then reports
                // nothing.
                if (mOriginalAlarmSwitch != mAlarmSwitch || mOriginalPushSwitch != mPushSwitch) {
                    mListener.onClickAlarmPushSwitch(mAlarmSwitch, mPushSwitch);
                }
            }
            // Dismisses even when the listener is null or nothing changed.
            smartDismiss();
        });
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        // Tapping the dialog background hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));
    }

    public interface IClickListener {
        /**
         * Arguments come alarm first and push second, the reverse of the constructor's order.
         */
        void onClickAlarmPushSwitch(int alarmSwitch, int pushSwitch);
    }
}
