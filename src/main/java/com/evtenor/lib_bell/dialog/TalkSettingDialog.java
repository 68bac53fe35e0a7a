/*
 * Bottom popup for choosing one of three talk modes (1, 2 or 3), stored as "talk_mode" in the
 * "app_config" preferences. initView preselects the stored mode, or 3 if none is stored. Tapping
 * the three rows only changes the pending selection. Save persists it, reports it to the optional
 * listener and closes the popup, while Close discards it.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogTalkSettingBinding;

public class TalkSettingDialog extends CustomBottomPopupView {

    Context mContext;
    DialogTalkSettingBinding mBinding;
    IClickSaveListener mListener;
    /**
     * Pending mode; it starts at 0, so the first updateTalkModeUi call from initView always
     * redraws the boxes.
     */
    int mTalkMode;



    public TalkSettingDialog(Context context, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogTalkSettingBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        int mode = SPUtils.getInstance("app_config").getInt("talk_mode", 3);
        updateTalkModeUi(mode);
    }

    @Override
    public void initListener() {
        mBinding.clHalfDuplex1.setOnClickListener(v -> updateTalkModeUi(1));
        mBinding.clHalfDuplex2.setOnClickListener(v -> updateTalkModeUi(2));
        mBinding.clFullDuplex.setOnClickListener(v -> updateTalkModeUi(3));
        mBinding.btSave.setOnClickListener(v -> {
            SPUtils.getInstance("app_config").put("talk_mode", mTalkMode);
            if (mListener != null) mListener.onClickTalkModeSave(mTalkMode);
            smartDismiss();
        });
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        // Tapping the popup background hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));
    }

    /**
     * Returns early when the mode is unchanged. Otherwise it marks the box whose number matches
     * the mode, so a stored value outside 1–3 leaves all three boxes unmarked.
     */
    private void updateTalkModeUi(int mode) {
        if (mTalkMode == mode) {
            return;
        }
        mTalkMode = mode;
        mBinding.ivHalfDuplex1State.setImageResource(mTalkMode == 1 ?
                R.drawable.ic_box_blue_selected : R.drawable.ic_box_blue_normal);

        mBinding.ivHalfDuplex2State.setImageResource(mTalkMode == 2 ?
                R.drawable.ic_box_blue_selected : R.drawable.ic_box_blue_normal);

        mBinding.ivFullDuplexState.setImageResource(mTalkMode == 3 ?
                R.drawable.ic_box_blue_selected : R.drawable.ic_box_blue_normal);
    }

    public interface IClickSaveListener {
        void onClickTalkModeSave(int mode);
    }
}
