/*
 * Checks where SplashActivity sends the app at start: to WelcomeActivity on a first run, and to
 * LoginActivity once the guide has been seen but no login is stored.
 */
package com.evtenor.bell;

import static org.junit.Assert.assertEquals;

import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.bell.ui.activity.WelcomeActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The start chain: App.onCreate, then SplashActivity routes by first run and login state. */
public class AppStartTest extends AppTestCase {
    @Before
    public void setUp() {
        grantPermissions();
    }

    private String routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs 3 s of simulated time before reading which screen the splash started.
        idle(3000);
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToWelcome() {
        assertEquals(WelcomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void notLoggedInGoesToLogin() {
        // Marks the guide as seen while leaving user_info empty, so no login is stored.
        SPUtils.getInstance("app_config").put("is_show_already_guide", false);
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }
}
