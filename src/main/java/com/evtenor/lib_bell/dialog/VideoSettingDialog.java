/*
 * Shows a bottom sheet with a single video setting toggle, held as an int that flips between 0 and
 * 1. Taps change only the local value and its icon. The listener is called on save, and only when
 * the value differs from the one the dialog opened with.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogVideoSettingBinding;

public class VideoSettingDialog extends CustomBottomPopupView {

    Context mContext;
    IClickListener mListener;

    DialogVideoSettingBinding mBinding;

    int mVideoConfig;
    /**
     * Starting value, compared on save so an unchanged setting sends no callback.
     */
    int mOriginalVideoConfig;

    public VideoSettingDialog(Context context, int videoConfig, IClickListener listener) {
        super(context);
        mContext = context;
        mVideoConfig = videoConfig;
        mOriginalVideoConfig = videoConfig;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogVideoSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The switch icon reads as on when the value is 0 and off for any other value.
        mBinding.ivVideoResolution.setImageResource(mVideoConfig == 0 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
    }

    @Override
    public void initListener() {
        mBinding.ivVideoResolution.setOnClickListener(v -> {
            // Any value other than 0 becomes 0, so a starting 2 would go to 0 and then to 1.
            mVideoConfig = mVideoConfig == 0 ? 1 : 0;
            mBinding.ivVideoResolution.setImageResource(mVideoConfig == 0 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        });

        mBinding.btSave.setOnClickListener(v -> {
            // Toggling twice returns to the original value, so nothing is reported; the sheet
            // closes either way.
            if (mListener != null && (mOriginalVideoConfig != mVideoConfig)) {
                mListener.onClickVideoResolutionSwitch(mVideoConfig);
            }
            smartDismiss();
        });
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
    }

    public interface IClickListener {
        void onClickVideoResolutionSwitch(int configs);
    }
}
