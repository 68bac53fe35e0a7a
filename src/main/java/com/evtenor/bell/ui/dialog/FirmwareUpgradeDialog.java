/*
 * Center popup with close and skip actions that report the not-show-again checkbox state to a
 * listener before dismissing, plus a contact-us button.
 */
package com.evtenor.bell.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.elderix.shix.databinding.FirmwareUpgradeDialogBinding;
import com.evtenor.bell.ui.activity.ContactUsActivity;
import com.evtenor.lib_bell.dialog.CustomCenterPopupView;

public class FirmwareUpgradeDialog extends CustomCenterPopupView {

    FirmwareUpgradeDialogBinding mBinding;
    IClickListener mListener;

    public interface IClickListener {
        void onClickClose(boolean isNotShowAgain);
    }

    public FirmwareUpgradeDialog(Context context, IClickListener listener) {
        super(context);
        this.mListener = listener;

    }

    @Override
    public Object setLayout() {
        mBinding = FirmwareUpgradeDialogBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        // Close and skip behave identically: both report the checkbox state, then dismiss.
        mBinding.ivClose.setOnClickListener(view -> {

            if (mListener != null) {
                // A null listener just skips the report; the dialog still dismisses.
                mListener.onClickClose(mBinding.checkNotShow.isChecked());
            }
            smartDismiss();
        });

        mBinding.tvSkip.setOnClickListener(view -> {

            if (mListener != null) {
                mListener.onClickClose(mBinding.checkNotShow.isChecked());
            }
            smartDismiss();

        });

        // Opens the contact screen without dismissing, so the dialog stays shown.
        mBinding.btContactUs.setOnClickListener((v) -> {
            ActivityUtils.startActivity(ContactUsActivity.class);
        });

    }
}
