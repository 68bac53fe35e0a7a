package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Accounts on the replacement backend, made as a user would (sign-up, mailed link, sign-in). */
abstract class AccountBase extends AppTestCase {
    private static final AtomicInteger SEQ = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        startBackend();
    }

    /**
     * SPUtils keeps its preferences in a static map that outlives a test: each test starts as a
     * fresh install and leaves none of its state to the next class.
     */
    @Before
    public void freshInstall() {
        SPUtils.getInstance("app_config").clear();
        SPUtils.getInstance("user_info").clear();
        LoginActivity.OPEN_LOGIN = false;
    }

    private ActivityController<MainActivity> mMain;

    /** MainActivity as the start chain opens it for a logged-in user (Home tab, P2P started). */
    MainActivity openMain() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        return mMain.get();
    }

    /** MainActivity switched to its Settings tab by tapping the tab. */
    MainActivity openSettingsTab() {
        MainActivity main = openMain();
        click(((RecyclerView) find(main, R.id.rv_home_navigation)).getChildAt(2));
        idle(100);
        return main;
    }

    /** The e-mail of the account settingsTab() logged in. */
    String mEmail;

    /** A new logged-in user on the Settings tab. */
    MainActivity settingsTab() throws IOException {
        mEmail = loggedInAccount("set");
        return openSettingsTab();
    }

    /** A new activated account with password abc12345, logged in on this phone; returns its e-mail. */
    String loggedInAccount(String tag) throws IOException {
        String email = newEmail(tag);
        createAccount(email, "abc12345", true);
        loggedIn(email, "abc12345");
        return email;
    }

    /** Taps a SettingItemView row. */
    static void tapRow(Activity screen, int id) {
        click(find(screen, id).findViewById(com.evtenor.lib_bell.R.id.cl_setting_item_root));
    }

    /** Opens the screen `from` started last, which must be a `type`. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Closes MainActivity (its Home tab frees P2P and stops its timers) and clears the stored state. */
    @After
    public void closeMain() {
        if (mMain != null) mMain.pause().stop().destroy();
        mMain = null;
        freshInstall();
    }

    /** An address no other test uses. */
    static String newEmail(String tag) {
        return tag + "-" + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@mail.test";
    }

    /** Signs up; with activate, also opens the link the backend mailed. */
    static void createAccount(String email, String pwd, boolean activate) throws IOException {
        String reply = post("/icamservice/api/app/user/register",
                "{\"nickname\":\"Nick\",\"username\":\"" + email + "\",\"password\":\"" + pwd + "\",\"email\":\"" + email + "\"}", null);
        assertEquals(1, code(reply));
        if (activate) openActivationLink(email);
    }

    /** Signs in outside the app (e.g. on another phone); returns the new token. */
    static String signIn(String email, String pwd) throws IOException {
        return field(post("/icamservice/api/app/user/verify",
                "{\"username\":\"" + email + "\",\"password\":\"" + pwd + "\"}", null), "token");
    }

    /** The app's stored state after it logged this account in (as LoginActivity keeps it). */
    static void loggedIn(String email, String pwd) throws IOException {
        String reply = post("/icamservice/api/app/user/verify",
                "{\"username\":\"" + email + "\",\"password\":\"" + pwd + "\"}", null);
        markLoggedIn(email, field(reply, "token"));
        Matcher id = Pattern.compile("\"userId\"\\s*:\\s*(\\d+)").matcher(reply);
        assertTrue(reply, id.find());
        SPUtils sp = SPUtils.getInstance("user_info");
        sp.put("user_id", Long.parseLong(id.group(1)));
        sp.put("user_nickname", field(reply, "nickname"));
        sp.put("password", pwd);
        sp.put("bind_email", email);
    }

    /** A string field of a JSON reply. */
    static String field(String reply, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(reply);
        if (!m.find()) throw new AssertionError(name + " not in " + reply);
        return m.group(1);
    }

    static int code(String reply) {
        Matcher m = Pattern.compile("\"code\"\\s*:\\s*(\\d+)").matcher(reply);
        if (!m.find()) throw new AssertionError(reply);
        return Integer.parseInt(m.group(1));
    }

    /** Types into a field as the keyboard would. */
    static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Taps a view; fails when it is disabled or takes no taps. */
    static void click(View v) {
        if (!v.isEnabled() || !(v.isClickable() || v.hasOnClickListeners())) throw new AssertionError("cannot tap " + v);
        v.performClick();
    }

    /** The showing dialog that holds a view with this id, or null. */
    static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Whether the last toast shown says this. */
    static boolean toasted(String text) {
        return ShadowToast.getLatestToast() != null && text.equals(lastToast());
    }

}
