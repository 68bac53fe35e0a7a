/*
 * Checks the change-password form and the forgot-password code button, using the app's real
 * layouts inflated into a Robolectric activity. setUp builds a fresh activity for each test. Each
 * test sets its binding as the activity's content and idles briefly before any check. The password
 * test drives InputTextManager through setText calls and reads the confirm button after each one.
 * It then sends synthetic taps at chosen x positions to toggle the password eye. The countdown
 * test starts a three-second count and reads the button's text and enabled state after each
 * one-second idle.
 */
package com.evtenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elderix.shix.databinding.ChangePwdActivityBinding;
import com.elderix.shix.databinding.ForgetPwdActivityBinding;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.lib.ui.widget.view.CountdownView;
import com.evtenor.lib.ui.widget.view.PasswordEditText;
import com.evtenor.lib_bell.util.InputTextManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The widgets' rules the forms rest on, on the app's own layouts in an activity window. */
public class WidgetRulesTest extends AppTestCase {
    /**
     * A new activity for each test; each test replaces its content with the layout under test.
     */
    private AppCompatActivity mActivity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so a window exists for
        // setContentView and layout.
        mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Hidden means the text is masked by a password transformation; any other transformation, or
     * none, counts as shown.
     */
    private static boolean hidden(PasswordEditText view) {
        return view.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Sends a down and then an up 50 ms later at one point, halfway down the view, so the widget
     * sees a single tap at horizontal position x.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** InputTextManager enables the button only while every field has trimmed text; the eye icon toggles. */
    @Test
    public void passwordForm() {
        ChangePwdActivityBinding b = ChangePwdActivityBinding.inflate(mActivity.getLayoutInflater());
        mActivity.setContentView(b.getRoot());
        // Runs before any check so the views are laid out; the eye taps below need a real width
        // and end padding.
        idle(100);

        // The button is read right after each setText below, so the manager has to update it as
        // the text changes, not on some later pass.
        InputTextManager.with(mActivity).addView(b.etCurrentPwd).addView(b.etNewPwd, b.etConfirmNewPwd)
                .setMain(b.btConfirm).build();
        assertFalse("empty form", b.btConfirm.isEnabled());
        b.etCurrentPwd.setText("old12345");
        b.etNewPwd.setText("new12345");
        // Three spaces are not empty text but trim to nothing, so the button must stay disabled.
        b.etConfirmNewPwd.setText("   ");
        assertFalse("blank field", b.btConfirm.isEnabled());
        b.etConfirmNewPwd.setText("new12345");
        assertTrue("all filled", b.btConfirm.isEnabled());
        // Clearing any one field after all were filled must disable the button again.
        b.etNewPwd.setText("");
        assertFalse("field cleared", b.btConfirm.isEnabled());

        PasswordEditText pwd = b.etCurrentPwd;
        assertTrue("starts hidden", hidden(pwd));
        // The middle of the view falls on the text, well away from the icon.
        tap(pwd, pwd.getWidth() / 2f);
        assertTrue("a tap on the text keeps it hidden", hidden(pwd));
        // The end compound padding holds the eye icon, and its centre sits at width minus half
        // that padding; for example, a 300-wide view with 60 of end padding gives x = 270.
        tap(pwd, pwd.getWidth() - pwd.getCompoundPaddingEnd() / 2f);
        assertFalse("eye tap shows", hidden(pwd));
        tap(pwd, pwd.getWidth() - pwd.getCompoundPaddingEnd() / 2f);
        assertTrue("second eye tap hides", hidden(pwd));
        // Toggling visibility must leave the entered text unchanged.
        assertEquals("old12345", pwd.getText().toString());
    }

    /** The code button counts down once a second while disabled, then gets its text back. */
    @Test
    public void countdownEnds() {
        ForgetPwdActivityBinding b = ForgetPwdActivityBinding.inflate(mActivity.getLayoutInflater());
        mActivity.setContentView(b.getRoot());
        idle(100);
        CountdownView code = b.viewCode;
        // The idle label is saved before start() replaces it, so the final check can compare
        // against it.
        String label = code.getText().toString();

        // Three seconds keeps the test short: the text shows 3, then 2, then 1, and then the label
        // comes back.
        code.setTotalTime(3);
        code.start();
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("3"));
        // Each one-second idle should move the displayed number down by one.
        idle(1000);
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("2"));
        idle(1000);
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("1"));
        assertFalse(code.isEnabled());
        // After the third second the count is over, so the label is restored and the button is
        // enabled again.
        idle(1000);
        assertEquals(label, code.getText().toString());
        assertTrue(code.isEnabled());
    }
}
