/*
 * Tests profile editing against the backend under Robolectric. UserDetailActivity starts each
 * editor, the editor saves and finishes, and its result is passed back to the detail screen by
 * hand. A fresh sign-in then reads the stored profile back to confirm it. A further test fills the
 * post-sign-up form and expects MainActivity, and another covers the nickname, date and submit
 * rules. pickDate and pickRow operate the date dialog's three RecyclerView columns by laying them
 * out and clicking rows by label.
 */
package com.evtenor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.BirthdayActivity;
import com.evtenor.bell.ui.activity.GenderActivity;
import com.evtenor.bell.ui.activity.InputUserInfoActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.NickNameActivity;
import com.evtenor.bell.ui.activity.UserDetailActivity;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** G4: profile details (nickname, gender, birthday) saved to the backend's updateUserInfo. */
public class ProfileDetailsTest extends ScreensTestCase {

    @Test
    public void userDetailEditsNicknameGenderAndBirthday() throws Exception {
        Account account = newAccount("profile");
        loggedIn(account);
        UserDetailActivity detail = start(UserDetailActivity.class);
        assertEquals(account.email, item(detail, R.id.stiAccount).mTxtRight.getText().toString());

        tap(item(detail, R.id.stiName));
        // Each editor is started from the intent the detail screen fired, and returnResult hands
        // its result back, so the detail row updates as it would after a real return.
        Intent toNick = nextStarted(detail);
        NickNameActivity nick = start(NickNameActivity.class, toNick);
        ((EditText) find(nick, R.id.etNickName)).setText("Anna");
        tapRight(nick);
        // The editor finishes once the backend call completes, so finishing marks the value as
        // saved.
        waitFor("the nickname saved", nick::isFinishing);
        returnResult(detail, toNick, nick);
        assertEquals("Anna", item(detail, R.id.stiName).mTxtRight.getText().toString());

        tap(item(detail, R.id.stiGender));
        Intent toGender = nextStarted(detail);
        GenderActivity gender = start(GenderActivity.class, toGender);
        // Female is expected to show as the gender_female string and to reach the backend as
        // gender 2.
        click(find(gender, R.id.ivGenderFemale));
        tapRight(gender);
        waitFor("the gender saved", gender::isFinishing);
        returnResult(detail, toGender, gender);
        assertEquals(str(com.evtenor.lib.R.string.gender_female), item(detail, R.id.stiGender).mTxtRight.getText().toString());

        tap(item(detail, R.id.stiBirthday));
        Intent toBirthday = nextStarted(detail);
        BirthdayActivity birthday = start(BirthdayActivity.class, toBirthday);
        click(find(birthday, R.id.tvBirthday));
        // Month and day are passed zero-padded, matching the labels the picker rows show.
        pickDate(latestDialog(), "1990", "05", "17");
        assertEquals("1990-05-17", ((TextView) find(birthday, R.id.tvBirthday)).getText().toString());
        tapRight(birthday);
        waitFor("the birthday saved", birthday::isFinishing);
        returnResult(detail, toBirthday, birthday);
        assertEquals("1990-05-17", item(detail, R.id.stiBirthday).mTxtRight.getText().toString());

        // The backend keeps the profile: the next sign-in returns it.
        JSONObject profile = signIn(account.email).getJSONObject("result");
        assertEquals("Anna", profile.getString("nickname"));
        assertEquals("2", profile.getString("gender"));
        assertEquals("1990-05-17", profile.getString("birthday"));
        assertEquals("Anna", SPUtils.getInstance("user_info").getString("user_nickname"));
    }

    @Test
    public void inputUserInfoAfterSignUpSavesAllAndOpensMain() throws Exception {
        Account account = newAccount("input");
        loggedIn(account);
        // Extras as the screen gets them after sign-up: the account name as nickname, empty gender
        // and birthday, and user_edit false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputUserInfoActivity.class)
                .putExtra("user_nickname", "input").putExtra("user_gender", "").putExtra("user_birthday", "")
                .putExtra("user_edit", false);
        InputUserInfoActivity input = start(InputUserInfoActivity.class, intent);
        ((EditText) find(input, R.id.etNickName)).setText("Bert");
        click(find(input, R.id.ivGenderMale));
        click(find(input, R.id.tvBirthday));
        pickDate(latestDialog(), "1985", "11", "02");
        click(find(input, R.id.btSubmit));
        waitFor("the main screen", () -> {
            Intent next = nextStarted(input);
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        JSONObject profile = signIn(account.email).getJSONObject("result");
        assertEquals("Bert", profile.getString("nickname"));
        // Male is expected to reach the backend as gender 1.
        assertEquals("1", profile.getString("gender"));
        assertEquals("1985-11-02", profile.getString("birthday"));
    }

    /**
     * Rules: a blank nickname is refused, an unchanged one closes with no result, days stay within
     * the month, an unchanged profile after sign-up opens the main screen.
     */
    @Test
    public void profileRules() throws Exception {
        Account account = newAccount("rules");
        loggedIn(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameActivity.class).putExtra("user_nickname", "rules");
        NickNameActivity nick = start(NickNameActivity.class, intent);
        ((EditText) find(nick, R.id.etNickName)).setText("   ");
        tapRight(nick);
        assertEquals(str(com.evtenor.lib.R.string.input_nick_name), lastToast());
        assertFalse(nick.isFinishing());

        ((EditText) find(nick, R.id.etNickName)).setText(" rules ");
        tapRight(nick);
        assertTrue(nick.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(nick).getResultIntent());

        // 31 March, then February of a leap year: the day moves onto the month's last day.
        BirthdayActivity birthday = start(BirthdayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BirthdayActivity.class).putExtra("user_birthday", "2000-03-31"));
        click(find(birthday, R.id.tvBirthday));
        // With no day given, the day column is left as the dialog set it. 2000 is divisible by
        // 400, so it is a leap year and day 31 moves to 29.
        pickDate(latestDialog(), "2000", "02", null);
        assertEquals("2000-02-29", ((TextView) find(birthday, R.id.tvBirthday)).getText().toString());

        // After sign-up, the profile submitted as it came still leads on to the main screen.
        InputUserInfoActivity input = start(InputUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), InputUserInfoActivity.class)
                .putExtra("user_nickname", "rules").putExtra("user_gender", "").putExtra("user_birthday", "").putExtra("user_edit", false));
        // Even when nothing was changed, submitting starts MainActivity; this is checked right
        // after the click, with no wait.
        click(find(input, R.id.btSubmit));
        assertEquals(MainActivity.class.getName(), nextStarted(input).getComponent().getClassName());
    }

    static SettingItemView item(UserDetailActivity a, int id) {
        return (SettingItemView) find(a, id);
    }

    /** Taps the year, month and day rows in the date dialog, then its confirm button. */
    static void pickDate(Dialog dialog, String year, String month, String day) {
        // year and month must match a row label; day may be null to leave that column untouched.
        View root = dialog.getWindow().getDecorView();
        pickRow(root.findViewById(com.evtenor.lib.R.id.rv_date_year), year);
        pickRow(root.findViewById(com.evtenor.lib.R.id.rv_date_month), month);
        if (day != null) pickRow(root.findViewById(com.evtenor.lib.R.id.rv_date_day), day);
        click(root.findViewById(com.evtenor.lib.R.id.tv_ui_confirm));
    }

    static void pickRow(RecyclerView column, String label) {
        // Laid out tall enough for every row of the column.
        column.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        column.layout(0, 0, 300, 20000);
        for (TextView row : viewsOf(column, TextView.class)) {
            if (label.contentEquals(row.getText())) {
                // The click goes to the row's item view, the direct child of the column, rather
                // than to the text inside it.
                click(rowOf(column, row));
                return;
            }
        }
        // Reached only when no bound row's text equals label.
        throw new AssertionError("no row " + label);
    }

    private static View rowOf(RecyclerView column, View v) {
        while (v.getParent() != column) v = (View) v.getParent();
        return v;
    }
}
