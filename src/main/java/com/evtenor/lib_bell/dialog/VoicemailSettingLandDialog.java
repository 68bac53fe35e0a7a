/*
 * Presents the voicemail switch as a centered popup with rounded corners instead of a bottom
 * sheet. A local int flips between 1 (on) and 0 on each tap. Saving sends it to IClickListener
 * only when it differs from the value passed to the constructor, and the popup always closes
 * afterward.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogVoicemailSettingBinding;

public class VoicemailSettingLandDialog extends CustomCenterPopupView {

    DialogVoicemailSettingBinding mBinding;
    Context mContext;
    int mVoicemailSwitch;
    int mOriginalVoicemailSwitch;
    IClickListener mListener;

    public VoicemailSettingLandDialog(Context context, int voicemailSwitch, IClickListener listener) {
        super(context);
        mContext = context;
        mVoicemailSwitch = voicemailSwitch;
        mOriginalVoicemailSwitch = voicemailSwitch;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogVoicemailSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The icon shows on for 1 and off for any other value.
        mBinding.ivVoicemailState.setImageResource(mVoicemailSwitch == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        // Rounds the popup background to 10 dp, converted to pixels for the screen density.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10)).buildBackgroundDrawable();
    }

    @Override
    public void initListener() {
        mBinding.ivVoicemailState.setOnClickListener(v -> {
            // Any value other than 1, including 0, becomes 1.
            mVoicemailSwitch = mVoicemailSwitch == 1 ? 0 : 1;
            mBinding.ivVoicemailState.setImageResource(mVoicemailSwitch == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        });

        mBinding.btSave.setOnClickListener(v -> {
            // An odd number of taps changes the value and triggers the callback. An even number
            // leaves it unchanged: 0 tapped twice is 0 again, so nothing is sent.
            if (mListener != null && mOriginalVoicemailSwitch != mVoicemailSwitch) {
                mListener.onClickVoicemailSwitch(mVoicemailSwitch);
            }
            smartDismiss();
        });
        // Close dismisses without reporting.
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
    }

    public interface IClickListener {
        void onClickVoicemailSwitch(int voicemailSwitch);
    }
}
