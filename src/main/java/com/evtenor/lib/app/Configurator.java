/*
 * Holds process-wide settings in a static map keyed by ConfigKeys constants. Callers chain with*
 * methods to fill it, then call configure(), which sets CONFIG_READY to true. getConfiguration
 * throws until that happens. The single instance is made lazily through a holder class, and its
 * constructor seeds the main-thread Handler and the shared StringBuilder.
 */
package com.evtenor.lib.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.evtenor.lib.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;

@SuppressWarnings("all")
public class Configurator {

    /**
     * Static, so every value lives for the whole process; the singleton only gives access to it.
     */
    private static final HashMap<Object, Object> BYONE_CONFIGS = new HashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ArrayList<Interceptor> INTERCEPTORS = new ArrayList<>();
    private static final StringBuilder STRING_BUILDER = new StringBuilder();

    /**
     * Runs once, on the first getInstance call, and seeds CONFIG_READY as false so reads throw
     * until configure().
     */
    private Configurator() {
        BYONE_CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        BYONE_CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
        BYONE_CONFIGS.put(ConfigKeys.STRING_BUILDER, STRING_BUILDER);
    }

    static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns the live map; EvteNor.init writes the application into it directly.
     */
    public final HashMap<Object, Object> getByOneConfigs() {
        return BYONE_CONFIGS;
    }

    /**
     * CONFIG_READY must be set before Utils.init, because EvteNor.getApplicationContext goes
     * through checkConfiguration and would throw otherwise. APPLICATION_CONTEXT must already be
     * stored, which EvteNor.init does.
     */
    public final void configure() {
        BYONE_CONFIGS.put(ConfigKeys.CONFIG_READY, true);
        Utils.init(EvteNor.getApplicationContext());
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.toast_bg).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0);
    }

    public final Configurator withApiHost(String pHost) {
        BYONE_CONFIGS.put(ConfigKeys.API_HOST, pHost);
        return this;
    }

    /**
     * Interceptors accumulate in one list; adding the same one twice keeps both entries.
     */
    public final Configurator withInterceptor(Interceptor pInterceptor) {
        INTERCEPTORS.add(pInterceptor);
        BYONE_CONFIGS.put(ConfigKeys.INTERCEPTORS, INTERCEPTORS);
        return this;
    }

    /**
     * Adds to the same INTERCEPTORS list as withInterceptor.
     */
    public final Configurator withNetworkInterceptor(Interceptor pInterceptor) {
        INTERCEPTORS.add(pInterceptor);
        BYONE_CONFIGS.put(ConfigKeys.INTERCEPTORS, INTERCEPTORS);
        return this;
    }

    public final Configurator withInterceptors(ArrayList<Interceptor> pInterceptors) {
        INTERCEPTORS.addAll(pInterceptors);
        BYONE_CONFIGS.put(ConfigKeys.INTERCEPTORS, INTERCEPTORS);
        return this;
    }

    public final Configurator withActivity(Activity pActivity) {
        BYONE_CONFIGS.put(ConfigKeys.ACTIVITY, pActivity);
        return this;
    }

    /**
     * Starts crash reporting at once and stores nothing in the map.
     */
    public final Configurator withBugly(Application pApplication, String pAppId, boolean pDebug) {
        CrashReport.initCrashReport(pApplication, pAppId, pDebug);
        return this;
    }

    /**
     * A missing key returns null. A value of the wrong type fails with ClassCastException at the
     * caller's assignment, not here.
     */
    public final <T> T getConfiguration(Object pKey) {
        checkConfiguration();
        final Object value = BYONE_CONFIGS.get(pKey);
        return (T) value;
    }

    private void checkConfiguration() {
        final boolean isReady = (boolean) BYONE_CONFIGS.get(ConfigKeys.CONFIG_READY);
        if (!isReady) {
            throw new RuntimeException("Configuration is not ready,call configure");
        }
    }

    /**
     * 通过静态内部类：实现单例模式
     * 实例在首次调用 getInstance 时才初始化
     */
    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }
}
