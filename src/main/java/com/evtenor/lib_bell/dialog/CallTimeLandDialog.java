/*
 * Centered variant of the call-time editor with a 10dp rounded background. It uses the same layout
 * binding and the same rules: the field is prefilled only for positive times, Save accepts only an
 * integer from 10 to 90, and the value goes to the selected device through
 * Bell2JsonHelper.setCallTime. Empty, non-numeric or out-of-range text shows the range toast and
 * keeps the popup open. After a valid value the popup closes, sending nothing if
 * Constants.SELECTED_DEVICE is null.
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
import com.evtenor.lib_bell.databinding.DialogCallTimeBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.InputTextManager;

public class CallTimeLandDialog extends CustomCenterPopupView  {
    Context mContext;
    DialogCallTimeBinding mBinding;
    int mTime;

    public CallTimeLandDialog(Context context ,int time) {
        super(context);
        this.mContext = context;
        this.mTime = time;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogCallTimeBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        InputTextManager
                .with(ActivityUtils.getTopActivity())
                .addView(mBinding.etTime)
                .setMain(mBinding.btSave)
                .build();
        // Rounds the root's corners to 10dp, converted to pixels for the current screen density.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10f)).buildBackgroundDrawable();
        // Values of 0 or below leave the field empty.
        mBinding.etTime.setText((mTime > 0) ? String.valueOf(mTime) : "");
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));
        mBinding.btSave.setOnClickListener(v -> {
            String value = mBinding.etTime.getText().toString();
            int time;
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showLong(R.string.second_10_90);
                return;
            }
            try {
                // Parse failures, including overflow past the int range, fall through to the catch
                // with the same range toast.
                time = Integer.parseInt(value);
                // Inclusive range: 10 and 90 are accepted, while 5 or 120 show the toast and
                // return without closing.
                if (time < 10 || time > 90) {
                    ToastUtils.showLong(R.string.second_10_90);
                    return;
                }
                if (Constants.SELECTED_DEVICE != null) {
                    // An exception from this call is handled by the same catch, so the popup stays
                    // open.
                    Bell2JsonHelper.setCallTime(Constants.SELECTED_DEVICE.getDid(), Constants.SELECTED_DEVICE.getUser()
                            , Constants.SELECTED_DEVICE.getPassword(), time);
                }
            } catch (Exception e) {
                ToastUtils.showLong(R.string.second_10_90);
                return;
            }
            // Only inputs that parsed, were in range and raised no exception get here.
            smartDismiss();
        });
    }

    @Override
    public void initData() {
    }
}
