/*
 * Bottom popup for editing a talk time in seconds for the device held in
 * Constants.SELECTED_DEVICE. The field starts with the given time, or empty when it is zero or
 * less. Save accepts only whole numbers from 10 to 300, sends the value through
 * Bell2JsonHelper.setTalkTime and closes the popup. Any rejected input shows a toast and keeps the
 * popup open.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogTalkTimeBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.InputTextManager;

public class TalkTimeDialog extends CustomBottomPopupView {

    Context mContext;
    DialogTalkTimeBinding mBinding;
    int mTime;

    public TalkTimeDialog(Context context, int time) {
        super(context);
        mContext = context;
        mTime = time;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogTalkTimeBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {}

    @Override
    public void initView() {
        // Ties the Save button to the time field through InputTextManager, built against the
        // current top activity.
        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etTime)
                .setMain(mBinding.btSave)
                .build();

        mBinding.etTime.setText(mTime > 0 ? String.valueOf(mTime) : "");
        mBinding.btSave.setOnClickListener(v -> {
            String text = mBinding.etTime.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showLong(R.string.second_10_300);
                return;
            }
            try {
                int time = Integer.parseInt(text);
                // The bounds are inclusive: 10 and 300 pass, while 9 and 301 show the hint.
                if (time < 10 || time > 300) {
                    ToastUtils.showLong(R.string.second_10_300);
                    return;
                }
                // With no selected device nothing is sent, but the popup still closes below.
                if (Constants.SELECTED_DEVICE != null) {
                    Bell2JsonHelper.setTalkTime(Constants.SELECTED_DEVICE.getDid(),
                            Constants.SELECTED_DEVICE.getUser(),
                            Constants.SELECTED_DEVICE.getPassword(), time);
                }
            } catch (Exception e) {
                // Reached for non-numeric text or a number too large for an int, such as
                // "99999999999". Any exception thrown by setTalkTime also lands here and keeps the
                // popup open.
                ToastUtils.showLong(R.string.second_10_300);
                return;
            }
            smartDismiss();
        });
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));

    }


}
