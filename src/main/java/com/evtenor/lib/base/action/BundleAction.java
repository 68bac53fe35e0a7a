/*
 * Typed read access to an argument Bundle that the implementer provides through getBundle(). Every
 * getter first fetches that bundle and, if it is null, returns the caller's default without
 * touching Android APIs. Otherwise it delegates to the matching Bundle getter, which also falls
 * back to the default when the key is absent. The one-argument numeric and boolean overloads
 * forward to the two-argument forms with 0 or false.
 */
package com.evtenor.lib.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public interface BundleAction {

    /**
     * A missing bundle or key yields 0.
     */
    default int getInt(String key) {
        return getInt(key, 0);
    }

    default int getInt(String key, int defValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defValue;
        }
        return bundle.getInt(key, defValue);
    }

    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The default is declared as int and widened to long, so callers can only pass defaults that
     * fit in an int.
     */
    default long getLong(String key, int defValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defValue;
        }
        return bundle.getLong(key, defValue);
    }

    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * The default is an int widened to float, so a fractional default such as 0.5f cannot be
     * passed through this overload.
     */
    default float getFloat(String key, int defValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defValue;
        }
        return bundle.getFloat(key, defValue);
    }

    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * The default is an int widened to double before it reaches Bundle.getDouble.
     */
    default double getDouble(String key, int defValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defValue;
        }
        return bundle.getDouble(key, defValue);
    }

    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default boolean getBoolean(String key, boolean defValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defValue;
        }
        return bundle.getBoolean(key, defValue);
    }

    /**
     * No default variant exists, so a missing bundle or key both yield null and callers must
     * null-check.
     */
    default String getString(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key);
    }

    default <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // The element type is inferred from the assignment target; a value of another Parcelable
        // type fails with ClassCastException at the call site.
        return bundle.getParcelable(key);
    }

    default <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // Unchecked cast: a stored value of a different Serializable type is not caught here but
        // surfaces as ClassCastException where the result is assigned.
        return (S) bundle.getSerializable(key);
    }

    default ArrayList<String> getStringArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getStringArrayList(key);
    }
    default ArrayList<Integer> getIntegerArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getIntegerArrayList(key);
    }

    /**
     * The single abstract member; implementers may return null, which makes every getter above
     * return its default or null.
     */
    Bundle getBundle();

}
