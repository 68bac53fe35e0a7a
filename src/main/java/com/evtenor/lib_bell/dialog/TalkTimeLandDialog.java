/*
 * Centered, round-cornered form of the talk-time editor for the device in
 * Constants.SELECTED_DEVICE. A positive starting time is prefilled, and zero or less leaves the
 * field blank. On Save, the text must parse as an int within 10–300 seconds before it is sent with
 * the device's id, user and password. Any failure shows the range hint and leaves the popup open.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogTalkTimeBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.InputTextManager;

public class TalkTimeLandDialog extends CustomCenterPopupView {

    Context mContext;
    DialogTalkTimeBinding mBinding;
    int mTime;

    public TalkTimeLandDialog(Context context, int time) {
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
        // Links the Save button to the time field via InputTextManager, using the top activity.
        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etTime)
                .setMain(mBinding.btSave)
                .build();
        // Applies a 10dp corner radius to the popup background.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10)).buildBackgroundDrawable();
        mBinding.etTime.setText(mTime > 0 ? String.valueOf(mTime) : "");
        mBinding.btSave.setOnClickListener(v -> {
            String text = mBinding.etTime.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showLong(R.string.second_10_300);
                return;
            }
            try {
                int time = Integer.parseInt(text);
                // Inclusive range: for example, 10 is sent, while 5 or 301 only shows the toast.
                if (time < 10 || time > 300) {
                    ToastUtils.showLong(R.string.second_10_300);
                    return;
                }
                // If no device is selected, nothing is sent, yet the popup is still dismissed.
                if (Constants.SELECTED_DEVICE != null) {
                    Bell2JsonHelper.setTalkTime(Constants.SELECTED_DEVICE.getDid(),
                            Constants.SELECTED_DEVICE.getUser(),
                            Constants.SELECTED_DEVICE.getPassword(), time);
                }
            } catch (Exception e) {
                // Covers parse failures such as empty-looking or overflowing text, and also any
                // exception from setTalkTime, so the popup stays open in both cases.
                ToastUtils.showLong(R.string.second_10_300);
                return;
            }
            smartDismiss();
        });
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));

    }


}
