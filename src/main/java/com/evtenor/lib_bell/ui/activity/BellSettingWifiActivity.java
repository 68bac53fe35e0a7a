/*
 * Shows the device's current Wi-Fi and a list of networks it scanned, and lets the user send new
 * Wi-Fi credentials. refresh clears the list, disables and spins the refresh icon, and requests
 * the current Wi-Fi info and a scan. It also posts a 20-second timeout. The reply events replace
 * the header bean or the scan list, and each rebuilds the adapter list with the header first and
 * the scanned networks after it. Tapping a scanned network opens WifiPwdActivity, and the password
 * it returns is sent with that SSID; a successful set result jumps to the main screen.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2ScanWifiBean;
import com.evtenor.lib_bell.bean.BellWifiBean;
import com.evtenor.lib_bell.bean.SetWifiResultBean;
import com.evtenor.lib_bell.databinding.CommonRecyclerviewActivityBinding;
import com.evtenor.lib_bell.ui.BellWifiAdapter;
import com.evtenor.lib_bell.util.Bell2JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WIFI 设置 Activity
 */
public class BellSettingWifiActivity extends AppActivity {


    private String mDid;
    private String mUser;
    private String mPwd;
    /**
     * The scan timeout, in milliseconds (20 seconds).
     */
    private final int TIME_OUT=20000;
    /**
     * The header row. It starts empty and is replaced by onDeviceWifiEvent.
     */
    private BellWifiBean mWifiBean = new BellWifiBean();
    /**
     * Set when a scanned row is tapped and read after the password screen returns.
     */
    private Bell2ScanWifiBean.WifiInfo mSelectWifiBean = null;
    private BellWifiAdapter mAdapter;
    /**
     * The adapter's backing list. It is cleared and refilled in place rather than replaced.
     */
    private List<MultiItemEntity> mAdapterList = new ArrayList<>();
    private List<Bell2ScanWifiBean.WifiInfo> mScanWifiList = new ArrayList<>();
    private CommonRecyclerviewActivityBinding mBinding;
    /**
     * This is posted on the shared EvteNor handler. A scan reply removes it, and onDestroy clears
     * it.
     */
    private final Runnable mTimeOutRunnable=()->{
        /**
         * 超时仍未扫描到 wifi，则恢复刷新按钮并停止动画
         */
        if(mScanWifiList.isEmpty()){
            mBinding.titleBar.getRightView() .setEnabled(true);
            stopRefreshAnim();
        }

    };


    @Override
    public Object setLayout() {
        mBinding = CommonRecyclerviewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitle(EvteNor.getString(R.string.setting_wifi));
        setRightIcon(R.drawable.ic_refresh);
        // Stays disabled until a scan reply or the timeout enables it again.
        mBinding.titleBar.getRightView().setEnabled(false);
        initRecyclerView();
        refresh();
    }

    private void initRecyclerView() {

        // The header is added before the adapter is created, so the first row is the current
        // Wi-Fi.
        mAdapterList.add(mWifiBean);
        mAdapter = new BellWifiAdapter(mAdapterList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setBackgroundColor(Color.WHITE);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            int itemViewType = adapter.getItemViewType(position);

            // 21：扫描到的 wifi 条目
            if (itemViewType == 21) {
                mSelectWifiBean = (Bell2ScanWifiBean.WifiInfo) adapter.getData().get(position);
                // The chosen network is kept in mSelectWifiBean so setWifi can pair it with the
                // password returned by the next screen.
                Intent intent_wifi_pwd = new Intent(this, WifiPwdActivity.class);
                intent_wifi_pwd.putExtra("wifi_name", mSelectWifiBean.ssid);
                startActivityForResult(intent_wifi_pwd, 1);
            }
        });
    }

    private void handleTimeOut(){
        // Each refresh posts another copy, and removeCallbacks drops every pending copy of this
        // runnable.
        EvteNor.getHandler().postDelayed(mTimeOutRunnable,TIME_OUT);
    }
    private void refresh() {
        // 重新刷新设备wifi 和 当前连接wifi 列表
        mBinding.titleBar.getRightView().setEnabled(false);
        startRefreshAnim();
        // Both lists are emptied, so no row shows until a reply rebuilds the list; mWifiBean keeps
        // its previous value for that rebuild.
        mAdapterList.clear();
        mScanWifiList.clear();
        mAdapter.notifyDataSetChanged();
        Bell2JsonHelper.getWifiInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.setWifiScanProtocol(mDid, mUser, mPwd);
        handleTimeOut();
    }


    /**
     * 刷新 按钮动画
     */
    public void startRefreshAnim() {
        // 3,600,000 degrees over 8,000,000 ms gives one turn every 800 ms, and the animation
        // repeats without end until clearAnimation.
        RotateAnimation animation = new RotateAnimation(0f, 360f * 10000, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mBinding.titleBar.getRightView().setAnimation(animation);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        animation.setDuration(8000000);
        animation.setRepeatCount(Animation.INFINITE);
        mBinding.titleBar.getRightView().startAnimation(animation);
    }

    public void stopRefreshAnim() {
        mBinding.titleBar.getRightView().clearAnimation();
    }

    /**
     * 页面不可见时停止刷新动画
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Only the animation stops; the button's enabled state is left for the scan reply or the
        // timeout.
        stopRefreshAnim();
    }

    /**
     * 设备当前 wifi 信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceWifiEvent(BellWifiBean cameraWifiBean) {

        if (cameraWifiBean != null) {
            mWifiBean = cameraWifiBean;
            notifyDataSetChanged();
        }
    }

    /**
     * 扫描wifi 结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanWifiEvent(Bell2ScanWifiBean bean) {

        if (bean != null) {

            // Any non-null scan reply, even one with no usable entries, cancels the timeout and
            // ends the refreshing state.
            EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);
            mBinding.titleBar.getRightView().setEnabled(true);
            stopRefreshAnim();
            mScanWifiList.clear();

            for (Bell2ScanWifiBean.WifiInfo wifiInfo : bean.data) {
                // Null entries and entries without an SSID are dropped.
                if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.ssid)) {
                    mScanWifiList.add(wifiInfo);
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 设置wifi 结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetWifiEvent(SetWifiResultBean bean) {

        if (bean != null) {
            // On success the app goes to its main screen and this screen closes; on failure a
            // toast is shown and the screen stays open.
            if (bean.isSuccess()) {
                ActivityJumpManager.jumpMainActivity(this);
                finish();
            } else {
                ToastUtils.showShort(R.string.wifi_set_fail);
            }
        }

    }

    private void notifyDataSetChanged() {

        // The order is the current-Wi-Fi header first, then the scanned networks.
        mAdapterList.clear();
        mAdapterList.add(mWifiBean);
        mAdapterList.addAll(mScanWifiList);

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置wifi 连接
     */
    private void setWifi(String pwd) {

        // Nothing is sent if no network was tapped.
        if (mSelectWifiBean == null) return;
        Bell2JsonHelper.setWifiInfoProtocol(mDid, mUser, mPwd, mSelectWifiBean.ssid, pwd);
    }

    /**
     * wifi 密码，返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; a cancelled result or one without data sends nothing.
        if (resultCode == -1 && data != null) {
            String wifi_pwd = data.getStringExtra("wifi_pwd");
            setWifi(wifi_pwd);
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this screen's scan timeout is removed from the shared handler.
        EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);
        EventBus.getDefault().unregister(this);
    }

}
