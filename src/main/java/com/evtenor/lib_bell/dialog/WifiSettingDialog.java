/*
 * Shows a centered popup for joining the network passed to the constructor: the SSID is displayed,
 * and a password field appears only when needPwd is true. Connect checks the password in that
 * case, reports SSID and password to IClickSaveListener and closes the popup. A failed check shows
 * a toast and keeps the popup open.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogSetWifiBinding;
import com.evtenor.lib_bell.util.InputTextManager;

public class WifiSettingDialog extends CustomCenterPopupView {

    Context mContext;
    DialogSetWifiBinding mBinding;
    IClickSaveListener mListener;
    String mSsid;
    /**
     * Controls both whether the password row is visible and whether connect checks the password
     * length.
     */
    boolean mNeedPwd;

    public WifiSettingDialog(Context context, String ssid, boolean needPwd, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mSsid = ssid;
        mNeedPwd = needPwd;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogSetWifiBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.etSsid.setText(mSsid);
        mBinding.etPwd.setVisibility(mNeedPwd ? View.VISIBLE : View.GONE);
        mBinding.tvPwd.setVisibility(mNeedPwd ? View.VISIBLE : View.GONE);

        // The password field is registered with InputTextManager only when it is visible.
        if (mNeedPwd) {
            InputTextManager.with(ActivityUtils.getTopActivity())
                    .addView(mBinding.etPwd)
                    .setMain(mBinding.btConnect)
                    .build();
        }
    }

    @Override
    public void initListener() {
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.btConnect.setOnClickListener(v -> {
            try {
                // Read even when the field is hidden, so a network that needs no password passes
                // whatever text that field holds.
                String pwd = mBinding.etPwd.getText().toString();

                if (mNeedPwd) {
                    // Passwords need at least eight characters: "abcdefgh" passes, while "abc1234"
                    // (7) shows the format toast.
                    if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                        ToastUtils.showShort(R.string.password_format_wrong);
                        return;
                    }
                }
                if (mListener != null) {
                    // The SSID sent is the constructor value, not the text in etSsid, so edits to
                    // that field are not reported.
                    mListener.onClickSave(mSsid, pwd);
                }
            } catch (Exception ignored) {
                // An exception returns before smartDismiss and leaves the popup open.
                return;
            }
            smartDismiss();
        });
    }

    @Override
    public void initData() {

    }

    public interface IClickSaveListener {
        void onClickSave(String ssid, String pwd);
    }
}
