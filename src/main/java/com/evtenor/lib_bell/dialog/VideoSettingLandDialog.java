/*
 * Offers the same video toggle as the bottom-sheet variant, but as a centered popup with rounded
 * corners. Each tap flips a local 0/1 value. Saving reports the value only when it differs from
 * the starting one, then closes the popup.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogVideoSettingBinding;

public class VideoSettingLandDialog extends CustomCenterPopupView {

    DialogVideoSettingBinding mBinding;
    Context mContext;
    int mVideoConfig;
    /**
     * Starting value, kept for the change check on save.
     */
    int mOriginalVideoConfig;
    IClickListener mListener;

    public VideoSettingLandDialog(Context context, int videoConfig, IClickListener listener) {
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
        mBinding.ivVideoResolution.setImageResource(mVideoConfig == 0 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        // Rebuilds the root background with 10 dp corners; dp2px converts that to pixels for the
        // current screen density.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10)).buildBackgroundDrawable();
    }

    @Override
    public void initListener() {
        mBinding.ivVideoResolution.setOnClickListener(v -> {
            // 0 becomes 1 and every other value becomes 0; the icon shows on only for 0.
            mVideoConfig = mVideoConfig == 0 ? 1 : 0;
            mBinding.ivVideoResolution.setImageResource(mVideoConfig == 0 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        });

        mBinding.btSave.setOnClickListener(v -> {
            // No callback fires when the value ends where it started; for example, 1 toggled twice
            // is back at 1.
            if (mListener != null && (mOriginalVideoConfig != mVideoConfig)) {
                mListener.onClickVideoResolutionSwitch(mVideoConfig);
            }
            smartDismiss();
        });
        // Close dismisses without reporting, which discards any toggle.
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
    }

    public interface IClickListener {
        void onClickVideoResolutionSwitch(int configs);
    }
}
