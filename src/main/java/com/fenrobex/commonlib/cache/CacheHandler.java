package com.fenrobex.commonlib.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide in-memory store behind CacheReader and CacheWriter. Values are kept as the objects
 * given, so a list read back has the same element type it was saved with.
 */
public class CacheHandler {

    private static volatile CacheHandler instance = null;

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private CacheHandler() {
    }

    public static CacheHandler getInstance() {
        if (instance == null) {
            synchronized (CacheHandler.class) {
                if (instance == null) {
                    instance = new CacheHandler();
                }
            }
        }
        return instance;
    }

    /**
     * The value under key, or defaultValue when nothing is stored there.
     */
    @SuppressWarnings("unchecked")
    <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        return value != null ? (T) value : defaultValue;
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    void remove(String key) {
        values.remove(key);
    }

    void clear() {
        values.clear();
    }
}
