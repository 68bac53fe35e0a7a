/*
 * Short accessors for resources, strings, drawables, colors and system services, all resolved
 * through the single abstract getContext(). Classes that already have a context only need to
 * expose it to gain these defaults.
 */
package com.evtenor.lib.base.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {

    /**
     * Every default below dereferences this, so it must return a non-null context or each call
     * throws NullPointerException.
     */
    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * Format arguments are substituted into the string resource by Resources.getString.
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat gives the same lookup across API levels, including older ones without the
        // theme-aware Context methods.
        return ContextCompat.getDrawable(getContext(), id);
    }

    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
