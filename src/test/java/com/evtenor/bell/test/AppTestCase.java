package com.evtenor.bell.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.util.DateUtil;
import com.p2p.BellP2P;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's tests: the app starts as it does on a device (App.onCreate, then the screen a
 * test launches). The replacement backend (stubs/server) runs on loopback once per test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static Path sDataDir;

    /** Background tasks (RxJava io, utilcode io pool, BellP2P connects) handed over, not yet ended. */
    private static final AtomicInteger sBackgroundTasks = new AtomicInteger();
    private static Scheduler sIoScheduler;

    /** A thread pool that counts each task from its hand-over to its end. */
    private static final class CountingPool extends ThreadPoolExecutor {
        CountingPool(int core, int max, BlockingQueue<Runnable> queue, String name) {
            super(core, max, 60, TimeUnit.SECONDS, queue, r -> {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            });
            allowCoreThreadTimeOut(true);
        }

        @Override
        public void execute(Runnable task) {
            sBackgroundTasks.incrementAndGet();
            try {
                super.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        sBackgroundTasks.decrementAndGet();
                    }
                });
            } catch (RuntimeException e) {
                sBackgroundTasks.decrementAndGet();
                throw e;
            }
        }
    }

    /**
     * The app's background pools, RxJava's io scheduler, utilcode's io pool (HomeFragment frees P2P
     * there) and BellP2P's connect pool, run on counting pools of the same shape, so a test can
     * wait until the work it started has ended.
     */
    @org.junit.Before
    public void countBackgroundWork() {
        if (sIoScheduler == null) {
            sIoScheduler = Schedulers.from(new CountingPool(0, Integer.MAX_VALUE, new SynchronousQueue<>(), "RxIo"), true);
            RxJavaPlugins.setIoSchedulerHandler(io -> sIoScheduler);
        }
        Map<Integer, Map<Integer, ExecutorService>> pools = ReflectionHelpers.getStaticField(ThreadUtils.class, "TYPE_PRIORITY_POOLS");
        synchronized (pools) {
            // ThreadUtils.getIoPool(): type -4, priority 5, 2 * CPUs + 1 threads
            Map<Integer, ExecutorService> io = pools.computeIfAbsent(-4, type -> new ConcurrentHashMap<>());
            if (!(io.get(5) instanceof CountingPool)) {
                int threads = 2 * Runtime.getRuntime().availableProcessors() + 1;
                ExecutorService old = io.put(5, new CountingPool(threads, threads, new LinkedBlockingQueue<>(), "UtilIo"));
                if (old != null) old.shutdown();
            }
        }
        ExecutorService connects = ReflectionHelpers.getStaticField(BellP2P.class, "mConnectThreadPool");
        if (!(connects instanceof CountingPool)) {
            connects.shutdown();
            ReflectionHelpers.setStaticField(BellP2P.class, "mConnectThreadPool",
                    new CountingPool(20, 20, new LinkedBlockingQueue<>(), "P2PConnect"));
        }
    }

    /**
     * Waits until nothing the test's app started in the background can act in the next test:
     * HomeFragment's free of P2P, RxJava io tasks and P2P connects (a reconnect sleeps 1-3.6 s
     * before it connects). Then frees P2P again, for sessions those late connects opened, and
     * drops the doorbell list and live-view state the screens left in Constants.
     */
    private static void endBackgroundWork() {
        waitFor("background work ended", () -> sBackgroundTasks.get() == 0);
        BellP2P.getInstance().free();
        Constants.BELL_DEVICE_LIST.clear();
        Constants.SELECTED_DEVICE = null;
        Constants.IS_PLAY_RUN = false;
    }

    /**
     * Singletons that would carry one test's state into the next: EventBus.getDefault(), whose
     * main-thread poster stays marked active (so never delivers again) when Robolectric clears the
     * main looper with a delivery pending, and SPUtils' cache of the last test's preferences.
     * Background work still running is waited for first.
     */
    @org.junit.After
    public void dropStaticState() {
        endBackgroundWork();
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
    }

    /** Starts the replacement backend once and points the app's API host at it. */
    protected static synchronized void startBackend() {
        if (sDataDir != null) return;
        try {
            Path data = Files.createTempDirectory("backend");
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/server/BackendServer.java", "0", data.toString()).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null && !line.contains("listening on ")) ;
            if (line == null) throw new IllegalStateException("backend did not start");
            System.setProperty("bell.api.host", line.substring(line.indexOf("http")).trim());
            Thread drain = new Thread(() -> {
                try {
                    while (out.readLine() != null) ;
                } catch (IOException ignored) {
                }
            });
            drain.setDaemon(true);
            drain.start();
            sDataDir = data;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last mail the backend sent to this address (activation link or reset code). */
    protected static String mailTo(String email) throws IOException {
        return Files.readString(sDataDir.resolve("mail").resolve(email.toLowerCase(Locale.ROOT) + ".txt"));
    }

    /** Opens the activation link the backend mailed to this address, as the user does. */
    protected static void openActivationLink(String email) throws IOException {
        Matcher m = Pattern.compile("(http\\S+activate\\S+)").matcher(mailTo(email));
        assertTrue("no activation link", m.find());
        HttpURLConnection c = (HttpURLConnection) new URL(m.group(1)).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /** The backend's data directory (OSS objects live in its oss/<bucket>/<key>). */
    protected static Path backendDataDir() {
        return sDataDir;
    }

    /** Grants the runtime permissions the app asks for, as a user who allows them. */
    protected static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
    }

    /** The state a finished guide and a successful login leave behind. */
    protected static void markLoggedIn(String email, String token) {
        SPUtils.getInstance("app_config").put("is_show_already_guide", false);
        SPUtils.getInstance("user_info").put("user_clear_tag", false);
        SPUtils.getInstance("user_info").put("user_name", email);
        SPUtils.getInstance("user_info").put("token", token);
        SPUtils.getInstance("user_info").put("is_login", true);
        SPUtils.getInstance("user_info").put("login_time", DateUtil.getLongTime());
    }

    /** Runs the main looper for this much simulated time. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The screens a test started, for its package's base to close after it. */
    protected final java.util.List<ActivityController<? extends Activity>> mStarted = new java.util.ArrayList<>();

    /** Starts the screen of this intent as the app would; it is closed after the test. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mStarted.add(controller);
        return controller.get();
    }

    /** The screen the activity started next: checked to be of this type, then started. */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started from " + from, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The text of the last toast, null when none (ToastUtils may show it in a view of its own). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        StringBuilder sb = new StringBuilder();
        if (toast.getView() != null) {
            for (TextView t : viewsOf(toast.getView(), TextView.class)) sb.append(t.getText());
        }
        return sb.toString();
    }

    /** Posts JSON to the replacement backend as the app does; returns the reply. */
    protected static String post(String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("bell.api.host") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the main looper while background work (network, P2P threads) goes on, until done. The
     * main looper's clock moves on as much as real time passed, so the app's timers (time-outs of
     * a connect, a search, a playback) give the background work the time they give it on a device.
     */
    protected static void waitFor(String what, BooleanSupplier done) {
        long last = System.currentTimeMillis();
        long end = last + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** The next screen the activity started, skipping intents without a component. */
    protected static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** The activity's view with this id; fails the test when the screen lacks it. */
    protected static View find(Activity activity, int id) {
        View v = activity.findViewById(id);
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        return v;
    }

    /** All views of a type under a root, in tree order. */
    protected static <T extends View> java.util.List<T> viewsOf(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(viewsOf(g.getChildAt(i), type));
        }
        return out;
    }
}
