/*
 * Shows the saved devices as a list or a two-column grid, keeps their P2P connections running
 * through Bell2P2PHelper, and turns connection, snapshot, call/alarm and device-message callbacks
 * from BellP2P, plus EventBus events, into list updates, dialogs and screen launches.
 * Constants.BELL_DEVICE_LIST holds the live DeviceRecords that these callbacks change, and the
 * adapter only ever gets clones of them, so each refresh is a diff between old and new copies.
 * initData loads the list from storage, initView builds the adapter and starts connecting every
 * device, and initListener registers this fragment for the four P2P callback kinds. onDestroy
 * undoes all of this.
 */
package com.evtenor.bell.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.elderix.shix.R;
import com.elderix.shix.databinding.EmptyHomeBinding;
import com.elderix.shix.databinding.HomeFragmentBinding;
import com.p2p.BellP2P;
import com.p2p.callback.ICallAlarmCallback;
import com.p2p.callback.IConnectStateCallback;
import com.p2p.callback.IReadDeviceMessageCallback;
import com.p2p.callback.ISnapshotCallback;
import com.p2p.callback.P2PCallbackManager;
import com.evtenor.bell.ui.activity.ChangePwdActivity;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.MyProfileActivity;
import com.evtenor.bell.ui.activity.SelectDevActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.bell.ui.adapter.HomeDevAdapter;
import com.evtenor.bell.ui.dialog.EditDeviceDialog;
import com.evtenor.bell.ui.dialog.FirmwareUpgradeDialog;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.app.TitleBarFragment;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.net.glide.GlideApp;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib.util.callback.CallbackManager;
import com.evtenor.lib_bell.base.ConnectUtil;
import com.evtenor.lib_bell.bean.Bell2CheckUserBean;
import com.evtenor.lib_bell.bean.Bell2ForegroundBean;
import com.evtenor.lib_bell.bean.DeviceNameBean;
import com.evtenor.lib_bell.bean.DeviceStateBean;
import com.evtenor.lib_bell.bean.PowerBean;
import com.evtenor.lib_bell.bean.SnapshotBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.dialog.WifiConnectDialog;
import com.evtenor.lib_bell.push.PushManager;
import com.evtenor.lib_bell.ui.activity.BellCallAlarmListeningActivity;
import com.evtenor.lib_bell.ui.activity.BellRemoteVideoPlayActivity;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.evtenor.lib_bell.ui.main.DiffDeviceCallback;
import com.evtenor.lib_bell.ui.video.ParseBell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2P2PHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.BellNotificationManager;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.ImageHelper;
import com.evtenor.lib_bell.widget.CustomItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的设备
 */
public class HomeFragment extends TitleBarFragment<MainActivity> implements
        IConnectStateCallback, ISnapshotCallback, ICallAlarmCallback,
        IReadDeviceMessageCallback, OnItemChildClickListener, OnRefreshListener {

    /**
     * View binding created in setLayout; every view in this fragment is reached through it.
     */
    HomeFragmentBinding mBinding;

    /**
     * Avatar URL last sent to Glide; onResume compares the stored avatar with it and reloads the
     * image only when the two differ.
     */
    private String mAvatarUrl = BellHelper.getAvatar();
    /**
     * Device picked in onCheckUserEvent for Wi-Fi setup; the confirm button of the Wi-Fi dialog
     * sends its Wi-Fi details to this device.
     */
    private DeviceRecords mAddDeviceRecords = null;
    private List<Integer> mRoomIds = new ArrayList<>();

    /**
     * Formatted time of the last call/alarm that was handled; a second event with the same string
     * is dropped.
     */
    private String mCallAlarmTime = "";

    private int mDeviceOnlineNum = 0;
    /**
     * Passed to HomeDevAdapter as its second argument; nothing here changes it.
     */
    private boolean mSingle = true;

    private GridLayoutManager mLayoutManager;
    private PowerBean mPowerBean;
    /**
     * Built once on first use and then reused by each later show.
     */
    private BaseDialog mDeleteUserDialog;
    /**
     * Built on first use in showSettingWifiDialog and kept for later shows.
     */
    private WifiConnectDialog mWifiSettingDialog;

    /**
     * First data list handed to the adapter; initView fills it with clones of the live records,
     * never with the records themselves.
     */
    public final List<DeviceRecords> mAdapterDeviceList = new CopyOnWriteArrayList<>();

    private HomeDevAdapter mAdapter;
    /**
     * Rebuilt with fresh clones on every notifyUi call and handed to the adapter's diff.
     */
    public List<DeviceRecords> mAdapterNewDeviceList = new CopyOnWriteArrayList<>();

    /**
     * A single shared instance, so setItemDecoration can remove it before adding it again.
     */
    private final CustomItemDecoration mHomeItemDecoration = new CustomItemDecoration(10, 10, false);
    private int mSelectRoomId = 0;
    private EmptyHomeBinding mDevEmptyBinding;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected Object setLayout() {
        // Inflated here and returned as the root view; initView and initListener reach their views
        // through this binding.
        mBinding = HomeFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    // *********************************  生命周期 ***************************************

    @Override
    protected void initData() {
        // Clears the device stored for a pending background call notification, because the device
        // list is about to be reloaded.
        BellNotificationManager.getInstance().setCallAlarmOnlineDevice(null);
        Constants.IS_CHANGE_DEVICE = false;
        // Clearing before addAll keeps a second initData from doubling the list loaded from
        // storage.
        Constants.BELL_DEVICE_LIST.clear();
        Constants.BELL_DEVICE_LIST.addAll(MmkvManager.getDeviceList());
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.clTopColumn);
        // Registers the @Subscribe methods below, which all run on the main thread; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        mBinding.ivAvatar.setScaleType(ImageView.ScaleType.CENTER);
        setAvatar(mAvatarUrl);

        // Clones keep the adapter rows apart from the live records that callbacks change, so the
        // diff can later see a difference.
        for (DeviceRecords deviceRecords : Constants.BELL_DEVICE_LIST) {
            mAdapterDeviceList.add(deviceRecords.clone());
        }

        // Two columns on a tablet and one otherwise.
        mLayoutManager = new GridLayoutManager(getAttachActivity(),
                getAttachActivity().isTabletDevice() ? 2 : 1);
        mBinding.rvHomeDev.setLayoutManager(mLayoutManager);

        setItemDecoration();

        mAdapter = new HomeDevAdapter(mAdapterDeviceList, mSingle);
        mAdapter.setDiffCallback(new DiffDeviceCallback());
        mBinding.rvHomeDev.setAdapter(mAdapter);

        // Inflated against rvHomeDev for its layout params but not attached (false), because the
        // adapter places the empty view itself.
        mDevEmptyBinding = EmptyHomeBinding.inflate(getLayoutInflater(), mBinding.rvHomeDev, false);
        mAdapter.setEmptyView(mDevEmptyBinding.getRoot());

        // Connecting to every device starts only after the helper's init emits; the emitted
        // boolean is not checked.
        Bell2P2PHelper.init()
                .subscribe(aBoolean -> Bell2P2PHelper.startPPPPAllDevice());

    }

    @Override
    protected void initListener() {

        // onDestroy passes null for each of these four registrations.
        BellP2P.getInstance().registerP2PConnectStateListener(this);
        BellP2P.getInstance().registerP2PSnapshotListener(this);
        BellP2P.getInstance().registerP2PCallAlarmListener(this);
        BellP2P.getInstance().registerP2PDeviceMessageListener(this);

        mAdapter.setOnItemChildClickListener(this);

        mBinding.rlRefresh.setOnRefreshListener(this);

        mBinding.ivDevAdd.setOnClickListener(v -> startActivity(SelectDevActivity.class));
        mDevEmptyBinding.ivDevAdd.setOnClickListener(v -> startActivity(SelectDevActivity.class));
        mBinding.ivAvatar.setOnClickListener(v -> showUserDialog());

        // Restarts the pulse on each layout pass while the add button is visible. clearAnimation
        // runs first so animations don't pile up. The scale goes from 1.0 to 1.1 around the view
        // centre over 350 ms, then back, and repeats forever (count -1, reverse mode).
        mDevEmptyBinding.ivDevAdd.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (v.getVisibility() == View.VISIBLE) {
                mDevEmptyBinding.ivDevAdd.clearAnimation();
                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(350);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(-1);
                mDevEmptyBinding.ivDevAdd.startAnimation(scaleAnimation);
            } else {
                mDevEmptyBinding.ivDevAdd.clearAnimation();
            }
        });
    }

    private void setItemDecoration() {
        // Removing first means calling this more than once still leaves exactly one decoration.
        mBinding.rvHomeDev.removeItemDecoration(mHomeItemDecoration);
        mBinding.rvHomeDev.addItemDecoration(mHomeItemDecoration);
    }

    private void setAvatar(String url) {
        EvtenorLogger.e(TAG, "更新头像：" + url);

        // An empty URL loads the default avatar drawable, which is also used as placeholder and
        // error image. Corners are rounded by 6 dp.
        GlideApp.with(getAttachActivity())
                .load(TextUtils.isEmpty(url) ? EvteNor.getDrawable(R.drawable.ic_avatar) : url)
                .skipMemoryCache(false)
                .placeholder(EvteNor.getDrawable(R.drawable.ic_avatar))
                .error(EvteNor.getDrawable(R.drawable.ic_avatar))
                .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0))
                .into(mBinding.ivAvatar);
    }

    private void showFirmwareUpdateHintDialog() {
        // Shown only while the stored switch is on; ticking the dialog's checkbox stores false, so
        // the hint is not shown again.
        if (MmkvManager.isHintFirmwareUpdateSwitch()) {
            new XPopup.Builder(getAttachActivity())
                    .dismissOnTouchOutside(false)
                    .asCustom(new FirmwareUpgradeDialog(getAttachActivity(), isChecked -> MmkvManager.setHintFirmwareUpdateSwitch(!isChecked)))
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EvtenorLogger.e(TAG, "Constants.IS_CHANGE_DEVICE: %b", Constants.IS_CHANGE_DEVICE);

        // Refreshed on each resume so the greeting follows the clock.
        setWelcomeText(mBinding.tvWelcomeHint1);

        // When the flag is set, records in storage whose did is not yet in the live list are
        // appended, and records already in the list are left as they are. For example, storage
        // holds A, B and C while the list holds A and B: only C is added, and newStart becomes
        // true.
        if (Constants.IS_CHANGE_DEVICE) {
            Constants.IS_CHANGE_DEVICE = false;
            boolean newStart = false;
            List<DeviceRecords> bellDeviceList = MmkvManager.getDeviceList();
            for (DeviceRecords records : bellDeviceList) {
                if (!BellHelper.isAdded(records.getDid())) {
                    Constants.BELL_DEVICE_LIST.add(records);
                    newStart = true;
                }
            }
            // Clones, as in notifyUi: a record changed in place would look unchanged to the diff.
            List<DeviceRecords> resultList = new ArrayList<>();
            for (DeviceRecords records : Constants.BELL_DEVICE_LIST) {
                resultList.add(records.clone());
            }
            mAdapter.setDiffNewData(resultList);
            // Only devices that are not online are restarted, so connections already running are
            // kept.
            if (newStart) {
                Bell2P2PHelper.restartPPPPNotOnLineDevice();
            }
        }

        // An empty stored avatar never replaces the one already shown.
        if (!TextUtils.isEmpty(BellHelper.getAvatar()) && !BellHelper.getAvatar().equals(mAvatarUrl)) {
            mAvatarUrl = BellHelper.getAvatar();
            setAvatar(mAvatarUrl);
        }

    }

    private void setWelcomeText(TextView textView) {
        // Hours 6–11 give the morning text, 12–17 the afternoon text, and everything else,
        // including 0–5, the evening text; for example, hour 5 shows "Good Evening".
        int hour = new Date().getHours();
        if (6 <= hour && hour < 12) {
            textView.setText("Good Morning");
        } else if (12 <= hour && hour < 18) {
            textView.setText("Good Afternoon");
        } else {
            textView.setText("Good Evening");
        }
    }

    @Override
    protected void onFragmentResume(boolean first) {
        // Skipped on the first resume because initView has just started every device; later
        // resumes retry only the devices that are not online.
        if (!first) {
            Bell2P2PHelper.restartPPPPNotOnLineDevice();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed after a fixed 2000 ms, whatever the outcome of the reconnects.
        Bell2P2PHelper.restartPPPPAllDevice();
        postDelayed(() -> mBinding.rlRefresh.finishRefresh(), 2000);
    }

    public synchronized void notifyUi(String did) {
        // Posted so the adapter is changed on the main thread, since P2P callbacks can call this.
        // Every live record is cloned again and the whole list is diffed, so a change to any
        // record shows up in its row.
        post(() -> {
            mAdapterNewDeviceList = new ArrayList<>();
            for (DeviceRecords record : Constants.BELL_DEVICE_LIST) {
                mAdapterNewDeviceList.add(record.clone());
            }
            mAdapter.setDiffNewData(mAdapterNewDeviceList);
        });
    }

    @Override
    public void callbackSnapshotData(String did, byte[] data) {
        // Snapshots for a did that is not in the live list are dropped.
        DeviceRecords deviceRecords = BellHelper.getDevice(did);
        if (deviceRecords != null) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image header; outWidth stays -1 when the bytes
            // cannot be decoded.
            newOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, newOpts);
            // A snapshot is accepted only if it has at least 2 * 1000 = 2000 bytes and a readable
            // header; for example, a decodable 1500-byte image still counts as a failure.
            if (data.length >= 2 * 1000 && newOpts.outWidth != -1) {
                deviceRecords.setReSnapshotCount(0);
                EvtenorLogger.d(TAG, "首页抓图成功 len: %s", data.length);
                EventBus.getDefault().post(new SnapshotBean(deviceRecords.getDid(), data));
                // Once the picture is saved, the record's image time is stamped and the list is
                // refreshed so the row shows the new picture.
                Bell2FileHelper.saveDeviceNewPic2SDCard(deviceRecords.getDid(), ImageHelper.bytes2Bitmap(data))
                        .subscribe(aBoolean -> {
                            deviceRecords.setImageUpdateTime(System.currentTimeMillis());
                            notifyUi(did);
                        });
            } else {
                EvtenorLogger.d(TAG, "抓图失败 len: %s", data.length);
                // Allows at most three re-requests in a row: counts 0, 1 and 2 each send a new
                // snapshot request, and at 3 no more are sent until a good snapshot or a
                // successful user check sets the count back to 0.
                if (deviceRecords.getReSnapshotCount() < 3) {
                    deviceRecords.setReSnapshotCount(deviceRecords.getReSnapshotCount() + 1);
                    Bell2JsonHelper.getSnapShotProtocol(deviceRecords.getDid(), deviceRecords.getUser(),
                            deviceRecords.getPassword());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckUserEvent(Bell2CheckUserBean checkUserResultBean) {
        if (checkUserResultBean == null) {
            return;
        }
        DeviceRecords deviceRecords = BellHelper.getDevice(checkUserResultBean.did);
        if (deviceRecords == null) {
            return;
        }
        // A result of 0 or more counts as success. The device's capabilities are copied from the
        // reply, and status is set to 2, the status that playback and settings check for.
        if (checkUserResultBean.result >= 0) {
            deviceRecords.setReSnapshotCount(0);
            deviceRecords.setPushMode(checkUserResultBean.pushMode);
            deviceRecords.setSwitchResolution(checkUserResultBean.switchResolution);
            deviceRecords.setSupportSD(checkUserResultBean.supportSD);
            deviceRecords.setStatus(2);
            Bell2P2PHelper.deviceConnected(getAttachActivity(), deviceRecords);
            notifyUi(deviceRecords.getDid());
            EventBus.getDefault().post(new DeviceStateBean(deviceRecords.getDid(), 2));
            // Logging only; the decision follows below.
            if (SplashActivity.getPushDeviceCallInfo() != null) {
                EvtenorLogger.e(TAG, "onCheckUserEvent   %s --> %s  %b  time: [%d]", checkUserResultBean.did, SplashActivity.getPushDeviceCallInfo().did,
                        BellHelper.isSameDid(checkUserResultBean.did, SplashActivity.getPushDeviceCallInfo().did),
                        Math.abs(System.currentTimeMillis() - SplashActivity.getPushDeviceCallInfo().time));
            }
            // A call that came in by push for this same did is replayed as call type 1 if either
            // of its two timestamps is within 2 * 60 * 1000 = 120000 ms of now. For example, a
            // call 90000 ms old is replayed, while one 150000 ms old by both timestamps is not.
            // The pending info is cleared in both cases, so this happens at most once.
            if (SplashActivity.getPushDeviceCallInfo() != null && BellHelper.isSameDid(checkUserResultBean.did, SplashActivity.getPushDeviceCallInfo().did)) {
                if (Math.abs(System.currentTimeMillis() - SplashActivity.getPushDeviceCallInfo().time) <= 2 * 60 * 1000 || Math.abs(System.currentTimeMillis() - SplashActivity.getPushDeviceCallInfo().appTime) <= 2 * 60 * 1000) {
                    String data = "type=1;";
                    EvtenorLogger.e(TAG, "onCheckUserEvent: callAlarmInfo = %s", data);
                    callbackCallAlarmNotify(checkUserResultBean.did, data);
                }
                SplashActivity.setPushDeviceCallInfo(null);
            }

            String wifiName = ConnectUtil.getConnectedWifiName();
            // The Wi-Fi dialog appears only for the device being added, and only while the phone
            // is on a network that ConnectUtil.isDeviceWifi accepts. ADD_DEVICE_DID is cleared so
            // it appears once.
            if (!TextUtils.isEmpty(Constants.ADD_DEVICE_DID)
                    && deviceRecords.getDid().equals(Constants.ADD_DEVICE_DID)
                    && ConnectUtil.isDeviceWifi(wifiName)) {
                mAddDeviceRecords = deviceRecords;
                Constants.ADD_DEVICE_DID = null;
                showSettingWifiDialog();
            }

            int deviceType = deviceRecords.getDeviceType();
            // Stored on every successful check, keyed by did; callbackCallAlarmNotify reads this
            // value back to decide how to handle calls.
            SPUtils.getInstance("device_type").put(checkUserResultBean.did, checkUserResultBean.type);
            // The record is updated only when type or admin flag changed. The heart protocol is
            // then sent only for types that BellHelper.isLowPowerDevice accepts.
            if (checkUserResultBean.type != deviceType || checkUserResultBean.admin != deviceRecords.getUserType()) {
                deviceRecords.setDeviceType(checkUserResultBean.type);
                deviceRecords.setUserType(checkUserResultBean.admin);
                if (BellHelper.isLowPowerDevice(checkUserResultBean.type)) {
                    Bell2JsonHelper.setHeartProtocol(deviceRecords.getDid(), deviceRecords.getUser(),
                            deviceRecords.getPassword());
                }
            }
        } else if (checkUserResultBean.result == -1) {
            PushManager.unsubscribeFromDeviceTopic(deviceRecords.getDid(), null);
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                P2PCallbackManager.getInstance().getIConnectStateCallback()
                        .callbackP2PState(deviceRecords.getDid(), 8);
            }
        } else if (checkUserResultBean.result == -2) {
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                P2PCallbackManager.getInstance().getIConnectStateCallback()
                        .callbackP2PState(deviceRecords.getDid(), 9);
            }
        } else if (checkUserResultBean.result == -3) {
            PushManager.unsubscribeFromDeviceTopic(deviceRecords.getDid(), null);
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                P2PCallbackManager.getInstance().getIConnectStateCallback()
                        .callbackP2PState(deviceRecords.getDid(), 10);
            }
        } else {
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                P2PCallbackManager.getInstance().getIConnectStateCallback()
                        .callbackP2PState(deviceRecords.getDid(), -1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForegroundEvent(Bell2ForegroundBean bellForegroundBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPowerDataEvent(PowerBean powerBean) {
        // The last power event is kept. Result -1 acts only while MainActivity is on top: it
        // reports state 8 and shows the no-permission dialog.
        mPowerBean = powerBean;
        EvtenorLogger.d(TAG, "onPowerDataEvent:%s", powerBean.toString());
        if (mPowerBean.result == -1) {
            if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                    P2PCallbackManager.getInstance().getIConnectStateCallback()
                            .callbackP2PState(mPowerBean.did, 8);
                }
                showUserDeleteDialog();
            }
        }
    }

    private void showUserDeleteDialog() {
        if (mDeleteUserDialog == null) {
            // Has a confirm button and no cancel button.
            mDeleteUserDialog = new MessageDialog.Builder(getAttachActivity())
                    .setTitle(com.evtenor.lib.R.string.no_permission)
                    .setMessage(com.evtenor.lib.R.string.user_delete_hint)
                    .setConfirm(getString(R.string.confirm))
                    .setCancel(null)
                    .create();
        }
        mDeleteUserDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameEvent(DeviceNameBean deviceNameBean) {
        if (deviceNameBean == null) {
            return;
        }
        DeviceRecords deviceRecords = BellHelper.getDevice(deviceNameBean.did);
        if (deviceRecords == null) {
            return;
        }
        // alarmSwitch is used unless it is -1, in which case the bean's pirstatu is used; for
        // example, alarmSwitch 1 stores 1, and alarmSwitch -1 with pirstatu 0 stores 0.
        deviceRecords.setPirstatu(deviceNameBean.alarmSwitch == -1
                ? deviceNameBean.pirstatu : deviceNameBean.alarmSwitch);
        deviceRecords.setAlarmSwitch(deviceNameBean.alarmSwitch);
        // On a name mismatch, the device's name is taken only when the local name is "Intercom"
        // and the device sent a non-empty name. Otherwise the local name is written back to the
        // device.
        if (!deviceRecords.getName().equals(deviceNameBean.deviceName)) {
            String oldName = deviceRecords.getName();
            if ("Intercom".equals(oldName) && !TextUtils.isEmpty(deviceNameBean.deviceName)) {
                deviceRecords.setName(deviceNameBean.deviceName);
                notifyUi(deviceNameBean.did);
            } else {
                Bell2JsonHelper.setDeviceInfoProtocol(deviceRecords.getDid(), deviceRecords.getUser(),
                        deviceRecords.getPassword(), deviceRecords.getName());
            }
        }
    }

    @Override
    public void callbackP2PState(final String did, final int state) {
        DeviceRecords deviceRecords = BellHelper.getDevice(did);
        if (deviceRecords == null) {
            EvtenorLogger.d(TAG, "callbackP2PState deviceRecords: %s = null", did);
            return;
        }
        EvtenorLogger.d(TAG, "callbackP2PState : did: %s; state: %d ", did, state);

        // A repeat of the current status is ignored, so the same state never posts events or
        // reconnects twice.
        if (deviceRecords.getStatus() == state) {
            return;
        }
        // State 2 does not set the status; it sends the auth request. The status becomes 2 only in
        // onCheckUserEvent, after a successful result.
        if (state == 2) {
            Bell2JsonHelper.authProtocol(did, deviceRecords.getUser(), deviceRecords.getPassword());
            return;
        }
        deviceRecords.setStatus(state);
        // State 9 is stored at once but is published and shown only after the reconnect count
        // reaches 4 or more; below that it changes nothing on screen.
        if (state == 9) {
            if (deviceRecords.getReconnectCount() >= 4) {
                EvtenorLogger.d(TAG, "callbackP2PState : did: %s; state: %s ", did, "USER_LOGIN   getReconnectCount() >= 3");
                EventBus.getDefault().post(new DeviceStateBean(did, state));
                notifyUi(deviceRecords.getDid());
            }
        } else {
            EventBus.getDefault().post(new DeviceStateBean(did, state));
            deviceRecords.setStatus(state);
            notifyUi(deviceRecords.getDid());
        }
        // A retry is started for any state except 10, 0, -1 and 5, and only while the app is in
        // the foreground with MainActivity on top. State 2 never gets here because of the early
        // return above.
        if (state != 10 && state != 0
                && state != -1 && state != 5
                && Constants.APP_ON_FOREGROUND
                && ActivityUtils.getTopActivity() instanceof MainActivity) {
            EvtenorLogger.d(TAG, "设备不在线状态时，再进行2次重连操作");
            Bell2P2PHelper.restartPPPPCount(deviceRecords);
        }
    }

    @Override
    public void callbackCallAlarmNotify(String did, String callAlarmInfo) {
        EvtenorLogger.d(TAG, "CallBack_AlarmNotify: did:" + did + ";  callAlarmInfo:" + callAlarmInfo + "; Constants.IS_PLAY_RUN = " + Constants.IS_PLAY_RUN);

        // Call type defaults to 2 when the "type=" field is missing or cannot be parsed. The value
        // is the text between "type=" and the next ';': "a=0;type=4;time=9" gives "4;time=9", then
        // 4.
        int cType = 2;
        int deviceType = SPUtils.getInstance("device_type").getInt(did);
        if (!TextUtils.isEmpty(callAlarmInfo) && callAlarmInfo.contains("type=")) {
            String callAlarmStr = callAlarmInfo.split("type=")[1].split(";")[0];
            try {
                cType = Integer.parseInt(callAlarmStr);
            } catch (Exception e) {
            }
        }
        // Types 3, 4 and 5 close an open call screen, or end playback for device type 83, and
        // return before any status or duplicate checks; type 3 also shows a toast.
        if (cType == 3
                || cType == 4
                || cType == 5) {
            if (cType == 3) {
                ToastUtils.showLong(R.string.answered_by_another_one);
            }
            if (ActivityUtils.getTopActivity() instanceof BellCallAlarmListeningActivity) {
                ActivityUtils.getTopActivity().finish();
            } else if (deviceType == 83 && ActivityUtils.getTopActivity() instanceof StreamPlayActivity) {
                ((StreamPlayActivity) ActivityUtils.getTopActivity()).quitRelease();
            }
            return;
        }
        // Falls back to the current date string. "time=" holds seconds, which are multiplied by
        // 1000 into milliseconds (time=60 gives 60000 ms), and a value that cannot be parsed keeps
        // the fallback.
        String alarmTime = DateUtil.getDateString();
        if (!TextUtils.isEmpty(callAlarmInfo) && callAlarmInfo.contains("time=")) {
            String[] data = callAlarmInfo.split("time=");
            String timeLongStr = data[1].split(";")[0];
            try {
                long timeLong =  Long.parseLong(timeLongStr) * 1000L;
                alarmTime =  DateUtil.longTime2yearMonthDayTimeString(timeLong);
            } catch (Exception e) {
                //ignore
            }
        }

        DeviceRecords deviceRecords = BellHelper.getDevice(did);
        // Calls are handled only for a known device with status 2.
        if (deviceRecords == null || deviceRecords.getStatus() != 2) {
            return;
        }
        // Except for device type 83, a call is ignored while a play, call or remote-video screen
        // is on top, or while IS_PLAY_RUN is set.
        if (deviceType != 83) {
            if (Constants.IS_PLAY_RUN
                    || ActivityUtils.getTopActivity() instanceof StreamPlayActivity
                    || ActivityUtils.getTopActivity() instanceof BellCallAlarmListeningActivity
                    || ActivityUtils.getTopActivity() instanceof BellRemoteVideoPlayActivity) {
                return;
            }
        }
        if (mCallAlarmTime.equalsIgnoreCase(alarmTime)) {
            EvtenorLogger.d(TAG, "防止同个时间呼叫调用多次*****************");
            return;
        }
        // Remembered before any branch below, so the duplicate check covers both the notification
        // path and the activity path.
        mCallAlarmTime = alarmTime;
        // Type 2, which is also the default, only posts a notification and opens no screen.
        if (cType == 2) {
            BellNotificationManager.getInstance().createShowCallAlarmNotification(
                    getAttachActivity(), deviceRecords.getName(),
                    EvteNor.getString(com.evtenor.lib.R.string.doorbell_alarm), null);
            return;
        }
        //If Android 10
        if (handAndroid10CallAlarmNotification(cType, deviceRecords, alarmTime)) {
            return;
        }
        // When neither notification path handled the call, the listening screen is opened with the
        // device's credentials, type, call type and time; the start is posted onto the main
        // thread.
        Intent intent = new Intent(getAttachActivity(), BellCallAlarmListeningActivity.class);
        intent.putExtra("device_did", did);
        intent.putExtra("device_name", deviceRecords.getName());
        intent.putExtra("camera_user", deviceRecords.getUser());
        intent.putExtra("camera_pwd", deviceRecords.getPassword());
        intent.putExtra("device_type", deviceRecords.getDeviceType());
        intent.putExtra("call_type", cType);
        intent.putExtra("date_time", alarmTime);
        post(() -> startActivity(intent));
    }

    @Override
    public void callbackDeviceMessage(String did, String initJson) {
        EvtenorLogger.d(TAG, "CallBackTransferMessage: did: %s; \njson: %s", did, initJson);
        // Parsing is passed on to ParseBell2JsonHelper, which may in turn post the EventBus beans
        // handled above.
        ParseBell2JsonHelper.parseTransferMessage(did, initJson);
    }

    //***********************************  Wifi配网 ********************************

    private void showSettingWifiDialog() {
        // The target network name comes from the "app_config" preferences; without it, no dialog
        // is shown.
        String wifiName = SPUtils.getInstance("app_config").getString("wifi_target_name");
        if (TextUtils.isEmpty(wifiName)) {
            return;
        }

        if (mWifiSettingDialog == null) {
            mWifiSettingDialog = WifiConnectDialog.create(getAttachActivity(), new WifiConnectDialog.IClickListener() {
                @Override
                public void onLeftBtnClick(WifiConnectDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(WifiConnectDialog dialog, String wifiName, String wifiPwd) {
                    EvtenorLogger.d(TAG, "wifiName: %s", wifiName);
                    dialog.dismiss();
                    // An empty network name only shows a toast; nothing is sent, and nothing is
                    // sent either when no device was picked.
                    if (!TextUtils.isEmpty(wifiName)) {
                        if (mAddDeviceRecords != null) {
                            Bell2JsonHelper.setWifiInfoProtocol(mAddDeviceRecords.getDid(),
                                    mAddDeviceRecords.getUser(), mAddDeviceRecords.getPassword(),
                                    wifiName, wifiPwd);
                        }
                    } else {
                        ToastUtils.showLong(com.evtenor.lib.R.string.wifi_setting_empty_hint);
                    }
                }
            });
        }
        mWifiSettingDialog.show();
    }


    private boolean handAndroid10CallAlarmNotification(int cType, DeviceRecords deviceRecords, String alarmTime) {
        // Returns true, meaning "handled", only on API 29 or higher while the app is in the
        // background. The device, call type and time are then stored in BellNotificationManager
        // and a notification is shown instead of a screen. Call type 1 uses the call title, and
        // every other type the alarm title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Constants.APP_ON_FOREGROUND) {
            int titleRes = cType == 1
                    ? com.evtenor.lib.R.string.doorbell_call : com.evtenor.lib.R.string.doorbell_alarm;
            //后台
            BellNotificationManager.getInstance().setCallAlarmOnlineDevice(deviceRecords);
            BellNotificationManager.getInstance().setCallType(cType);
            BellNotificationManager.getInstance().setCallTime(alarmTime);
            BellNotificationManager.getInstance().showAndroid10BackgroundCallAlarmNotification(getAttachActivity(), cType, deviceRecords.getName(),
                    EvteNor.getString(titleRes), alarmTime);
            return true;
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is a clone, so the live record is looked up by did and made the
        // selected device; edits and status checks then act on the live record. The selected
        // socket is cleared.
        DeviceRecords deviceData = (DeviceRecords) adapter.getData().get(position);
        if (deviceData == null) {
            return;
        }
        Constants.SELECTED_DEVICE_SOCKET = null;
        Constants.SELECTED_DEVICE = BellHelper.getDevice(deviceData.getDid());

        int viewId = view.getId();
        if (viewId == R.id.ivDevPlay || viewId == R.id.ivDevPic) {
            handleGoListeningPlay(Constants.SELECTED_DEVICE);
        } else if (viewId == R.id.ivDelete) {
            showDeleteDeviceDialog(position);
        } else if (viewId == R.id.ivEdit) {
            showEditDeviceDialog();
        } else if (viewId == R.id.ivSetting) {
            // Settings open only when the live record has status 2.
            if (Constants.SELECTED_DEVICE == null || Constants.SELECTED_DEVICE.getStatus() != 2) {
                ToastUtils.showShort(com.evtenor.lib.R.string.pppp_status_not_on_line);
                return;
            }

            Intent intent = new Intent(getAttachActivity(), DeviceSettingActivity.class);
            intent.putExtra("device_name", deviceData.getName());
            intent.putExtra("device_did", deviceData.getDid());
            intent.putExtra("camera_user", deviceData.getUser());
            intent.putExtra("camera_pwd", deviceData.getPassword());
            startActivity(intent);
        }
    }

    private void showEditDeviceDialog() {
        if (Constants.SELECTED_DEVICE == null) {
            return;
        }
        new XPopup.Builder(getAttachActivity())
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(new EditDeviceDialog(getAttachActivity(), Constants.SELECTED_DEVICE, (did, name, user, pwd, changeType) -> {
                    // Updates the adapter's clone in place and redraws its row. Then the live
                    // record is changed and saved, so the next notifyUi clone carries the same
                    // values.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        DeviceRecords deviceRecords = (DeviceRecords) mAdapter.getData().get(i);
                        if (deviceRecords.getDid().equals(did)) {
                            deviceRecords.setName(name);
                            deviceRecords.setUser(user);
                            deviceRecords.setPassword(pwd);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    Constants.SELECTED_DEVICE.setName(name);
                    Constants.SELECTED_DEVICE.setUser(user);
                    Constants.SELECTED_DEVICE.setPassword(pwd);
                    MmkvManager.addOrUpdateDevice(Constants.SELECTED_DEVICE);
                    // A new user or password needs a fresh connection: the device is stopped, and
                    // 1500 ms later it is started again.
                    if (changeType == EditDeviceDialog.ChangeType.USER
                            || changeType == EditDeviceDialog.ChangeType.PWD) {
                        Bell2P2PHelper.stopPPPP(did, true);
                        postDelayed(() -> {
                            Bell2P2PHelper.startPPPP(did);
                        }, 1500);
                    }
                }))
                .show();
    }

    private void handleGoListeningPlay(DeviceRecords device) {
        // Taps are ignored while a pull-to-refresh is running.
        if (mBinding.rlRefresh.isRefreshing()) {
            return;
        }
        // Status 8 shows the no-permission dialog, and status 10 shows the password-error toast;
        // neither tries to connect.
        if (device.getStatus() == 8) {
            showUserDeleteDialog();
            return;
        }
        if (device.getStatus() == 10) {
            toast(com.evtenor.lib.R.string.pppp_status_connect_pwd_err);
            return;
        }
        // Any other status except 2 shows the offline toast and starts a connection attempt, so a
        // later tap can succeed.
        if (device.getStatus() != 2) {
            ToastUtils.showShort(com.evtenor.lib.R.string.pppp_status_not_on_line);
            Bell2P2PHelper.startPPPP(device);
            return;
        }

        Intent intent = new Intent(getAttachActivity(), StreamPlayActivity.class);
        intent.putExtra("device_name", device.getName());
        intent.putExtra("device_did", device.getDid());
        intent.putExtra("camera_user", device.getUser());
        intent.putExtra("camera_pwd", device.getPassword());
        intent.putExtra("device_type", device.getDeviceType());
        // On a tablet the player opens in landscape and portrait is turned off.
        intent.putExtra("orientation_landscape", getAttachActivity().isTabletDevice());
        intent.putExtra("orientation_portrait_disabled", getAttachActivity().isTabletDevice());
        startActivity(intent);
    }

    private void showDeleteDeviceDialog(final int position) {
        MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.delete_device_hint));
        builder.setConfirm(getString(R.string.confirm));
        builder.setCancel(getString(com.evtenor.lib.R.string.cancel));
        // The dialog listener deletes the device at the tapped position.
        builder.setListener(dialog -> handleDeleteDevice(position));
        builder.show();
    }

    private void handleDeleteDevice(int position) {
        // Positions beyond the live list size do nothing.
        if (Constants.BELL_DEVICE_LIST.size() <= position) {
            return;
        }
        DeviceRecords deviceRecord = Constants.BELL_DEVICE_LIST.get(position);
        MmkvManager.deleteDevice(deviceRecord.getDid());
        // The device is deleted from storage and its push topic unsubscribed; if the first
        // unsubscribe reports false, it is tried once more without a callback.
        PushManager.unsubscribeFromDeviceTopic(deviceRecord.getDid(),
                aBoolean -> {
                    if (!aBoolean) {
                        PushManager.unsubscribeFromDeviceTopic(deviceRecord.getDid(), null);
                    }
                });
        // The adapter row is found by did rather than by position, and only the first match is
        // removed.
        for (DeviceRecords records : mAdapter.getData()) {
            if (records.getDid().equals(deviceRecord.getDid())) {
                mAdapter.remove(records);
                break;
            }
        }
        BellHelper.removeDevice(deviceRecord.getDid());
        // An online device first gets the delete-push request, and the connection is stopped 2500
        // ms later so the request goes out over it; a device that is not online is stopped at
        // once.
        if (deviceRecord.getStatus() == 2) {
            Bell2JsonHelper.deletePushProtocol(deviceRecord.getDid(), deviceRecord.getUser(), deviceRecord.getPassword());
            postDelayed(() -> Bell2P2PHelper.stopPPPP(deviceRecord.getDid(), false), 2500);
        } else {
            Bell2P2PHelper.stopPPPP(deviceRecord.getDid(), false);
        }
    }

    private void showUserDialog() {
        new XPopup.Builder(getContext())
                .atView(mBinding.ivAvatar)
                .asAttachList(new String[]{getString(R.string.my_profile), getString(com.evtenor.lib.R.string.change_password),
                                getString(R.string.sign_out)},
                        new int[]{R.drawable.ic_user_profile, R.drawable.ic_change_pwd,
                                R.drawable.ic_logout},
                        (position, text) -> {
                            // The positions follow the order of the text and icon arrays: 0
                            // profile, 1 change password, 2 sign out.
                            switch (position) {
                                case 0:
                                    startActivity(MyProfileActivity.class);
                                    break;
                                case 1:
                                    startActivity(ChangePwdActivity.class);
                                    break;
                                case 2:
                                    // Sign-out clears the play and hotspot flags and the stored
                                    // login flag and password, then opens the login screen and
                                    // finishes the host activity.
                                    Constants.IS_PLAY_RUN = false;
                                    Constants.IS_HOST_POT = false;
                                    SPUtils.getInstance("user_info").put("is_login", false);
                                    SPUtils.getInstance("user_info").put("password", "");
                                    startActivity(LoginActivity.class);
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }, 0, 0, Gravity.START | Gravity.CENTER_VERTICAL)
                .show();
    }

    @Override
    public void onDestroy() {
        // Teardown: EventBus is unregistered, every pending callback on EvteNor's shared handler
        // is removed, all four P2P listeners are reset to null, the P2P helper is freed, and the
        // pulse on the add button is stopped.
        EventBus.getDefault().unregister(this);
        CallbackManager.getInstance().clear();
        EvteNor.getHandler().removeCallbacksAndMessages(null);
        BellP2P.getInstance().registerP2PConnectStateListener(null);
        BellP2P.getInstance().registerP2PSnapshotListener(null);
        BellP2P.getInstance().registerP2PCallAlarmListener(null);
        BellP2P.getInstance().registerP2PDeviceMessageListener(null);
        Bell2P2PHelper.free();
        mAdapterDeviceList.clear();
        if (mDevEmptyBinding != null) {
            mDevEmptyBinding.ivDevAdd.clearAnimation();
        }
        super.onDestroy();
    }

}
