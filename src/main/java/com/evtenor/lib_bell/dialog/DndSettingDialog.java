/*
 * Bottom popup holding one do-not-disturb switch. The icon is drawn in initView and the clicks are
 * wired in initListener. A tap flips a working copy of the flag, and Save reports it to the
 * listener only if it differs from the constructor value, then always dismisses. Unlike the
 * notification dialog, the switch works whether or not a device is selected.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogDndSettingBinding;

public class DndSettingDialog extends CustomBottomPopupView {
    Context mContext;
    DialogDndSettingBinding mBinding;
    IClickListener mListener;
    /**
     * Working flag and the starting value it is compared with on Save; 1 is drawn as on, and any
     * other value as off.
     */
    int mDndEnabled, mOriginalDndEnabled;

    public DndSettingDialog(Context context, int dndEnabled, IClickListener listener) {
        super(context);
        this.mContext = context;
        this.mDndEnabled = dndEnabled;
        this.mOriginalDndEnabled = dndEnabled;
        this.mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogDndSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }


    @Override
    public void initView() {
        mBinding.ivDndSwitch.setImageResource((mDndEnabled == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
    }

    @Override
    public void initListener() {
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));
        mBinding.ivDndSwitch.setOnClickListener(v -> {
            // Maps 0 to 1 and any other value to 0; for example, a starting 1 becomes 0 and a
            // second tap brings back 1.
            mDndEnabled = (mDndEnabled == 0) ? 1 : 0;
            mBinding.ivDndSwitch.setImageResource((mDndEnabled == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        });
        mBinding.btSave.setOnClickListener(v -> {
            if (mListener != null) {
                // Two taps restore the original, so Save calls no listener.
                if (mOriginalDndEnabled != mDndEnabled) {
                    mListener.onClickDndEnabledSwitch(mDndEnabled);
                }
            }
            // Closes even when the listener is null or the flag is unchanged.
            smartDismiss();
        });
    }

    public interface IClickListener {
        void onClickDndEnabledSwitch(int dndEnabled);
    }
}
