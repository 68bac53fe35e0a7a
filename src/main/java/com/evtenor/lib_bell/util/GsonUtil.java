package com.evtenor.lib_bell.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON to and from objects with one shared Gson.
 */
public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /**
     * Parses json into an object of the class; null for null, empty or malformed json.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
