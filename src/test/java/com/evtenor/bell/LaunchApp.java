package com.evtenor.bell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evtenor.bell.test.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does, not a test: the manifest's MAIN/LAUNCHER screen
 * (App.onCreate first) with the backend stand-in running, follows the screens the app hands on
 * to, and prints the one it reached with its visible texts. Its name keeps it out of `mvn test`;
 * run it with `mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
public class LaunchApp extends AppTestCase {
    @Test
    public void launch() throws ClassNotFoundException {
        startBackend();
        grantPermissions();
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (next != null) {
            screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            idle(3000);
            next = nextStarted(screen);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (TextView view : viewsOf(screen.getWindow().getDecorView(), TextView.class)) {
            if (!view.isShown()) continue;
            if (view.getText().length() > 0) System.out.println("  " + view.getText());
            else if (view.getHint() != null) System.out.println("  (hint) " + view.getHint());
        }
    }
}
