/*
 * Tests the about screen and the language picker. Both tests change global state:
 * Constants.APP_NEW_VERSION and the app language, so the field keeps the version from before the
 * test and restore() puts it back and returns the language to English after each test. The first
 * test checks the version label, applying German and the relaunch through the splash screen; the
 * second checks the upgrade rule and the six-tap test-mode switch.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.AboutActivity;
import com.evtenor.bell.ui.activity.SelectLanguageActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** G8: the about screen (version, privacy, language, test mode) and choosing the app language. */
public class AboutLanguageTest extends ScreensTestCase {
    /**
     * JUnit creates a new instance for each test, so this captures the value before that test
     * changes it.
     */
    private final String mVersion = Constants.APP_NEW_VERSION;

    @After
    public void restore() {
        Constants.APP_NEW_VERSION = mVersion;
        LanguageUtils.applyLanguage(java.util.Locale.ENGLISH, false);
        // Gives the language change time to take effect before the next test starts.
        idle(1000);
    }

    @Test
    public void aboutShowsVersionAndLanguageIsApplied() {
        AboutActivity about = start(AboutActivity.class);
        // The label is the installed version name prefixed with "V".
        assertEquals("V" + AppUtils.getAppVersionName(), ((TextView) find(about, R.id.tvAppVersion)).getText().toString());
        tap((SettingItemView) find(about, R.id.stiLanguage));
        SelectLanguageActivity language = startNext(about, SelectLanguageActivity.class);
        assertEquals(View.VISIBLE, find(language, R.id.img_select_languages_en).getVisibility());

        click(find(language, R.id.txt_select_languages_de));
        // Lets the language be applied before the ticks and the locale are checked.
        idle(1000);
        assertEquals("de", LanguageUtils.getAppContextLanguage().getLanguage());
        assertEquals(View.VISIBLE, find(language, R.id.img_select_languages_de).getVisibility());
        assertEquals(View.GONE, find(language, R.id.img_select_languages_en).getVisibility());
        // The app starts again from its launcher screen in the new language.
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
    }

    /** Rules: the same version only says so, a newer one opens the store page; six logo taps toggle test mode. */
    @Test
    public void versionAndTestModeRules() {
        AboutActivity about = start(AboutActivity.class);
        tap((SettingItemView) find(about, R.id.stiVersionNew));
        // With APP_NEW_VERSION left at its saved value, the tap only shows the no-upgrade toast.
        assertEquals(str(com.evtenor.lib.R.string.no_upgrade), lastToast());

        // A version this high counts as newer, so a fresh screen started after the change opens
        // the store page instead.
        Constants.APP_NEW_VERSION = "99.0.0";
        AboutActivity newer = start(AboutActivity.class);
        tap((SettingItemView) find(newer, R.id.stiVersionNew));
        Intent store = shadowOf(newer).getNextStartedActivity();
        assertEquals("market://details?id=" + AppUtils.getAppPackageName(), store.getDataString());

        // The taps go to the first screen: five leave test mode off in the "app_config"
        // preferences, and the sixth turns it on.
        for (int i = 0; i < 5; i++) click(find(about, R.id.ivLogo));
        assertFalse(SPUtils.getInstance("app_config").getBoolean("app_mode_test", false));
        click(find(about, R.id.ivLogo));
        assertTrue(SPUtils.getInstance("app_config").getBoolean("app_mode_test", false));
    }
}
