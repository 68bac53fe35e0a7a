/*
 * Keeps a process-wide registry that maps keys to IGlobalCallback instances, reached through a
 * lazily created singleton. Every instance method reads or writes one static map.
 */
package com.evtenor.lib.util.callback;

import java.util.WeakHashMap;

/**
 * 回调管理者
 */
public class CallbackManager {

    /**
     * Weak keys let an entry disappear once its key object is otherwise unreachable. Lookups match
     * keys by equals and hashCode.
     */
    private static final WeakHashMap<Object, IGlobalCallback> CALLBACKS = new WeakHashMap<>();

    private static class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addCallback(Object key, IGlobalCallback callback) {
        CALLBACKS.put(key, callback);
    }

    public void removeCallback(Object tag) {
        CALLBACKS.remove(tag);
    }

    public void clear() {
        CALLBACKS.clear();
    }

    public IGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }
}
