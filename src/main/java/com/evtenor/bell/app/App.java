/*
 * Application entry point that sets up the SDKs at startup and reacts to foreground/background
 * switches and activity creation. onCreate configures the network client with
 * AddBaseUrlInterceptor, then logging, storage, the database, push, UI defaults and crash
 * handling. Returning to the foreground posts a Bell2ForegroundBean and, when not on the device's
 * own Wi-Fi, may open BellCallAlarmListeningActivity for a recent call. STATUS_CURRENT starts as
 * STATUS_FORCE_KILLED, and while it stays there every non-splash activity that is created launches
 * SplashActivity.
 */
package com.evtenor.bell.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.elderix.shix.R;
import com.evtenor.bell.api.AddBaseUrlInterceptor;
import com.evtenor.bell.other.CrashHandler;
import com.evtenor.bell.other.TitleBarStyle;
import com.evtenor.bell.ui.activity.SettingPermissionActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.net.glide.GlideApp;
import com.evtenor.lib_bell.base.ConnectUtil;
import com.evtenor.lib_bell.bean.Bell2ForegroundBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.PushConfig;
import com.evtenor.lib_bell.database.DatabaseManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.BellCallAlarmListeningActivity;
import com.evtenor.lib_bell.ui.activity.StreamPlayActivity;
import com.evtenor.lib_bell.util.BellNotificationManager;
import com.evtenor.lib_bell.util.DateUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself in initSdk both as the app-status listener and as the activity lifecycle
 * callback.
 */
public class App extends Application implements Utils.OnAppStatusChangedListener, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "App";
    /**
     * 当前程序状态,默认后台死亡状态
     */
    public static int STATUS_CURRENT = -1;

    /**
     * 后台被强杀
     */
    public static final int STATUS_FORCE_KILLED = -1;
    /**
     * 正常状态
     */
    public static final int STATUS_NORMAL = 1;

    /**
     * Static and process-wide: a restarted process sees the default -1 again, which is what
     * onActivityCreated relies on.
     */
    public static int getStatusCurrent() {
        return STATUS_CURRENT;
    }

    public static void setStatusCurrent(int statusCurrent) {
        STATUS_CURRENT = statusCurrent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }

    private void initSdk() {
        // The API host can be overridden with the bell.api.host system property; the interceptor
        // is installed here so every request through this client is rewritten.
        EvteNor.init(this)
                .withApiHost(System.getProperty("bell.api.host", "http://203.0.113.10:8080"))
                .withInterceptor(new AddBaseUrlInterceptor())
                .withBugly(this, "YOUR_BUGLY_APP_ID", false)
                .configure();

        //初始化日志配置
        initLogConfig(this);
        //本地缓存
        MMKV.initialize(this);//初始化
        //前后台切换的监听
        AppUtils.registerAppStatusChangedListener(this);
        //数据库
        DatabaseManager.getInstance().init(this);
        //注册声明周期监听
        registerActivityLifecycleCallbacks(this);

        // Popups share the app theme color.
        XPopup.setPrimaryColor(ColorUtils.getColor(R.color.app_theme_color));

        //初始化推送
        PushConfig.initPush(this);
        //标题栏 统一
        TitleBar.setDefaultStyle(new TitleBarStyle());
        //刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new MaterialHeader(App.this)
                        .setColorSchemeColors(ContextCompat.getColor(App.this, com.evtenor.lib.R.color.common_accent_color)));

        // Applied to every SmartRefreshLayout created afterwards: the header stays fixed over the
        // content, the footer moves with the content even after no more data, and load-more is off
        // for lists shorter than one page.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //刷新头部是否跟随内容偏移
            layout.setEnableHeaderTranslationContent(false)
                    //刷新尾部是否跟随内容偏移
                    .setEnableFooterTranslationContent(true)
                    .setEnableFooterFollowWhenNoMoreData(true)
                    //是否在列表不满一页时候开启上拉加载功能
                    .setEnableLoadMoreWhenContentNotFull(false)
                    .setEnableOverScrollDrag(false);
        });
        //注册崩溃捕获处理
        CrashHandler.register(this);
        //debug工具配置
        initDebugUtilConfig();

        //单例，通道，消息主题，通知名等
        BellNotificationManager.getInstance();
    }

    /**
     * 初始化日志系统
     *
     * @param context
     */
    private void initLogConfig(Context context) {
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(LogLevel.DEBUG)                              // 指定日志级别，低于该级别的日志将不会被打印
                .enableThreadInfo()                                    // 允许打印线程信息，默认禁止
                .enableStackTrace(2)                                  // 允许打印深度为2的调用栈信息，默认禁止
                .build();

        Printer androidPrinter = new AndroidPrinter(true);
        XLog.init(config, androidPrinter);
    }


    /**
     * 防止 64K超限
     *
     * @param base 上下文
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so secondary dex files are available before
        // onCreate loads any classes from them.
        MultiDex.install(this);
    }


    /***
     * 应用从后台到前台时调用
     * @param activity
     */
    @Override
    public void onForeground(Activity activity) {
        EvtenorLogger.d(TAG, "onForeground**************");
        // Global visibility flag that onBackground resets to false.
        Constants.APP_ON_FOREGROUND = true;
        //事件
        EventBus.getDefault().post(new Bell2ForegroundBean(true));
        String wifiName = ConnectUtil.getConnectedWifiName();
        Activity currActivity = ActivityUtils.getTopActivity();
        // On the device's own Wi-Fi, no call screen is opened from here.
        if (ConnectUtil.isDeviceWifi(wifiName)) {//进入设配网,不处理
            //处理不弹出通话
            if (!((currActivity instanceof StreamPlayActivity)
                    || (currActivity instanceof SettingPermissionActivity))) {
                if (currActivity instanceof BellCallAlarmListeningActivity) {
                }
            }
        } else {//其他wifi
            //返回 前台  处理通话 ，
            DeviceRecords records = BellNotificationManager.getInstance().getCallAlarmOnlineDevice();
            // Proceeds only for a pending call-alarm record with status 2; other statuses are
            // ignored.
            if (records != null && records.getStatus() == 2) {
                // A SplashActivity on top means the process was restarted, so the call is not
                // resumed from here.
                if (currActivity instanceof SplashActivity) {
                    //app被杀
                    return;
                }
                //通知取消
                BellNotificationManager.getInstance().cancelAndroid10BackgroundCallAlarmNotification();
                long dateTime = DateUtil.DateString2LongTime(BellNotificationManager.getInstance().getCallTime());
                //1分钟有效
                if (Math.abs(System.currentTimeMillis() - dateTime) < 60 * 1000) {
                    final Intent intent = new Intent(App.this, BellCallAlarmListeningActivity.class);
                    intent.putExtra("device_did", records.getDid());
                    intent.putExtra("device_name", records.getName());
                    intent.putExtra("camera_user", records.getUser());
                    intent.putExtra("camera_pwd", records.getPassword());
                    intent.putExtra("device_type", records.getDeviceType());
                    intent.putExtra("call_type", BellNotificationManager.getInstance().getCallType());
                    intent.putExtra("date_time", BellNotificationManager.getInstance().getCallTime());
                    //发起通话
                    BellNotificationManager.getInstance().setCallAlarmOnlineDevice(null);
                    ActivityUtils.startActivity(intent);
                }
            }

        }

    }

    /**
     * 应用从前台到后台时调用
     *
     * @param activity
     */
    @Override
    public void onBackground(Activity activity) {
        EvtenorLogger.d(TAG, "onBackground**************");
        Constants.APP_ON_FOREGROUND = false;
        //事件
        EventBus.getDefault().post(new Bell2ForegroundBean(false));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 如果是后台被杀死了，重新启动，判断是不是启动页面，都不是启动页面，需要重启启动页面
        if (STATUS_CURRENT == STATUS_FORCE_KILLED) {
            EvtenorLogger.d(TAG, "app 被回收，重新从启动页启动 ********");
            if (activity instanceof SplashActivity) {
                //启动页，不处理
            } else {
                //非启动页，重启启动页
                Intent intent = new Intent(activity, SplashActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets Glide drop its memory caches when the system is low on memory.
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide trims its caches according to the same level.
        GlideApp.get(this).onTrimMemory(level);
    }

    private void initDebugUtilConfig() {
    }

}
