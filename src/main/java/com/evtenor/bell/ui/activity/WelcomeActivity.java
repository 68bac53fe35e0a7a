/*
 * First-launch guide, opened by SplashActivity while "is_show_already_guide" is absent or true.
 * Both actions store that flag as false so later launches skip this screen, then open registration
 * or login and finish this activity.
 */
package com.evtenor.bell.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elderix.shix.R;
import com.elderix.shix.databinding.WelcomeActivityBinding;
import com.evtenor.lib.app.AppActivity;

/**
 * 引导页
 *
 */
public final class WelcomeActivity extends AppActivity {

    public final String TAG = getClass().getSimpleName();

    private WelcomeActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = WelcomeActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {

        SpannableString spannableString = new SpannableString(getString(R.string.already_account));
        // Underlines the whole login hint text, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvLoginHint.setText(spannableString);
        // The welcome message is centered on tablets and start-aligned otherwise.
        mBinding.tvWelcomeMsg.setGravity(isTabletDevice() ? Gravity.CENTER : Gravity.START);
    }

    @Override
    protected void initListener() {
        mBinding.btNext.setOnClickListener(v -> {
            SPUtils.getInstance("app_config").put("is_show_already_guide", false);
            RegisterActivity.start(this);
            finish();
        });
        mBinding.tvLoginHint.setOnClickListener(v -> {
            SPUtils.getInstance("app_config").put("is_show_already_guide", false);
            LoginActivity.start(this);
            finish();
        });
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Unlike the splash screen, which hides the bars, this screen keeps the status and
        // navigation bars visible.
        return super.createStatusBarConfig()
                // 显示状态栏和导航栏
                .hideBar(BarHide.FLAG_SHOW_BAR);
    }

}
