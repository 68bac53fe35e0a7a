/*
 * Static entry point over the Configurator singleton. init stores the Application and returns the
 * Configurator, so the caller can chain with* calls and then configure(). Every getter here except
 * getConfigurator reads through getConfiguration, so each throws until configure() has run.
 */
package com.evtenor.lib.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class EvteNor {

    public static Configurator init(Application pApplication) {
        // Writes straight into the map, skipping the readiness check, so it works before
        // configure().
        Configurator.getInstance().getByOneConfigs().put(ConfigKeys.APPLICATION_CONTEXT, pApplication);
        return Configurator.getInstance();
    }

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    public static Application getApplicationContext() {
        return getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
    }

    public static String getString(int pId) {
        return getApplicationContext().getString(pId);
    }

    public static int getColor(int pId) {
        return getApplicationContext().getResources().getColor(pId);
    }

    public static Drawable getDrawable(int pId) {
        return getApplicationContext().getResources().getDrawable(pId);
    }

    public static Handler getHandler() {
        return getConfiguration(ConfigKeys.HANDLER);
    }

    /**
     * Returns one shared builder, emptied on each call; after holding "abc" (length 3), delete(0,
     * 3) clears it.
     */
    public static StringBuilder getStringBuilder() {
        final StringBuilder stringBuilder = getConfiguration(ConfigKeys.STRING_BUILDER);
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfiguration(Object pKey) {
        return getConfigurator().getConfiguration(pKey);
    }

    public static Activity getActivity() {
        return getConfiguration(ConfigKeys.ACTIVITY);
    }
}
