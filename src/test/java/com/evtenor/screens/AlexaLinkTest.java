/*
 * Drives the Alexa skill row of SmartLinkActivity under Robolectric for a signed-in test account.
 * The first test links the skill through the in-app browser: it fetches the sign-in URL over HTTP
 * as the user's visit, then unlinks from the same row. The second test registers an Alexa app
 * package so the row starts an ACTION_VIEW intent to the link endpoint. It then overwrites the
 * stored password and checks that linking ends with the failure toast.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.SmartLinkActivity;
import com.evtenor.lib.app.CommonWebActivity;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

/** G5: linking the account to the Alexa skill and unlinking it. */
public class AlexaLinkTest extends ScreensTestCase {

    @Test
    public void skillIsLinkedInTheBrowserAndUnlinked() throws Exception {
        Account account = newAccount("alexa");
        loggedIn(account);
        // Built through a controller rather than start, so the same instance can be paused and
        // resumed after the browser step and destroyed at the end.
        ActivityController<SmartLinkActivity> controller = org.robolectric.Robolectric.buildActivity(SmartLinkActivity.class).setup();
        SmartLinkActivity link = controller.get();
        SettingItemView alexa = (SettingItemView) find(link, R.id.stiAlexa);
        String on = str(com.evtenor.lib.R.string.bell2_open), off = str(com.evtenor.lib.R.string.bell2_close);
        // Both labels come from resources, so the checks follow the app's strings; the row must
        // read off before the first tap.
        waitFor("the skill state", () -> off.contentEquals(alexa.mTxtRight.getText()));

        // No Alexa app on the phone: the sign-in page opens in the app's browser screen.
        tap(alexa);
        click(latestDialog().findViewById(com.evtenor.lib.R.id.btn_dialog_confirm));
        // The condition returns false until the browser intent appears; once it does, it asserts
        // the target, starts the web screen, loads its URL and closes it in that single pass.
        waitFor("the Alexa page", () -> {
            Intent next = nextStarted(link);
            if (next == null) return false;
            assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
            String url = next.getStringExtra("url");
            CommonWebActivity web = start(CommonWebActivity.class, next);
            // The user signs in on that page (the page the browser loads).
            open(url);
            web.finish();
            return true;
        });
        // Pause and resume bring the link screen back to the front, as after returning from the
        // browser; the enabled state is only awaited after this.
        controller.pause().resume();
        waitFor("the skill enabled", () -> on.contentEquals(alexa.mTxtRight.getText()));

        tap(alexa);
        click(latestDialog().findViewById(com.evtenor.lib.R.id.btn_dialog_confirm));
        waitFor("the skill disabled", () -> off.contentEquals(alexa.mTxtRight.getText()));
        // Unlinking must also leave the success toast as the last one shown.
        assertEquals(str(com.evtenor.lib.R.string.success), lastToast());
        controller.pause().stop().destroy();
    }

    /** Rules: with the Alexa app installed its link opens; a wrong stored password gets no link. */
    @Test
    public void alexaAppAndSignInRules() throws Exception {
        Account account = newAccount("alexa2");
        loggedIn(account);
        PackageInfo app = new PackageInfo();
        app.packageName = "com.amazon.dee.app";
        // Registering this package with the shadow package manager is how the test makes the Alexa
        // app count as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        SmartLinkActivity link = start(SmartLinkActivity.class);
        idle(500);
        tap((SettingItemView) find(link, R.id.stiAlexa));
        click(latestDialog().findViewById(com.evtenor.lib.R.id.btn_dialog_confirm));
        waitFor("the Alexa app", () -> {
            // Read from the link screen's shadow; only the path is compared, so whatever host the
            // link uses does not matter.
            Intent next = shadowOf(link).getNextStartedActivity();
            if (next == null) return false;
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("/skeeper/api/alexa/link", Uri.parse(next.getDataString()).getPath());
            return true;
        });

        // The next link request carries this bad password, and the only outcome checked is the
        // failure toast.
        SPUtils.getInstance("user_info").put("password", "wrong");
        SmartLinkActivity refused = start(SmartLinkActivity.class);
        idle(500);
        tap((SettingItemView) find(refused, R.id.stiAlexa));
        click(latestDialog().findViewById(com.evtenor.lib.R.id.btn_dialog_confirm));
        waitFor("the refusal", () -> str(com.elderix.shix.R.string.failure).equals(lastToast()));
    }

    /**
     * Fetches the page and fails unless the server answers 200. An I/O error is rethrown as
     * AssertionError, so the call fits inside a waitFor lambda that cannot throw checked
     * exceptions.
     */
    private static void open(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
