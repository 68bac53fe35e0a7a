/*
 * Shows the firmware version and an auto-reboot toggle in a bottom popup, and reports the toggle
 * only if it differs from its value at construction. mRebootSwitch holds the edited value and
 * mOriginalRebootSwitch the starting one. Save compares the two, calls the listener on a change,
 * and dismisses in every case.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogOtherSettingBinding;

public class OtherSettingDialog extends CustomBottomPopupView {

    DialogOtherSettingBinding mBinding;

    String mVersion;

    //自动重启开关 0:关  1:开
    int mRebootSwitch;
    /**
     * Starting value, kept so save can tell whether the toggle changed.
     */
    int mOriginalRebootSwitch;

    IClickListener mListener;

    Context mContext;

    public OtherSettingDialog(Context context, String version, int rebootSwitch, IClickListener listener) {
        super(context);
        this.mContext = context;
        this.mRebootSwitch = rebootSwitch;
        this.mOriginalRebootSwitch = rebootSwitch;
        this.mVersion = version;
        this.mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogOtherSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.ivRebootState.setImageResource(mRebootSwitch == 1 ? R.drawable.ic_switch_view_on :
                R.drawable.ic_switch_view_off);
        mBinding.tvFirmwareVersion.setText(mVersion);
    }

    @Override
    public void initListener() {
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());

        //隐藏键盘
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));

        //自动重启
        mBinding.ivRebootState.setOnClickListener(v -> {
            // Any value other than 1 becomes 1; for example, a start value of 2 is shown as off
            // and flips to 1.
            mRebootSwitch = mRebootSwitch == 1 ? 0 : 1;
            mBinding.ivRebootState.setImageResource(mRebootSwitch == 1 ? R.drawable.ic_switch_view_on :
                    R.drawable.ic_switch_view_off);
        });

        //保存
        mBinding.btSave.setOnClickListener(v -> {
            if (mListener != null){
                // Toggling twice returns to the original value, so no callback fires. The close
                // button also dismisses without calling the listener.
                if (mRebootSwitch != mOriginalRebootSwitch) {
                    mListener.onClickRebootSwitch(mRebootSwitch);
                }
            }
            smartDismiss();
        });
    }

    public interface IClickListener {

        void onClickRebootSwitch(int rebootSwitch);
    }
}
