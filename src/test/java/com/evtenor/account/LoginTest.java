/*
 * Logs in through LoginActivity's own fields and button against the test backend. loginAs() builds
 * the screen, types the address and password, and taps Login. assertLoggedIn() then checks that
 * MainActivity was started and that user_info holds the login flag, user name, nickname, a token
 * and a positive user id. The tests cover an activated account, a wrong password followed by an
 * unknown address on the same screen, and an account whose mailed link was never opened.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

/** A3 log in, A4 log in an account not yet activated; wrong password and unknown account. */
public class LoginTest extends AccountBase {

    private static LoginActivity loginAs(String email, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type((TextView) find(login, R.id.etAccount), email);
        type((TextView) find(login, R.id.etPwd), pwd);
        click(find(login, R.id.btLogin));
        return login;
    }

    private static void assertLoggedIn(LoginActivity login, String email) {
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        SPUtils sp = SPUtils.getInstance("user_info");
        assertTrue(sp.getBoolean("is_login"));
        assertEquals(email, sp.getString("user_name"));
        assertEquals("Nick", sp.getString("user_nickname"));
        // A non-empty token and a positive id can only come from the server's verify reply, not
        // from the typed fields.
        assertFalse(sp.getString("token").isEmpty());
        assertTrue(sp.getLong("user_id") > 0);
    }

    @Test
    public void loginOpensMainAndKeepsTheSession() throws IOException {
        String email = newEmail("a3");
        createAccount(email, "abc12345", true);
        LoginActivity login = loginAs(email, "abc12345");
        // Login finishes only after the server's reply is handled, so this waits out the round
        // trip.
        waitFor("login", login::isFinishing);
        assertLoggedIn(login, email);
    }

    @Test
    public void wrongPasswordOrUnknownAccountStaysOnLogin() throws IOException {
        String email = newEmail("a3bad");
        createAccount(email, "abc12345", true);
        LoginActivity login = loginAs(email, "abc99999");
        waitFor("refusal", () -> toasted("wrong password"));

        // Only the account field changes; the wrong password from the first try stays typed.
        type((TextView) find(login, R.id.etAccount), newEmail("nobody")); // an address nobody registered
        click(find(login, R.id.btLogin));
        waitFor("refusal", () -> toasted("account not exist"));
        // Neither refusal may close Login or set the login flag.
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance("user_info").getBoolean("is_login"));
    }

    @Test
    public void notActivatedAccountCanLogInThroughTheLink() throws IOException {
        String email = newEmail("a4");
        // Passing false to createAccount leaves the mailed activation link unopened.
        createAccount(email, "abc12345", false);
        LoginActivity login = loginAs(email, "abc12345");
        waitFor("not-active dialog", () -> dialogWith(com.evtenor.lib.R.id.tv_ui_confirm) != null);
        View link = find(login, R.id.tvEmailReceiverHint);
        // The link hint starts hidden and must show only after the 30-second idle that follows.
        assertEquals(View.GONE, link.getVisibility());
        idle(30_000);
        assertEquals(View.VISIBLE, link.getVisibility());

        click(link);
        // Tapping the hint logs the account in without activation, so the same checks as a normal
        // login then apply.
        waitFor("login without activation", login::isFinishing);
        assertLoggedIn(login, email);
        assertNotNull(SPUtils.getInstance("user_info").getString("token"));
    }
}
