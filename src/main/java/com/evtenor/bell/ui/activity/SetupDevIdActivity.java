/*
 * Runs a step-by-step wizard that collects a device ID, a name and optional credentials, then adds
 * the device. On the LAN path it adds the device directly; on the Wi-Fi path it first pushes Wi-Fi
 * settings to the device over a P2P connection. The Next and Previous buttons switch on
 * mSetupState, and setSetupStateView both records the new state and swaps the visible panel, so
 * the two always change together. On the Wi-Fi path, entering SET_DEV_CONNECT_WIFI starts a P2P
 * connect. When callbackP2PState reports a connection, a scan request goes out, and results come
 * back as EventBus events that refill the adapter's list. Picking a network sends its credentials,
 * and a successful result event saves the device and opens the main screen.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lxj.xpopup.XPopup;
import com.elderix.shix.databinding.SetupIdActivityBinding;
import com.p2p.BellP2P;
import com.p2p.callback.IConnectStateCallback;
import com.evtenor.bell.ui.dialog.TipsDialog;
import com.evtenor.lib.R;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.base.ConnectUtil;
import com.evtenor.lib_bell.bean.Bell2ScanWifiBean;
import com.evtenor.lib_bell.bean.SetWifiResultBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.dialog.FindDevIdHelpDialog;
import com.evtenor.lib_bell.dialog.FindHotspotHelpDialog;
import com.evtenor.lib_bell.dialog.WifiSettingDialog;
import com.evtenor.lib_bell.ui.BellWifiAdapter;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.InputTextManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SetupDevIdActivity extends AppActivity
        implements IConnectStateCallback {

    public final String TAG = getClass().getSimpleName();
    private SetupIdActivityBinding mBinding;
    private BellWifiAdapter mAdapter;
    /**
     * Backing list passed to mAdapter in initWifiRecyclerView; onScanWifiEvent clears and refills
     * it in place, then calls notifyDataSetChanged so the adapter redraws.
     */
    private List<MultiItemEntity> mScanWifiList = new ArrayList<>();
    /**
     * 20 s in milliseconds; armed in callbackP2PState once the device connects and cancelled in
     * onScanWifiEvent when any scan result arrives.
     */
    private final int SCAN_WIFI_TIME_OUT = 20 * 1000;
    /**
     * These four fields are captured from the form when Next passes checkData in ADD_INFO. The P2P
     * connect, scan and Wi-Fi protocol calls and handlerAddDevice all use these stored copies, not
     * the live text fields.
     */
    private String mPwd;
    private String mDid;
    private String mUser;
    private String mName;
    /**
     * Fires if no scan event arrives within SCAN_WIFI_TIME_OUT: stops the spinner and re-enables
     * the scan row so the user can tap it to start another connect and scan.
     */
    private final Runnable mScanTimeOutRunnable = () -> {
        stopRefreshAnim();
        mBinding.clDevConnectScanWifi.clWifiScan.setEnabled(true);
    };

    /**
     * The LAN branch ends at SELECT_CONNECT_LAN; the Wi-Fi branch continues SELECT_CONNECT_WIFI,
     * then CONNECT_DEV_WIFI, then SET_DEV_CONNECT_WIFI.
     */
    enum SetupState {
        ADD_INFO, SELECT_CONNECT_TYPE, SELECT_CONNECT_LAN, SELECT_CONNECT_WIFI, CONNECT_DEV_WIFI, SET_DEV_CONNECT_WIFI
    }
    private SetupState mSetupState = SetupState.ADD_INFO;

    @Override
    public Object setLayout() {
        // mBinding is assigned only here, and every other method dereferences it.
        mBinding = SetupIdActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Needed for onScanWifiEvent and onSetWifiEvent to receive posts; balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        InputTextManager.with(this)
                .addView(mBinding.clDevIdParent.etDevId)
                .addView(mBinding.clDevIdParent.etDevName)
                .setMain(mBinding.btNext)
                .build();
        initWifiRecyclerView();
        setSetupStateView(SetupState.ADD_INFO);
        // The default name counts known devices: with two entries in BELL_DEVICE_LIST the field
        // shows "Intercom3".
        mBinding.clDevIdParent.etDevName.setText(String.format(Locale.getDefault(), "Intercom%d", Constants.BELL_DEVICE_LIST.size() + 1));
    }

    @Override
    protected void initListener() {

        mBinding.clBodyParent.setOnClickListener(view -> hideKeyboard(getCurrentFocus()));
        mBinding.clDevIdParent.btSearch.setOnClickListener(view -> SearchDeviceActivity.start(this, new SearchDeviceActivity.OnSelectDeviceListener() {
            @Override
            public void onSelected(String did) {
                if (!TextUtils.isEmpty(did)) {
                    // A picked ID has dashes removed and is upper-cased, so "ab-12-cd" becomes
                    // "AB12CD"; an empty pick leaves the field unchanged.
                    mBinding.clDevIdParent.etDevId.setText(did.replaceAll("-", "").toUpperCase(Locale.ROOT));
                }
            }
        }));

        mBinding.btNext.setOnClickListener(view -> {
            switch (mSetupState) {
                case ADD_INFO:
                    // Moves on only if name and ID pass checkData. Blank user and password fall
                    // back to "admin" and "123456789", the same defaults handlerAddDevice applies.
                    if (checkData()) {
                        setSetupStateView(SetupState.SELECT_CONNECT_TYPE);
                        mUser = mBinding.clDevIdParent.etUserName.getText().toString().trim();
                        mPwd = mBinding.clDevIdParent.etPwd.getText().toString().trim();
                        mDid = mBinding.clDevIdParent.etDevId.getText().toString().trim();
                        mName = mBinding.clDevIdParent.etDevName.getText().toString().trim();
                        if (TextUtils.isEmpty(mUser)) mUser = "admin";
                        if (TextUtils.isEmpty(mPwd)) mPwd = "123456789";
                    }
                    break;
                case SELECT_CONNECT_TYPE:
                    // Choosing Wi-Fi asks whether the device is already on Wi-Fi, and the early
                    // return skips the shared break. Choosing LAN moves to the LAN instructions.
                    if (mBinding.clDevConnectType.clConnectLan.isSelected() || mBinding.clDevConnectType.clConnectWifi.isSelected()) {
                        if (mBinding.clDevConnectType.clConnectWifi.isSelected()) {
                            showWifiConnectedDialog();
                            return;
                        } else {
                            setSetupStateView(SetupState.SELECT_CONNECT_LAN);
                        }
                    }
                    break;
                case SELECT_CONNECT_LAN:
                    // Next reads "done" in this state, and save rechecks the form before adding
                    // the device.
                    save();
                    break;
                case SELECT_CONNECT_WIFI:
                    setSetupStateView(SetupState.CONNECT_DEV_WIFI);
                    break;
                case CONNECT_DEV_WIFI:
                    // Advances only when the phone is on Wi-Fi and ConnectUtil reports the
                    // device's hotspot. Otherwise a dialog lets the user confirm the hotspot
                    // connection and advance anyway.
                    if(NetworkUtils.isWifiConnected() && ConnectUtil.isDeviceWifi()){
                        setSetupStateView(SetupState.SET_DEV_CONNECT_WIFI);
                    }else {
                        new MessageDialog.Builder(getActivity())
                                .setMessage(com.elderix.shix.R.string.confirm_connect_hotspot)
                                .setConfirm(getString(com.elderix.shix.R.string.confirm))
                                .setCancel(getString(R.string.cancel))
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        setSetupStateView(SetupState.SET_DEV_CONNECT_WIFI);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                }).show();
                    }
                    break;
                default:
                    break;
            }
        });

        // Reverses the forward steps one at a time. ADD_INFO has no earlier step, and its Previous
        // button is hidden.
        mBinding.btPrevious.setOnClickListener(view -> {
            switch (mSetupState) {
                case SELECT_CONNECT_TYPE:
                    setSetupStateView(SetupState.ADD_INFO);
                    break;
                case SELECT_CONNECT_LAN:
                case SELECT_CONNECT_WIFI:
                    setSetupStateView(SetupState.SELECT_CONNECT_TYPE);
                    break;
                case CONNECT_DEV_WIFI:
                    setSetupStateView(SetupState.SELECT_CONNECT_WIFI);
                    break;
                case SET_DEV_CONNECT_WIFI:
                    setSetupStateView(SetupState.CONNECT_DEV_WIFI);
                    break;
                default:
                    break;
            }
        });

        mBinding.clDevIdParent.ivDevIdHelp.setOnClickListener(view -> new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(new FindDevIdHelpDialog(this))
                .show());

        mBinding.clDevConnectWifi.tvResetWifiHelp.setOnClickListener(view -> new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(new FindHotspotHelpDialog(this))
                .show());

        mBinding.clDevConnectType.clConnectLan.setOnClickListener(v -> selectDevConnectType(true));

        mBinding.clDevConnectType.clConnectWifi.setOnClickListener(v -> selectDevConnectType(false));
        mBinding.clDevConnectHost.tvResetWifiGoSetting.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });

        mBinding.clDevConnectScanWifi.clWifiScan.setOnClickListener(v -> startConnectScanWifi());

    }

    @Override
    protected void initData() {

    }

    /**
     * Keeps exactly one of the two options selected and shows the matching check mark. It also
     * enables Next, so a choice always exists before Next is handled.
     */
    void selectDevConnectType(boolean isLan) {
        mBinding.clDevConnectType.clConnectLan.setSelected(isLan);
        mBinding.clDevConnectType.clConnectWifi.setSelected(!isLan);

        mBinding.clDevConnectType.tvConnectLan.setCompoundDrawables(AppCompatResources.getDrawable(this, com.elderix.shix.R.drawable.ic_connect_lan), null, null, null);
        mBinding.clDevConnectType.tvConnectWifi.setCompoundDrawables(AppCompatResources.getDrawable(this, com.elderix.shix.R.drawable.ic_connect_wifi), null, null, null);

        mBinding.clDevConnectType.ivSelectLan.setVisibility(isLan ? View.VISIBLE : View.INVISIBLE);
        mBinding.clDevConnectType.ivSelectWifi.setVisibility(isLan ? View.INVISIBLE : View.VISIBLE);
        mBinding.btNext.setEnabled(true);
    }

    /**
     * Each case hides only the panels reachable from neighbouring states, so the layout is correct
     * only when moving one step forward or back. The progress bar goes 50, 75, then 100 on LAN, or
     * 80, 90, 100 on Wi-Fi.
     */
    void setSetupStateView(SetupState state) {
        mSetupState = state;
        switch (state) {
            case ADD_INFO:
                mBinding.progressIndicator.setProgress(50);
                mBinding.clDevIdParent.getRoot().setVisibility(View.VISIBLE);
                mBinding.clDevConnectType.getRoot().setVisibility(View.GONE);
                mBinding.btPrevious.setVisibility(View.GONE);
                mBinding.tvTitle.setText(com.elderix.shix.R.string.setup_dev_id_title);
                mBinding.btNext.setEnabled(true);
                break;
            case SELECT_CONNECT_TYPE:
                mBinding.progressIndicator.setProgress(75);
                mBinding.btPrevious.setVisibility(View.VISIBLE);
                mBinding.clDevIdParent.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectType.getRoot().setVisibility(View.VISIBLE);
                mBinding.clDevConnectLan.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectWifi.getRoot().setVisibility(View.GONE);
                mBinding.tvTitle.setText(com.elderix.shix.R.string.setup_connect_type_title);
                mBinding.btNext.setText(com.evtenor.lib.R.string.next);
                // When nothing has been chosen yet, LAN becomes the preselected default.
                if (!mBinding.clDevConnectType.clConnectLan.isSelected() && !mBinding.clDevConnectType.clConnectWifi.isSelected()) {
                    selectDevConnectType(true);
                }
                mBinding.btNext.setEnabled(true);
                break;
            case SELECT_CONNECT_LAN:
                mBinding.progressIndicator.setProgress(100);
                mBinding.clDevConnectType.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectLan.getRoot().setVisibility(View.VISIBLE);
                // Next becomes "done" because pressing it in this state calls save.
                mBinding.btNext.setText(R.string.done);
                mBinding.tvTitle.setText(com.elderix.shix.R.string.setup_connect_lan_title);
                break;
            case SELECT_CONNECT_WIFI:
                mBinding.progressIndicator.setProgress(80);
                mBinding.clDevConnectType.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectHost.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectScanWifi.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectWifi.getRoot().setVisibility(View.VISIBLE);
                // This state is entered from Previous, from the "no" choice in
                // showWifiConnectedDialog and from a failed onSetWifiEvent, so it also hides the
                // hotspot and scan panels.
                mBinding.btNext.setEnabled(true);
                mBinding.tvTitle.setText(com.elderix.shix.R.string.setup_connect_wifi_reset_title);
                SpannableString spans = new SpannableString(getString(com.elderix.shix.R.string.need_some_help));
                spans.setSpan(new UnderlineSpan(), 0, spans.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.clDevConnectWifi.tvResetWifiHelp.setText(spans);
                break;
            case CONNECT_DEV_WIFI:
                mBinding.progressIndicator.setProgress(90);
                mBinding.clDevConnectWifi.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectScanWifi.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectHost.getRoot().setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(com.elderix.shix.R.string.setup_connect_wifi_hotspot_title);
                mBinding.btNext.setText(com.evtenor.lib.R.string.next);
                SpannableString spans1 = new SpannableString(getString(com.elderix.shix.R.string.click_go_wifi_setting));
                spans1.setSpan(new UnderlineSpan(), 0, spans1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.clDevConnectHost.tvResetWifiGoSetting.setText(spans1);
                mBinding.btNext.setEnabled(true);
                break;
            case SET_DEV_CONNECT_WIFI:
                mBinding.progressIndicator.setProgress(100);
                mBinding.tvTitle.setText(com.elderix.shix.R.string.setup_dev_connect_wifi_title);
                mBinding.clDevConnectHost.getRoot().setVisibility(View.GONE);
                mBinding.clDevConnectScanWifi.getRoot().setVisibility(View.VISIBLE);
                mBinding.btNext.setText(R.string.done);
                // Stays disabled until onSetWifiEvent reports success; the device is saved at that
                // point, not by pressing Next.
                mBinding.btNext.setEnabled(false);
                // 开始连接设备
                startConnectScanWifi();
                break;
            default:
                break;
        }
    }

    private void initWifiRecyclerView() {
        mAdapter = new BellWifiAdapter(mScanWifiList);
        mBinding.clDevConnectScanWifi.rcyWifiList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.clDevConnectScanWifi.rcyWifiList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // View type 21 marks a network row; the cast to WifiInfo relies on that, and other row
            // types ignore taps.
            if (adapter.getItemViewType(position) == 21) {
                Bell2ScanWifiBean.WifiInfo wifiInfo = (Bell2ScanWifiBean.WifiInfo) adapter.getData().get(position);
                new XPopup.Builder(this)
                        .autoFocusEditText(false)
                        .asCustom(new WifiSettingDialog(this, wifiInfo.ssid, wifiInfo.encryption > 0, new WifiSettingDialog.IClickSaveListener() {
                            @Override
                            public void onClickSave(String ssid, String password) {
                                // Sends the chosen network to the device using the stored ID and
                                // credentials; the outcome arrives later as a SetWifiResultBean in
                                // onSetWifiEvent.
                                Bell2JsonHelper.setWifiInfoProtocol(mDid, mUser, mPwd, ssid, password);
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * Spins the scan icon by rotating 2.6E6 degrees over 8,000,000 ms, which is 0.325 degrees per
     * ms, about 325 degrees per second or one turn every 1.1 s, and repeats indefinitely until
     * stopRefreshAnim clears it.
     */
    public void startRefreshAnim() {
        // 开始旋转
        RotateAnimation animation = new RotateAnimation(0f, 2.6E6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mBinding.clDevConnectScanWifi.ivWifiScan.setImageResource(com.elderix.shix.R.drawable.ic_search_dev);
        mBinding.clDevConnectScanWifi.ivWifiScan.setAnimation(animation);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        animation.setDuration(8000000);
        animation.setRepeatCount(RotateAnimation.INFINITE);

        mBinding.clDevConnectScanWifi.ivWifiScan.startAnimation(animation);
    }

    /**
     * Restores the static icon and clears the rotation; it is called on timeout and on every scan
     * result.
     */
    public void stopRefreshAnim() {
        mBinding.clDevConnectScanWifi.ivWifiScan.setImageResource(com.elderix.shix.R.drawable.ic_wifi_scan);
        mBinding.clDevConnectScanWifi.ivWifiScan.clearAnimation();
    }

    /**
     * "Yes" means the device is already on Wi-Fi, so it is saved without setup; "No" starts the
     * Wi-Fi setup steps.
     */
    private void showWifiConnectedDialog() {
        new MessageDialog.Builder(getActivity())
                .setMessage(com.elderix.shix.R.string.already_connect_wifi_hint)
                .setConfirm(getString(com.elderix.shix.R.string.yes))
                .setCancel(getString(com.elderix.shix.R.string.no))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        save();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        setSetupStateView(SetupState.SELECT_CONNECT_WIFI);
                    }
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanWifiEvent(Bell2ScanWifiBean bean) {
        if (bean != null) {
            // A result arrived, so the pending timeout is dropped and the spinner stopped before
            // the list is rebuilt.
            removeCallbacks(mScanTimeOutRunnable);
            stopRefreshAnim();
            mScanWifiList.clear();
            // A null or empty list clears the display and immediately sends another scan request;
            // each empty result repeats this with no count.
            if (bean.data == null || bean.data.isEmpty()) {
                mAdapter.notifyDataSetChanged();
                Bell2JsonHelper.setWifiScanProtocol(mDid, mUser, mPwd);
            } else {
                for (Bell2ScanWifiBean.WifiInfo wifiInfo : bean.data) {
                    // Entries that are null or have a blank SSID are dropped, so only named
                    // networks are listed.
                    if ((wifiInfo != null && !TextUtils.isEmpty(wifiInfo.ssid))) {
                        mScanWifiList.add(wifiInfo);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetWifiEvent(SetWifiResultBean bean) {
        if (bean != null) {
            // Success re-enables Next and saves the device, which opens the main screen; failure
            // returns to the Wi-Fi reset step.
            if (bean.isSuccess()) {
                mBinding.btNext.setEnabled(true);
                save();
                new TipsDialog.Builder(this).setIcon(com.elderix.shix.R.drawable.tips_finish_ic).setMessage(R.string.success).show();
            } else {
                new TipsDialog.Builder(this).setIcon(com.elderix.shix.R.drawable.tips_error_ic).setMessage(com.elderix.shix.R.string.failure).show();
                setSetupStateView(SetupState.SELECT_CONNECT_WIFI);
            }
        }
    }

    /**
     * Re-validates the live form fields, but the device is stored with the values captured in
     * ADD_INFO.
     */
    void save() {
        if (checkData()) {
            handlerAddDevice(mDid, mName, mUser, mPwd);
        }
    }

    /**
     * Checks run in order: name present, ID present, then BellHelper.checkDid on the ID. The first
     * failure shows its toast and returns false.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mBinding.clDevIdParent.etDevName.getText().toString().trim())) {
            toast(com.elderix.shix.R.string.enter_username);
            return false;
        } else if (TextUtils.isEmpty(mBinding.clDevIdParent.etDevId.getText().toString().trim())) {
            toast(com.elderix.shix.R.string.enter_dev_id);
            return false;
        } else if (!BellHelper.checkDid(mBinding.clDevIdParent.etDevId.getText().toString().trim())) {
            toast(com.elderix.shix.R.string.input_dev_id_error);
            return false;
        }
        return true;
    }

    /**
     * Blank user or password get the same defaults used in ADD_INFO, so a direct call gets them
     * too.
     */
    public void handlerAddDevice(String did, String name, String user, String pwd) {
        if (TextUtils.isEmpty(user)) {
            user = "admin";
        }
        if (TextUtils.isEmpty(pwd)) {
            pwd = "123456789";
        }
        DeviceRecords dev = new DeviceRecords();
        dev.setDid(did);
        dev.setUser(user);
        dev.setPassword(pwd);
        dev.setName(name);
        // The record is built before this check; for an ID that is already added, it is discarded
        // and nothing is stored or opened.
        if (BellHelper.isAdded(did)) {
            ToastUtils.showLong(R.string.added_already);
            return;
        }
        // Persists first, then opens the main screen and closes this wizard. The change flag makes
        // Home add the new device on resume.
        Constants.IS_CHANGE_DEVICE = true;
        MmkvManager.addOrUpdateDevice(dev);
        ActivityJumpManager.jumpMainActivity(this);
        onBackPressed();
    }

    /**
     * Passes this activity as the state callback and disables the scan row. The row comes back on
     * when callbackP2PState sees a connection or when mScanTimeOutRunnable fires.
     */
    private void startConnectScanWifi() {
        // 扫描连接热点wifi
        BellP2P.getInstance().startConnect(mDid, this);
        startRefreshAnim();
        mBinding.clDevConnectScanWifi.clWifiScan.setEnabled(false);
    }

    @Override
    public void callbackP2PState(String did, int state) {
        // Callbacks for other device IDs, or arriving while the activity is being destroyed, are
        // ignored; the rest is posted because it touches views.
        if (isDestroying() || !mDid.equals(did)) return;
        post(() -> {
            // 2: connected, 0: still connecting
            if (state == 2) {
                // On connect, the scan timeout is armed and the scan request is sent after 200 ms;
                // any state other than connected or connecting triggers a new connect attempt.
                postDelayed(mScanTimeOutRunnable, SCAN_WIFI_TIME_OUT);
                postDelayed(() -> Bell2JsonHelper.setWifiScanProtocol(mDid, mUser, mPwd), 200);
                mBinding.clDevConnectScanWifi.clWifiScan.setEnabled(true);
            } else if (state != 0) {
                // 开始连接
                BellP2P.getInstance().startConnect(did, this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView.
        EventBus.getDefault().unregister(this);
    }
}
