/*
 * Exercises the Home avatar menu for a logged-in account: changing the password, editing the
 * nickname, changing the avatar from a gallery photo, and signing out. menu() opens the menu and
 * taps a row by its text. Each test then follows the screen MainActivity starts and checks toasts
 * and user_info. Where the change must reach the server, it also checks a fresh sign-in or an HTTP
 * fetch.
 */
package com.evtenor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.bell.ui.activity.ChangePwdActivity;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.bell.ui.activity.MyProfileActivity;
import com.evtenor.lib.ui.image.ImageCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

/** The Home tab's avatar menu: A6 change password, A7 nickname, A8 avatar, A9 sign out. */
public class HomeMenuTest extends AccountBase {

    /** Taps the Home avatar, then the menu row with this text. */
    private static void menu(MainActivity main, int textRes) {
        // Menu rows are matched by their localized text, not by id: after the avatar tap, every
        // TextView under the window's decor view is searched, and the first exact match is tapped.
        click(find(main, R.id.ivAvatar));
        String text = main.getString(textRes);
        for (TextView row : viewsOf(main.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(row.getText())) {
                click(row);
                return;
            }
        }
        // Reached only when no TextView carries the text, for example when the string resource
        // changes.
        fail("no menu row " + text);
    }

    /**
     * The new password goes in twice, so the confirm field always matches the new one; only the
     * current password can make the change fail.
     */
    private static void changePassword(ChangePwdActivity screen, String current, String next) {
        type((TextView) find(screen, R.id.etCurrentPwd), current);
        type((TextView) find(screen, R.id.etNewPwd), next);
        type((TextView) find(screen, R.id.etConfirmNewPwd), next);
        click(find(screen, R.id.btConfirm));
    }

    @Test
    public void changePassword() throws IOException {
        String email = loggedInAccount("a6");
        MainActivity main = openMain();
        menu(main, com.evtenor.lib.R.string.change_password);
        changePassword(next(main, ChangePwdActivity.class), "abc12345", "new12345");

        String success = main.getString(com.evtenor.lib.R.string.success);
        waitFor("password changed", () -> toasted(success));
        // The app must update the password it keeps locally as well as the one on the server.
        assertEquals("new12345", SPUtils.getInstance("user_info").getString("password"));
        // A non-empty token from signing in with the new password proves the server took the
        // change.
        assertFalse(signIn(email, "new12345").isEmpty());
    }

    @Test
    public void wrongCurrentPasswordIsRefused() throws IOException {
        String email = loggedInAccount("a6bad");
        // The screen is built directly rather than through the menu, because only its handling of
        // a wrong current password is under test.
        changePassword(Robolectric.buildActivity(ChangePwdActivity.class).setup().get(), "abc99999", "new12345");

        waitFor("refusal", () -> toasted("wrong password"));
        // A refused change must leave the password unchanged both in the stored preferences and on
        // the server.
        assertEquals("abc12345", SPUtils.getInstance("user_info").getString("password"));
        assertFalse(signIn(email, "abc12345").isEmpty());
    }

    @Test
    public void editNickname() throws IOException {
        String email = loggedInAccount("a7");
        MainActivity main = openMain();
        menu(main, R.string.my_profile);
        MyProfileActivity profile = next(main, MyProfileActivity.class);
        TextView name = (TextView) find(profile, R.id.etName);
        // The profile screen shows the nickname set at sign-up ("Nick" in createAccount) and the
        // account's e-mail.
        assertEquals("Nick", name.getText().toString());
        assertEquals(email, ((TextView) find(profile, R.id.etEmail)).getText().toString());

        type(name, "Bob");
        click(find(profile, R.id.btConfirm));
        // No wait follows the confirm tap, so the new nickname must already be stored and the
        // screen already finishing.
        assertEquals("Bob", SPUtils.getInstance("user_info").getString("user_nickname"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changeAvatarFromGalleryCroppedAndUploaded() throws IOException {
        String email = loggedInAccount("a8");
        MainActivity main = openMain();
        menu(main, R.string.my_profile);
        MyProfileActivity profile = next(main, MyProfileActivity.class);

        // The gallery: the user picks a 300x200 photo.
        File photo = new File(profile.getCacheDir(), "photo.jpg");
        // A 300x200 image gives a centre square of 200x200, so the crop step has a real cut to
        // make.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        click(find(profile, R.id.ivAvatar));
        // The avatar tap starts a pick request; answering it with the file's URI plays the
        // gallery's part.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // No system crop app here: ImageCropActivity cuts the centre square itself.
        Intent cropStart = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The crop request must name ImageCropActivity as its component.
        assertEquals(ImageCropActivity.class.getName(), cropStart.getComponent().getClassName());
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropStart).setup().get();
        // The crop screen does its work during setup and finishes at once, so its result code and
        // intent are passed back to the profile by hand.
        assertTrue(crop.isFinishing());
        shadowOf(profile).receiveResult(cropStart, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        String success = profile.getString(com.evtenor.lib.R.string.success);
        waitFor("avatar uploaded", () -> toasted(success));
        String avatar = SPUtils.getInstance("user_info").getString("user_avatar");
        // The stored avatar must be a URL on the host given by the bell.api.host property.
        // Fetching it must return 200 with a non-empty body, which proves the upload reached the
        // server.
        assertTrue(avatar, avatar.startsWith(System.getProperty("bell.api.host") + "/icamservice/avatar/"));
        HttpURLConnection served = (HttpURLConnection) new URL(avatar).openConnection();
        assertEquals(200, served.getResponseCode());
        try (InputStream in = served.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void signOut() throws IOException {
        String email = loggedInAccount("a9");
        MainActivity main = openMain();
        menu(main, R.string.sign_out);

        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getInstance("user_info").getBoolean("is_login"));
        // Sign-out clears the login flag and password but keeps the user name.
        assertEquals("", SPUtils.getInstance("user_info").getString("password"));
        assertEquals(email, SPUtils.getInstance("user_info").getString("user_name"));
    }
}
