/*
 * Settings tab whose rows open the beep, privacy, feedback, contact and help screens, show the app
 * version, and offer account termination. Terminating goes through a confirm dialog, then
 * UserApi.terminate with the stored user name. On success the stored login data and two Constants
 * flags are reset and the app moves to LoginActivity, while on failure only a toast appears.
 */
package com.evtenor.bell.ui.fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elderix.shix.databinding.MineFragmentBinding;
import com.evtenor.bell.ui.activity.ContactUsActivity;
import com.evtenor.bell.ui.activity.FeedbackActivity;
import com.evtenor.bell.ui.activity.HelpActivity;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.PrivacyPolicyActivity;
import com.evtenor.bell.ui.activity.SelectBeepActivity;
import com.evtenor.lib.R;
import com.evtenor.lib.app.TitleBarFragment;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.BellHelper;

public class SettingFragment extends TitleBarFragment<MainActivity> {

    MineFragmentBinding mBinding;
    String mAvatarUrl = BellHelper.getAvatar();

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected Object setLayout() {
        mBinding = MineFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        // Lets ImmersionBar fit the top bar below the status bar.
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llTopView);
    }

    @Override
    protected void initListener() {

        mBinding.stiBeep.setClickListener(v -> {
            startActivity(SelectBeepActivity.class);
        });

        mBinding.stiPrivacyPolicy.setClickListener(v -> {
            startActivity(PrivacyPolicyActivity.class);
        });

        mBinding.stiFeedback.setClickListener(v -> {
            startActivity(FeedbackActivity.class);
        });

        mBinding.stiContactUs.setClickListener(v -> {
            startActivity(ContactUsActivity.class);
        });

        mBinding.stiLanguage.setClickListener(v -> {
        });

        mBinding.stiHelp.setClickListener(v -> {

            startActivity(HelpActivity.class);

        });
        // Deleting the account does not call the server directly; it first asks for confirmation.
        mBinding.stiDeleteUser.setClickListener(v -> {
            showTerminateDialog();
        });

        // Shows the installed version name prefixed with V.
        mBinding.stiAbout.setRightTitle("V" + AppUtils.getAppVersionName());


    }


    private void showTerminateDialog() {
        // handleTerminate runs from the dialog listener, so the server call waits for the user's
        // answer.
        new MessageDialog.Builder(getActivity())
                .setTitle(R.string.terminate)
                .setMessage(R.string.terminate_info)
                .setConfirm(getString(com.elderix.shix.R.string.confirm))
                .setCancel(getString(R.string.cancel))
                .setListener(dialog -> handleTerminate())
                .show();
    }

    private void handleTerminate() {
        // The account is identified by user_name in the user_info preferences, read at call time.
        UserApi.terminate(getAttachActivity(), SPUtils.getInstance("user_info").getString("user_name"), new ResultCallbackImpl<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                ToastUtils.showShort(R.string.success);
                // Clears the saved name and password, sets is_login to false and resets two
                // Constants flags before opening LoginActivity and finishing the host.
                SPUtils.getInstance("user_info").put("user_name", "");
                Constants.IS_PLAY_RUN = false;
                Constants.IS_HOST_POT = false;
                SPUtils.getInstance("user_info").put("is_login", false);
                SPUtils.getInstance("user_info").put("password", "");
                startActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                // On error nothing stored is changed and the user stays on this screen.
                ToastUtils.showShort(com.elderix.shix.R.string.failure);
            }
        });
    }
}
