/*
 * Shows the privacy policy text read from an asset file and, for a logged-in user, offers a button
 * that withdraws consent by logging out. initView reads the "is_login" flag from the "user_info"
 * preferences to show or hide that button, then starts loading the text. The button opens a
 * confirm dialog whose right button calls logout. logout asks DeviceApi to log the user out and,
 * on success, clears the login state and moves to LoginActivity.
 */
package com.evtenor.bell.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.databinding.ActivityPrivacyPolicyBinding;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PrivacyPolicyActivity extends AppActivity {
    private ActivityPrivacyPolicyBinding mBinding;
    /**
     * Built on the first button tap and reused on later taps.
     */
    private TwoBtnDialog mRecallDialog;

    @Override
    public Object setLayout() {
        mBinding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Lets the TextView scroll its own long text without a surrounding scroll view.
        mBinding.txtPrivacyPolicy.setMovementMethod(ScrollingMovementMethod.getInstance());
        boolean isLoggedIn = SPUtils.getInstance("user_info").getBoolean("is_login", false);
        mBinding.btnPrivacyPolicyRecall.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        setPrivacyPolicyText();
    }

    @Override
    protected void initListener() {
        mBinding.btnPrivacyPolicyRecall.setOnClickListener(view -> showRecallDialog());
    }

    private void setPrivacyPolicyText() {
        // The asset is read on the IO pool, and the finished text is handed back through post so
        // the view is only touched on the UI thread.
        ThreadUtils.getIoPool().execute(() -> {
            String str = "privacy_policy.txt";
            try {
                InputStream is = getAssets().open(str);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader bufferedReader = new BufferedReader(isr);
                String line;
                StringBuilder builder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a "\n" back; the result ends
                    // with one trailing newline.
                    builder.append(line).append("\n");
                }
                bufferedReader.close();
                is.close();
                post(() -> mBinding.txtPrivacyPolicy.setText(builder.toString()));
            } catch (IOException e) {
                // If the read fails, the text view keeps whatever text the layout gave it.
                e.printStackTrace();
            }
        });
    }

    private void showRecallDialog() {
        if (mRecallDialog == null) {
            mRecallDialog = TwoBtnDialog.create(this,
                    EvteNor.getString(R.string.recall_hint),
                    EvteNor.getString(R.string.cancel),
                    EvteNor.getString(com.elderix.shix.R.string.confirm),
                    new TwoBtnDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(View view) {
                            logout();
                        }
                    });
        }
        mRecallDialog.show();
    }

    private void logout() {
        // Without a connection the request is not sent and only a toast is shown.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(R.string.please_open_network);
            return;
        }

        DeviceApi.loginOut(SPUtils.getInstance("user_info").getLong("user_id"), new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // On success two global flags in Constants are reset, the user is marked logged
                // out and the stored password is blanked. The other "user_info" keys are left as
                // they are. Then login opens and this screen closes.
                Constants.IS_PLAY_RUN = false;
                Constants.IS_HOST_POT = false;
                SPUtils.getInstance("user_info").put("is_login", false);
                SPUtils.getInstance("user_info").put("password", "");
                startActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void onError(String msg) {
                // The server's message is not shown; every failure gets the same generic toast.
                ToastUtils.showLong(com.elderix.shix.R.string.failure);
            }
        });
    }

}
