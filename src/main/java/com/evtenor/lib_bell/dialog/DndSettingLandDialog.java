/*
 * Centered variant of the do-not-disturb dialog with a 10dp rounded background. initView draws the
 * switch from the starting flag and initListener wires the close, switch and Save clicks. Tapping
 * toggles a working copy, and Save reports it to the listener only if it no longer equals the
 * constructor value, then dismisses either way. Nothing here checks for a selected device.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogDndSettingBinding;

public class DndSettingLandDialog extends CustomCenterPopupView {
    Context mContext;
    DialogDndSettingBinding mBinding;
    IClickListener mListener;
    /**
     * The working flag changes with each tap, while the original stays fixed for the Save
     * comparison.
     */
    int mDndEnabled, mOriginalDndEnabled;

    public DndSettingLandDialog(Context context, int dndEnabled, IClickListener listener) {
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
        // Rounds the root's corners to 10dp, converted to pixels for the screen density.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10f)).buildBackgroundDrawable();
    }

    @Override
    public void initListener() {
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));
        mBinding.ivDndSwitch.setOnClickListener(v -> {
            // 0 becomes 1 and any other value becomes 0; for example, starting from 0, one tap
            // gives 1 and a second gives 0 again.
            mDndEnabled = (mDndEnabled == 0) ? 1 : 0;
            mBinding.ivDndSwitch.setImageResource((mDndEnabled == 1) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        });
        mBinding.btSave.setOnClickListener(v -> {
            if (mListener != null) {
                // An even number of taps leaves the flag equal to the original, so the listener is
                // not called.
                if (mOriginalDndEnabled != mDndEnabled) {
                    mListener.onClickDndEnabledSwitch(mDndEnabled);
                }
            }
            // Dismisses regardless of the listener or any change.
            smartDismiss();
        });
    }

    public interface IClickListener {
        void onClickDndEnabledSwitch(int dndEnabled);
    }
}
