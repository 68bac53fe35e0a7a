/*
 * Home screen that hosts three fragments (home, records, settings) in a ViewPager, driven by a
 * navigation bar on a RecyclerView whose item positions match the pages. The starting tab comes
 * from a fragment class in the launch intent; after recreation it is restored from a saved page
 * index. An RxJava timer tries to reconnect offline devices every 60 seconds. EventBus foreground
 * events start or stop that timer, and log-count events refresh the badge on the records tab. Back
 * must be pressed twice, and then every activity is finished.
 */
package com.evtenor.bell.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elderix.shix.R;
import com.evtenor.bell.other.DoubleClickHelper;
import com.evtenor.bell.ui.adapter.NavigationAdapter;
import com.evtenor.bell.ui.fragment.HomeFragment;
import com.evtenor.bell.ui.fragment.RecordFragment;
import com.evtenor.bell.ui.fragment.SettingFragment;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppFragment;
import com.evtenor.lib.base.FragmentPagerAdapter;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.bean.Bell2ForegroundBean;
import com.evtenor.lib_bell.bean.DevLogNum;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.Bell2P2PHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 主界面
 */
public class MainActivity extends AppActivity
        implements NavigationAdapter.OnNavigationListener {

    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";

    /**
     * Defaults to the home tab.
     */
    public static void start(Context context) {
        start(context, HomeFragment.class);
    }

    public static void start(Context context, Class<? extends AppFragment<?>> fragmentClass) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ViewPager mViewPager;
    private RecyclerView mNavigationView;

    private NavigationAdapter mNavigationAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    @Override
    public Object setLayout() {
        return R.layout.main_activity;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; the @Subscribe methods below get events on the
        // main thread.
        EventBus.getDefault().register(this);

        mViewPager = findViewById(R.id.vp_home_pager);
        mNavigationView = findViewById(R.id.rv_home_navigation);

        mNavigationAdapter = new NavigationAdapter(this);
        // Menu order must match the fragment order added below, since both adapters share
        // positions 0 to 2.
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(com.evtenor.lib.R.string.nav_home),
                ContextCompat.getDrawable(this, R.drawable.nav_home_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(com.evtenor.lib.R.string.nav_record),
                ContextCompat.getDrawable(this, R.drawable.nav_record_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(com.evtenor.lib.R.string.nav_setting),
                ContextCompat.getDrawable(this, R.drawable.nav_setting_selector)));
        mNavigationAdapter.setOnNavigationListener(this);
        mNavigationView.setAdapter(mNavigationAdapter);

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(HomeFragment.newInstance());
        mPagerAdapter.addFragment(RecordFragment.newInstance());
        mPagerAdapter.addFragment(SettingFragment.newInstance());
        mViewPager.setAdapter(mPagerAdapter);

        // Applies the launch intent's tab on first creation, after both adapters exist, because
        // switchFragment uses them.
        onNewIntent(getIntent());

        // The timer starts at once, before any foreground event arrives.
        startTiming60sRunning(true);
    }

    /**
     * The one active timer subscription; startTiming60sRunning disposes it before making a new
     * one.
     */
    private Disposable mTiming5sDisposable;

    public void startTiming60sRunning(boolean run) {
        EvtenorLogger.e(TAG, "startTiming60sRunning: " + run);
        // Disposing first keeps at most one timer alive; a false argument only stops it.
        if (mTiming5sDisposable != null) {
            mTiming5sDisposable.dispose();
        }
        if (!run) {
            return;
        }
        // 延迟 3 秒后每 60 秒重连一次不在线的设备
        mTiming5sDisposable = Flowable.intervalRange(0, Integer.MAX_VALUE, 3, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .doOnNext(aLong -> {
                    // Emits 0, 1, 2 and so on, the first after 3 s and then every 60 s.
                    // Integer.MAX_VALUE ticks at 60 s is about 4000 years, so in practice it never
                    // ends. observeOn puts this callback on the main thread.
                    EvtenorLogger.e(TAG, "startTiming60sRunning: " + aLong);
                    Bell2P2PHelper.restartPPPPNotOnLineDevice();
                }).subscribe();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Maps the class extra to a page index. switchFragment ignores -1, so an unknown class
        // leaves the page as is.
        switchFragment(mPagerAdapter.getFragmentIndex((Class) getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page index. Restore uses this index, not the class extra.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mViewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    private void switchFragment(int position) {
        if (position == -1) return;
        // Moves the pager and highlights the matching menu item; any other position is ignored.
        if (position == 0 || position == 1 || position == 2 || position == 3) {
            mViewPager.setCurrentItem(position);
            mNavigationAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public boolean onNavigationItemSelected(int position) {
        // Returns false for positions without a page, to report the tap as not handled.
        if (position == 0 || position == 1 || position == 2) {
            mViewPager.setCurrentItem(position);
            return true;
        }
        return false;
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogNumChangeEvent(DevLogNum logNum) {
        if (logNum == null) return;
        // The event only triggers a recount; its own value is not used. Counts saved in MMKV are
        // summed over every stored device, so devices at 60 and 70 give 130.
        int num = 0;
        List<DeviceRecords> deviceList = MmkvManager.getDeviceList();
        for (DeviceRecords device : deviceList) {
            DevLogNum devLogNum = MmkvManager.getDeviceLogNum(device.getDid());
            EvtenorLogger.e(TAG, "onLogNumChangeEvent: did: %s ; num: %d", device.getDid(), devLogNum == null ? 0 : devLogNum.num);
            if (devLogNum != null) {
                num += devLogNum.num;
            }
        }
        // Item 1 is the records tab, and the badge is capped, so 130 shows as 99.
        mNavigationAdapter.setItemNum(1, Math.min(99, num));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForegroundEvent(Bell2ForegroundBean foregroundBean) {
        if (foregroundBean == null) return;
        // Going to the foreground restarts the timer, with its first tick 3 s later; going to the
        // background stops it.
        startTiming60sRunning(foregroundBean.isForeground);
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint. A second press that DoubleClickHelper counts as a
        // double click moves the task back and finishes all activities 300 ms later.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(com.evtenor.lib.R.string.exit_click_text);
            return;
        }
        moveTaskToBack(false);
        postDelayed(ActivityUtils::finishAllActivities, 300);
    }

    @Override
    protected void onDestroy() {
        // Stops events, detaches adapters and listener, and disposes the timer before the base
        // teardown.
        EventBus.getDefault().unregister(this);
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);

        startTiming60sRunning(false);
        super.onDestroy();
    }
}
