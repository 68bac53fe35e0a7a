/*
 * Drives registration end to end: each test reaches RegisterActivity from a different entry
 * screen, fills nickname, e-mail, password and the privacy box through fillAndSend, then judges
 * the outcome by toasts, the confirm dialog, the mail the backend wrote and stored preferences.
 * Confirming the activation dialog finishes the screen and hands e-mail and password to
 * LoginActivity, either as extras of a new intent or as the result returned to the login screen
 * that started it. An address already on the backend is refused with a toast and the screen stays
 * open.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.RegisterActivity;
import com.evtenor.bell.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

/** A2: register with nickname, e-mail, password and the privacy box. */
public class RegisterTest extends AccountBase {
    /**
     * Confirm button of the activation dialog, taken from the lib module's resources;
     * dialogWith(CONFIRM) both detects the dialog and yields the view to click.
     */
    private static final int CONFIRM = com.evtenor.lib.R.id.tv_ui_confirm;

    private static void fillAndSend(RegisterActivity reg, String email) {
        type((TextView) find(reg, R.id.etUserName), "Anna");
        type((TextView) find(reg, R.id.etAccount), email);
        type((TextView) find(reg, R.id.etPwd), "abc12345");
        // The check after the click catches a box that started ticked, where this click would have
        // cleared it.
        CheckBox privacy = (CheckBox) find(reg, R.id.checkReadPrivacy);
        click(privacy);
        assertTrue(privacy.isChecked());
        click(find(reg, R.id.btRegister));
    }

    @Test
    public void registerFromGuideMailsActivationLinkAndOpensLogin() throws IOException {
        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(find(guide, R.id.btNext));
        // The intent the guide's Next button started builds the register screen, so whatever it
        // carries reaches RegisterActivity.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, nextStarted(guide)).setup().get();
        String email = newEmail("a2");
        fillAndSend(reg, email);

        // waitFor runs the main looper in real-time steps for up to 15 s while the backend request
        // completes.
        waitFor("activation dialog", () -> dialogWith(CONFIRM) != null);
        assertEquals(reg.getString(com.evtenor.lib.R.string.register_success), lastToast());
        assertTrue(mailTo(email).contains("/icamservice/api/app/user/activate?code="));
        // A successful registration leaves the address stored as user_name in the user_info
        // preferences.
        assertEquals(email, SPUtils.getInstance("user_info").getString("user_name"));

        click(dialogWith(CONFIRM).findViewById(CONFIRM));
        Intent login = nextStarted(reg);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(email, login.getStringExtra("user"));
        // Must equal the password typed in fillAndSend.
        assertEquals("abc12345", login.getStringExtra("user_pwd"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void fromLoginAnExistingAccountIsRefusedAndANewOneFillsLogin() throws IOException {
        String email = newEmail("a2dup");
        createAccount(email, "abc12345", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(find(login, R.id.tvRegisterHint));
        // Kept so the result of the register screen can be matched to this request further down.
        Intent start = nextStarted(login);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();
        fillAndSend(reg, email);

        String exists = reg.getString(com.evtenor.lib.R.string.account_already_exists);
        waitFor("refusal", () -> toasted(exists));
        assertNull(dialogWith(CONFIRM));
        assertFalse(reg.isFinishing());

        // Another address: registered, and Login gets it back with the password filled in.
        String other = newEmail("a2new");
        // Only the address changes; nickname, password and the ticked box stay from the first
        // attempt.
        type((TextView) find(reg, R.id.etAccount), other);
        click(find(reg, R.id.btRegister));
        waitFor("activation dialog", () -> dialogWith(CONFIRM) != null);
        click(dialogWith(CONFIRM).findViewById(CONFIRM));
        assertTrue(reg.isFinishing());
        // Robolectric does not return results on its own, so the register screen's result code and
        // intent are handed to the login screen here, matched by the intent that started it.
        shadowOf(login).receiveResult(start, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        assertEquals(other, ((TextView) find(login, R.id.etAccount)).getText().toString());
        assertEquals("abc12345", ((TextView) find(login, R.id.etPwd)).getText().toString());
    }
}
