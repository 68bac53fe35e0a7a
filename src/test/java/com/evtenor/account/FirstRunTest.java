/*
 * Follows the first run from Splash to the guide. splashAnswered() builds Splash, lets its delay
 * pass, and answers its permission request with either all grants or all denials. It then returns
 * the intent Splash started next. Both answers must open WelcomeActivity, and from there the
 * guide's two buttons lead to Register or to Login.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.RegisterActivity;
import com.evtenor.bell.ui.activity.SplashActivity;
import com.evtenor.bell.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** A1: the first run: Splash asks for permissions, then the guide leads to Register or Login. */
public class FirstRunTest extends AccountBase {

    /** Splash after its permission request, answered by the user with grant or deny. */
    private static Intent splashAnswered(boolean grant) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash asks for permissions only after a delay, so time runs forward before the request
        // is read.
        idle(1500);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        // Only fine location is required to be in the request; the rest of the list is not
        // checked.
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        // There is one result per requested permission, all the same; for example, three
        // permissions denied give {-1, -1, -1}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // When granting, grantPermissions() also runs, so the app's permission state agrees with
        // the results passed in.
        if (grant) grantPermissions();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(1000);
        return nextStarted(splash);
    }

    @Test
    public void guideAfterPermissionsLeadsToRegisterOrLogin() {
        Intent welcome = splashAnswered(true);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // Next on the guide must start sign-up and close the guide.
        guide.findViewById(R.id.btNext).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // With a default of true, this check passes only if the guide itself wrote false, which
        // marks the guide as already shown.
        assertFalse(SPUtils.getInstance("app_config").getBoolean("is_show_already_guide", true));

        // A second guide, built without Splash's intent, checks the other path: its Login hint
        // opens LoginActivity.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        again.findViewById(R.id.tvLoginHint).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsStillOpenTheGuide() {
        assertEquals(WelcomeActivity.class.getName(), splashAnswered(false).getComponent().getClassName());
    }
}
