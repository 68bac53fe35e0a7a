/*
 * Shows a centered form for editing an existing user: the name is read-only, the password may be
 * changed, and the role can be switched unless the user is the root account. The constructor
 * stores the user, role and root flag, and initView applies them to the views that setLayout
 * inflates. Saving passes name, password and role to IClickEditSaveListener and closes the popup.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogUserEditBinding;
import com.evtenor.lib_bell.util.InputTextManager;

public class UserEditDialog extends CustomCenterPopupView {

    Context mContext;
    DialogUserEditBinding mBinding;
    IClickEditSaveListener mListener;
    /**
     * When true, the role radio buttons and the permission label are disabled and hidden, and the
     * role is reported as -1.
     */
    boolean mRootUser;
    String mUser;
    int mAdmin;

    public UserEditDialog(Context context, String user, int admin, boolean isRoot, IClickEditSaveListener listener) {
        super(context);
        mContext = context;
        mUser = user;
        mAdmin = admin;
        mRootUser = isRoot;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogUserEditBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        mBinding.etUser.setText(mUser);
        mBinding.etUser.setEnabled(false);

        // Exactly one radio button starts checked: admin when mAdmin is 1, normal for any other
        // value.
        mBinding.rbAdmin.setChecked(mAdmin == 1);
        mBinding.rbNormal.setChecked(mAdmin != 1);

        mBinding.rbNormal.setEnabled(!mRootUser);
        mBinding.rbAdmin.setEnabled(!mRootUser);

        mBinding.rbNormal.setVisibility(mRootUser ? View.GONE : View.VISIBLE);
        mBinding.rbAdmin.setVisibility(mRootUser ? View.GONE : View.VISIBLE);
        mBinding.tvPermission.setVisibility(mRootUser ? View.GONE : View.VISIBLE);

        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etUser)
                .addView(mRootUser ? mBinding.etPwd : null)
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
                String pwd = mBinding.etPwd.getText().toString();
                // An empty password is accepted, but a non-empty one needs at least five
                // characters: "" passes, while "abc" shows the hint and keeps the dialog open.
                if (!TextUtils.isEmpty(pwd) && pwd.length() < 5) {
                    ToastUtils.showShort(EvteNor.getString(R.string.input_share_pwd_hint));
                    return;
                }
                if (mListener != null) {
                    // For the root user the role is -1 whatever the radio buttons show; otherwise
                    // it is 1 for admin and 0 for normal.
                    mListener.onClickEditUserSave(mUser, pwd, mRootUser ? -1 : (mBinding.rbAdmin.isChecked() ? 1 : 0));
                }
            } catch (Exception ignored) {
                // An exception returns before smartDismiss, so the dialog stays open.
                return;
            }
            smartDismiss();
        });
    }

    @Override
    public void initData() {

    }

    public interface IClickEditSaveListener {
        void onClickEditUserSave(String user, String pwd, int admin);
    }
}
