/*
 * Parses a query-style string into a version and an md5 value, and returns null when the input
 * does not have that form.
 */
package com.evtenor.lib_bell.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Bell2ForcedBean implements Serializable {
    private static final long serialVersionUID = 7304290902068910183L;
    public String version;
    public String md5;

    public Bell2ForcedBean() {

    }

    public Bell2ForcedBean(String version, String md5) {
        this.version = version;
        this.md5 = md5;
    }
    public static Bell2ForcedBean parse(String data) {
        // Empty or null input yields null before any splitting is attempted.
        if (TextUtils.isEmpty(data))
            return null;
        // All three markers must appear, which also guarantees that split[1] exists in the two
        // splits below.
        if (!data.contains("&") || !data.contains("version=") || !data.contains("md5="))
            return null;
        // For "version=1.2&md5=ab" the split gives ["", "1.2&md5=ab"], and cutting at the first
        // "&" leaves "1.2".
        String[] split = data.split("version=", -1);
        String version = split[1].split("&", -1)[0];
        // The same input split on "md5=" gives ["version=1.2&", "ab"]; with no "&" after it, the
        // whole rest, "ab", is kept.
        String[] split1 = data.split("md5=", -1);
        String md5 = split1[1].split("&", -1)[0];
        return new Bell2ForcedBean(version,md5);
    }

    @Override
    public String toString() {
        return "Bell2ForcedBean{" +
                "version='" + version + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }

}
