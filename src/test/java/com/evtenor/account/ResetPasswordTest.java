/*
 * Walks the forgotten-password flow against the backend. requestCode goes from the login link to
 * ForgetPwdActivity, which must show the typed address, and asks for a code; mailedCode takes the
 * code from the mail; enterCode types a code, moves on to ResetPwdActivity and submits "new12345"
 * twice. Success is judged by signing in with the new password, refusal by the old one still
 * working.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.ForgetPwdActivity;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.ResetPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A5: reset a forgotten password with the code the backend mails. */
public class ResetPasswordTest extends AccountBase {

    /** Login -> "forgot password" -> code requested and mailed; the screen that asks for it. */
    private static ForgetPwdActivity requestCode(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type((TextView) find(login, R.id.etAccount), email);
        click(find(login, R.id.tvPwdForget));
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, nextStarted(login)).setup().get();
        assertEquals(email, ((TextView) find(forget, R.id.etAccount)).getText().toString());
        click(find(forget, R.id.viewCode));
        String sent = forget.getString(com.evtenor.lib.R.string.code_send_hint);
        // The code_send_hint toast marks the backend's reply, so the mail exists before mailedCode
        // reads it.
        waitFor("code sent", () -> toasted(sent));
        return forget;
    }

    private static String mailedCode(String email) throws IOException {
        // Matches "code: " followed by exactly six digits in the last mail to this address; for
        // "code: 482913" the group is "482913".
        Matcher m = Pattern.compile("code: (\\d{6})").matcher(mailTo(email));
        assertTrue(m.find());
        return m.group(1);
    }

    private static ResetPwdActivity enterCode(ForgetPwdActivity forget, String code) {
        type((TextView) find(forget, R.id.etCode), code);
        click(find(forget, R.id.btConfirm));
        // Built from whatever the confirm click started; in the refusal test the error toast is
        // expected only after this screen's own confirm.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, nextStarted(forget)).setup().get();
        type((TextView) find(reset, R.id.etPwd), "new12345");
        type((TextView) find(reset, R.id.etPwd2), "new12345");
        click(find(reset, R.id.btConfirm));
        return reset;
    }

    @Test
    public void mailedCodeSetsTheNewPassword() throws IOException {
        String email = newEmail("a5");
        createAccount(email, "abc12345", true);
        ForgetPwdActivity forget = requestCode(email);
        ResetPwdActivity reset = enterCode(forget, mailedCode(email));
        waitFor("reset", reset::isFinishing);
        Intent login = nextStarted(reset);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("new12345", login.getStringExtra("user_pwd"));
        // A non-empty sign-in reply means the backend accepts the new password.
        assertFalse(signIn(email, "new12345").isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedAndKeepsThePassword() throws IOException {
        String email = newEmail("a5bad");
        createAccount(email, "abc12345", true);
        ForgetPwdActivity forget = requestCode(email);
        // Picks a code that differs from the mailed one in every case: 111111 when the mail holds
        // 000000, otherwise 000000.
        ResetPwdActivity reset = enterCode(forget, "000000".equals(mailedCode(email)) ? "111111" : "000000");
        waitFor("refusal", () -> toasted("verification code error"));
        assertFalse(reset.isFinishing());
        // The old password must still sign in after the refused reset.
        assertFalse(signIn(email, "abc12345").isEmpty());
    }
}
