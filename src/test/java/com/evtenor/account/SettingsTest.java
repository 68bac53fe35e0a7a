/*
 * Each test opens MainActivity's Settings tab through settingsTab, taps one row and checks the
 * screen it leads to: the ringtone picker storing the alarm sound, the feedback form reaching the
 * backend, the country entries of Contact us, the help page loaded into the browser's WebView, and
 * the version text in the About row.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.BrowserActivity;
import com.evtenor.bell.ui.activity.ContactUsActivity;
import com.evtenor.bell.ui.activity.FeedbackActivity;
import com.evtenor.bell.ui.activity.HelpActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.SelectBeepActivity;
import com.evtenor.lib_bell.util.SoundHelper;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;

/** The Settings tab: F1 ringtone, F2 feedback, F3 contact us, F4 help pages, F5 version. */
public class SettingsTest extends AccountBase {

    @Test
    public void chooseAlarmRingtone() throws IOException {
        MainActivity main = settingsTab();
        tapRow(main, R.id.stiBeep);
        SelectBeepActivity beep = next(main, SelectBeepActivity.class);
        // The alarm tab makes the choice land under audio_alarm rather than the call tone.
        click(find(beep, R.id.rbTabAlarm));
        RecyclerView list = (RecyclerView) find(beep, R.id.recyclerview);
        // Lets the RecyclerView lay out its rows; the second laid-out row is chosen, not the
        // first.
        idle(100);
        View row = list.getChildAt(1);
        String name = ((TextView) row.findViewById(R.id.tvBeepName)).getText().toString();
        click(row);
        idle(100);

        assertEquals(name, SPUtils.getInstance("app_config").getString("audio_alarm"));
        // The raw sound id SoundHelper plays for alarms must be the one its sound list maps to the
        // chosen name.
        assertEquals((int) SoundHelper.getInstance().getSoundList().get(name), SoundHelper.getInstance().getSoundAlarmRawId());
        // The call tone must stay at CALL_DEFAULT, which is also the fallback when audio_call was
        // never stored.
        assertEquals(SoundHelper.getInstance().CALL_DEFAULT, SPUtils.getInstance("app_config").getString("audio_call", SoundHelper.getInstance().CALL_DEFAULT));
        // The tick appears on the same row that was tapped.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ivSelect).getVisibility());
    }

    @Test
    public void sendFeedback() throws IOException {
        MainActivity main = settingsTab();
        tapRow(main, R.id.stiFeedback);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        type((TextView) find(feedback, R.id.editContactInformation), "Anna");
        type((TextView) find(feedback, R.id.editBody), "The bell rings twice");
        click(find(feedback, R.id.btSubmit));
        // The tips dialog only appears once the backend has replied.
        waitFor("feedback sent", () -> dialogWith(R.id.tv_tips_message) != null);

        TextView message = dialogWith(R.id.tv_tips_message).findViewById(R.id.tv_tips_message);
        assertEquals(feedback.getString(com.evtenor.lib.R.string.success), message.getText().toString());
        String kept = Files.readString(backendDataDir().resolve("feedback.txt"));
        // The backend stores spaces as &nbsp;, so the check looks for that form.
        assertTrue(kept.contains("The&nbsp;bell&nbsp;rings&nbsp;twice"));
        assertTrue(kept.contains(mEmail));
        // The screen should close on its own within 2 s of simulated time after the dialog.
        idle(2000);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void contactUs() throws IOException {
        MainActivity main = settingsTab();
        tapRow(main, R.id.stiContactUs);
        ContactUsActivity contact = next(main, ContactUsActivity.class);
        // All four country entries must be shown.
        for (int id : new int[]{R.id.llCountryDe, R.id.llCountryFr, R.id.llCountryUk, R.id.llCountryUs}) {
            assertEquals(View.VISIBLE, find(contact, id).getVisibility());
        }
    }

    @Test
    public void helpPageOpensInTheBrowser() throws IOException {
        MainActivity main = settingsTab();
        tapRow(main, R.id.stiHelp);
        HelpActivity help = next(main, HelpActivity.class);
        tapRow(help, R.id.stiResource);
        BrowserActivity browser = next(help, BrowserActivity.class);
        WebView web = (WebView) find(browser, R.id.wv_browser_view);
        // The shadow WebView records the last URL the browser screen loaded.
        assertEquals("https://downloads.example/resources/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void versionIsShown() throws IOException {
        MainActivity main = settingsTab();
        View about = find(main, R.id.stiAbout);
        StringBuilder shown = new StringBuilder();
        // Every text under the About row is followed by '|', e.g. "About" and the version give
        // "About|V1.5.2|", so the version must be a whole text and not the first one; the joined
        // string is the failure message.
        for (TextView t : viewsOf(about, TextView.class)) shown.append(t.getText()).append('|');
        assertTrue(shown.toString(), shown.toString().contains("|V1.5.2|"));
    }
}
