package com.evtenor.lib_bell.util;

/**
 * Turns a server reply into an object of the given class (e.g. ResultInfo).
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * The reply as an object of the class; null for null, empty or malformed json.
     */
    public static <T> T jsonStr2Obj(String json, Class<T> clazz) {
        return GsonUtil.fromJson(json, clazz);
    }

    /**
     * Same as jsonStr2Obj; both names are in use.
     */
    public static <T> T jsonStr2Object(String json, Class<T> clazz) {
        return jsonStr2Obj(json, clazz);
    }
}
