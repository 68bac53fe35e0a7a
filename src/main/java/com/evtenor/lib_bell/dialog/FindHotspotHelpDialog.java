/*
 * Centered two-page help popup for getting the device hotspot, built on the same layout binding as
 * the device ID help. setLayout assigns mBinding, so it must run before initView and
 * updateSetupUi. The next button reads mSetup to move from page ONE to TWO and closes the popup on
 * TWO. updateSetupUi is the only writer of mSetup and also sets that page's picture, hint and
 * button label.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogDevIdHelpBinding;

public class FindHotspotHelpDialog extends CustomCenterPopupView {

    DialogDevIdHelpBinding mBinding;
    Context mContext;
    Setup mSetup = Setup.ONE;

    public FindHotspotHelpDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogDevIdHelpBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Sets the hotspot title; the rest of the shared layout is filled per page by
        // updateSetupUi.
        mBinding.tvTitle.setText(R.string.get_device_hotspot_title);

        updateSetupUi(Setup.ONE);

        mBinding.ivClose.setOnClickListener(View -> smartDismiss());
        mBinding.getRoot().setOnClickListener(View -> KeyboardUtils.hideSoftInput(View));

        // There are only two pages, so the second press on next dismisses the popup.
        mBinding.btNext.setOnClickListener(View -> {
            switch (mSetup) {
                case ONE:
                    updateSetupUi(Setup.TWO);
                    break;
                case TWO:
                    smartDismiss();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Stores the page first, so the next-button handler reads the page now shown; page TWO shows
     * done because it is the last.
     */
    void updateSetupUi(Setup setup) {
        mSetup = setup;
        switch (setup) {
            case ONE:
                mBinding.btNext.setText(R.string.next);
                mBinding.ivHint.setImageResource(R.drawable.ic_dev_help);
                mBinding.tvHint.setText(R.string.find_dev_id_setup_1);
                break;
            case TWO:
                mBinding.btNext.setText(R.string.done);
                mBinding.ivHint.setImageResource(R.drawable.ic_dev_open);
                mBinding.tvHint.setText(R.string.find_dev_id_setup_2);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    enum Setup {
        ONE, TWO
    }
}
