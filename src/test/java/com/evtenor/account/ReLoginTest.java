/*
 * Checks two ways the backend can end a session while the app is open. First, the stored token is
 * replaced by one the server never issued and a password change is sent; the app must drop the
 * login and start LoginActivity. Second, the same account signs in elsewhere before a delete is
 * tried. The app must show a dialog with the login_rest_hint text, log out only once that dialog
 * is confirmed, and leave the account on the server.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.ChangePwdActivity;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

/** A13: a reply with code 401 or 901 sends the user back to Login (AddBaseUrlInterceptor). */
public class ReLoginTest extends AccountBase {
    /**
     * This id is used both to find the logged-in-elsewhere dialog and to tap its button.
     */
    private static final int DIALOG_BUTTON = com.evtenor.lib.R.id.btn_dialog_confirm;

    private static void assertLoggedOut() {
        assertFalse(SPUtils.getInstance("user_info").getBoolean("is_login"));
        // Logged out here means the login flag is false and the stored password is empty.
        assertEquals("", SPUtils.getInstance("user_info").getString("password"));
    }

    @Test
    public void unknownOrExpiredTokenForcesLogin() throws IOException {
        String email = loggedInAccount("a13");
        // The account and its password stay valid; only the token kept in the app is replaced.
        markLoggedIn(email, "token-the-server-no-longer-knows");
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type((TextView) find(screen, R.id.etCurrentPwd), "abc12345");
        type((TextView) find(screen, R.id.etNewPwd), "new12345");
        type((TextView) find(screen, R.id.etConfirmNewPwd), "new12345");
        click(find(screen, R.id.btConfirm));

        // Waits until the login flag is cleared, then checks that Login was started from this
        // screen.
        waitFor("re-login", () -> !SPUtils.getInstance("user_info").getBoolean("is_login"));
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertLoggedOut();
        assertFalse(signIn(email, "abc12345").isEmpty()); // the refused change left the password
    }

    @Test
    public void loginOnAnotherPhoneShowsDialogAndKeepsTheAccount() throws IOException {
        String email = loggedInAccount("a13other");
        // The returned token is not used; signing in elsewhere is what makes the phone's stored
        // token stale.
        signIn(email, "abc12345"); // the same account logs in on another phone
        MainActivity main = openSettingsTab();
        tapRow(main, R.id.stiDeleteUser);
        Dialog confirm = dialogWith(com.evtenor.lib.R.id.tv_ui_confirm);
        click(confirm.findViewById(com.evtenor.lib.R.id.tv_ui_confirm));

        waitFor("logged-in-elsewhere dialog", () -> dialogWith(DIALOG_BUTTON) != null);
        Dialog hint = dialogWith(DIALOG_BUTTON);
        assertEquals(main.getString(com.evtenor.lib.R.string.login_rest_hint),
                ((TextView) hint.findViewById(com.evtenor.lib.R.id.txt_dialog_message)).getText().toString());
        // Until the dialog is confirmed, Settings stays open and the user stays logged in.
        assertFalse(main.isFinishing()); // the refused delete is no success
        assertTrue(SPUtils.getInstance("user_info").getBoolean("is_login"));

        click(hint.findViewById(DIALOG_BUTTON));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertLoggedOut();
        assertFalse(signIn(email, "abc12345").isEmpty()); // the account is still there
    }
}
