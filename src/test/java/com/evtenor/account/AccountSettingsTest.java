/*
 * Drives the Settings tab's account jobs against the backend that AccountBase starts: opening the
 * privacy policy and withdrawing consent, opening the policy from the sign-up checkbox, and
 * deleting the account. Each test either gets a fresh logged-in account from settingsTab() or
 * builds its screen directly. It then checks which screen was started next, what the user_info
 * preferences hold, and what the backend itself now replies.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.PrivacyPolicyActivity;
import com.evtenor.bell.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

/** The Settings tab's account jobs: A10 privacy policy, A11 withdraw consent, A12 delete the account. */
public class AccountSettingsTest extends AccountBase {

    @Test
    public void privacyPolicyThenWithdrawConsent() throws IOException {
        MainActivity main = settingsTab();
        // Read before withdrawing, so the last step can show that the server no longer accepts
        // this session's token.
        String token = SPUtils.getInstance("user_info").getString("token");
        tapRow(main, R.id.stiPrivacyPolicy);
        PrivacyPolicyActivity policy = next(main, PrivacyPolicyActivity.class);
        TextView text = (TextView) find(policy, R.id.txt_privacy_policy);
        // The policy text is filled in after the screen opens, so the test waits until it begins
        // with its heading.
        waitFor("policy text", () -> text.getText().toString().startsWith("Privacy Policy"));

        View recall = find(policy, R.id.btn_privacy_policy_recall);
        assertEquals(View.VISIBLE, recall.getVisibility());
        // Withdrawing only opens a confirmation dialog; nothing is sent until that dialog's
        // confirm button is tapped.
        click(recall);
        Dialog confirm = dialogWith(com.evtenor.lib.R.id.btn_dialog_confirm);
        assertNotNull(confirm);
        click(confirm.findViewById(com.evtenor.lib.R.id.btn_dialog_confirm));
        // The policy screen finishes only after the logout has been handled, so waiting on it
        // keeps the checks below from running early.
        waitFor("server logout", policy::isFinishing);

        assertEquals(LoginActivity.class.getName(), nextStarted(policy).getComponent().getClassName());
        assertFalse(SPUtils.getInstance("user_info").getBoolean("is_login"));
        // An empty updatePwd call is used only to present the old token; a reply code of 401 shows
        // the server has dropped it.
        assertEquals(401, code(post("/icamservice/api/app/user/updatePwd", "{}", token)));
    }

    @Test
    public void privacyPolicyFromTheRegisterLinkHasNoRecall() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView box = (TextView) find(reg, R.id.checkReadPrivacy);
        Spanned text = (Spanned) box.getText();
        // The first clickable span in the checkbox label is the privacy link, and calling its
        // onClick acts as a tap on those words.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(box);
        PrivacyPolicyActivity policy = next(reg, PrivacyPolicyActivity.class);
        TextView policyText = (TextView) find(policy, R.id.txt_privacy_policy);
        waitFor("policy text", () -> policyText.getText().toString().startsWith("Privacy Policy"));
        // Opened from sign-up with no one logged in, the withdraw button must be GONE, not merely
        // invisible.
        assertEquals(View.GONE, find(policy, R.id.btn_privacy_policy_recall).getVisibility());
    }

    @Test
    public void deleteAccount() throws IOException {
        MainActivity main = settingsTab();
        tapRow(main, R.id.stiDeleteUser);
        // Deletion confirms through a different dialog layout from the policy screen, so that
        // dialog is found by its tv_ui_confirm button.
        Dialog confirm = dialogWith(com.evtenor.lib.R.id.tv_ui_confirm);
        assertNotNull(confirm);
        click(confirm.findViewById(com.evtenor.lib.R.id.tv_ui_confirm));
        waitFor("account deleted", main::isFinishing);

        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(SPUtils.getInstance("user_info").getBoolean("is_login"));
        // Unlike sign-out, which keeps the user name, deletion clears it as well.
        assertEquals("", SPUtils.getInstance("user_info").getString("user_name"));
        // A new verify call now replies with code 0 instead of a session, which shows the account
        // is gone on the server itself and not just on the phone.
        assertEquals(0, code(post("/icamservice/api/app/user/verify",
                "{\"username\":\"" + mEmail + "\",\"password\":\"abc12345\"}", null)));
    }
}
