/*
 * Shows a centered form for a new user name, password and admin-or-normal role, and reports it
 * through IClickSaveListener. setLayout inflates the binding that initView and initListener both
 * read, so it has to run before them. The save handler checks both fields and hands the values to
 * the listener, then closes the popup. If a check fails, it shows a toast and the popup stays
 * open.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogUserAddBinding;
import com.evtenor.lib_bell.util.InputTextManager;

public class UserAddDialog extends CustomCenterPopupView {

    Context mContext;
    DialogUserAddBinding mBinding;
    IClickSaveListener mListener;


    public UserAddDialog(Context context, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogUserAddBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etUser)
                .addView(mBinding.etPwd)
                .setMain(mBinding.btSave)
                .build();

    }

    @Override
    public void initListener() {
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);
        mBinding.btSave.setOnClickListener(v -> {
            try {
                String user = mBinding.etUser.getText().toString();
                String pwd = mBinding.etPwd.getText().toString();
                // Both fields need at least five characters: "admin" (5) passes, while "adm" (3)
                // shows the hint toast and returns without closing.
                if (TextUtils.isEmpty(user) || user.length() < 5) {
                    ToastUtils.showShort(EvteNor.getString(R.string.input_share_user_hint));
                    return;
                }
                if (TextUtils.isEmpty(pwd) || pwd.length() < 5) {
                    ToastUtils.showShort(EvteNor.getString(R.string.input_share_pwd_hint));
                    return;
                }
                if (mListener != null) {
                    // The role is sent as 1 when the admin radio button is checked and 0
                    // otherwise.
                    mListener.onClickSave(user, pwd, mBinding.rbAdmin.isChecked() ? 1 : 0);
                }
            } catch (Exception ignored) {
                return;
            }
            smartDismiss();
        });
    }

    @Override
    protected int getMaxWidth() {
        // On tablets the width is capped at 60% of the app width, so 1200 px gives 720 px; other
        // devices keep the base class limit.
        if (mContext.getResources().getBoolean(R.bool.is_tablet)) {
            return (int) (XPopupUtils.getAppWidth(getContext()) * 0.6f);
        }
        return super.getMaxWidth();
    }

    @Override
    public void initData() {

    }

    public interface IClickSaveListener {
        void onClickSave(String user, String pwd, int admin);
    }
}
