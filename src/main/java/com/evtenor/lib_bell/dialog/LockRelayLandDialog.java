/*
 * Centered popup that edits the same two lock relay times, using the same layout binding and rules
 * as the bottom-sheet version, and draws its root with rounded corners. Fields start from the
 * constructor values and are left blank when a value is zero or less. Save accepts only one
 * non-zero character per field, sends both values with the selected device's id and credentials,
 * and closes.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.DialogLockRelayBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.InputTextManager;

public class LockRelayLandDialog extends CustomCenterPopupView {
    Context mContext;
    DialogLockRelayBinding mBinding;

    int mTime1;
    int mTime2;

    public LockRelayLandDialog(Context context, int time1, int time2) {
        super(context);
        mContext = context;
        mTime1 = time1;
        mTime2 = time2;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogLockRelayBinding.inflate(LayoutInflater.from(mContext));
        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void initView() {
        InputTextManager.with(ActivityUtils.getTopActivity()).addView(mBinding.etRelayTime1).addView(mBinding.etRelayTime2).setMain(mBinding.btSave).build();
        // Rebuilds the root background with a 10 dp corner radius, converted to pixels for the
        // screen density.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10)).buildBackgroundDrawable();
        mBinding.etRelayTime1.setText(mTime1 > 0 ? String.valueOf(mTime1) : "");
        mBinding.etRelayTime2.setText(mTime2 > 0 ? String.valueOf(mTime2) : "");


        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);

        mBinding.btSave.setOnClickListener(v -> {
            String s1 = mBinding.etRelayTime1.getText().toString();
            String s2 = mBinding.etRelayTime2.getText().toString();
            // Rejects a field that is empty, longer than one character, or "0", and shows a toast
            // asking for 1 to 9 seconds. For example, "12" fails on length, while "7" passes.
            if (TextUtils.isEmpty(s1) || s1.length() > 1 || "0".equals(s1) || TextUtils.isEmpty(s2) || s2.length() > 1 || "0".equals(s2)) {
                ToastUtils.showLong(R.string.second_1_9);
                return;
            }

            // Skips the send when no device is selected, but the popup is still dismissed.
            if (Constants.SELECTED_DEVICE != null) {
                Bell2JsonHelper.setLockParams(Constants.SELECTED_DEVICE.getDid(), Constants.SELECTED_DEVICE.getUser(), Constants.SELECTED_DEVICE.getPassword(), Integer.parseInt(s1), Integer.parseInt(s2));
            }
            smartDismiss();
        });

    }

    /**
     * No data to load; everything is wired in initView.
     */
    @Override
    public void initData() {

    }
}
