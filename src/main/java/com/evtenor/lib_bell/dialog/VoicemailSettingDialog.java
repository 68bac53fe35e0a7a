/*
 * Shows a bottom sheet with one voicemail on/off switch, held as an int. Taps flip the local value
 * and its icon. Saving reports the new value only if it differs from the one passed in, then
 * closes the sheet.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogVoicemailSettingBinding;

public class VoicemailSettingDialog extends CustomBottomPopupView {

    Context mContext;

    DialogVoicemailSettingBinding mBinding;

    int mVoicemailSwitch;
    /**
     * Starting value, compared on save to suppress the callback when nothing changed.
     */
    int mOriginalVoicemailSwitch;
    IClickListener mListener;

    public VoicemailSettingDialog(Context context, int voicemailSwitch, IClickListener listener) {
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
        // Here the switch reads as on only for 1, the opposite of the video dialogs, where 0 means
        // on.
        mBinding.ivVoicemailState.setImageResource(mVoicemailSwitch == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
    }

    @Override
    public void initListener() {
        mBinding.ivVoicemailState.setOnClickListener(v -> {
            // 1 becomes 0 and every other value becomes 1, so a starting 0 toggles 0 → 1 → 0.
            mVoicemailSwitch = mVoicemailSwitch == 1 ? 0 : 1;
            mBinding.ivVoicemailState.setImageResource(mVoicemailSwitch == 1 ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        });

        mBinding.btSave.setOnClickListener(v -> {
            if (mListener != null && mOriginalVoicemailSwitch != mVoicemailSwitch) {
                mListener.onClickVoicemailSwitch(mVoicemailSwitch);
            }
            smartDismiss();
        });
        // Close discards the toggled value without notifying the listener.
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
    }

    public interface IClickListener {
        void onClickVoicemailSwitch(int voicemailSwitch);
    }
}
