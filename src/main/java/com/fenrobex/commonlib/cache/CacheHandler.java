package com.fenrobex.commonlib.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide in-memory store behind CacheReader and CacheWriter. Values are kept as the objects
 * given, so a list read back has the same element type it was saved with; serialize objects are
 * kept as their bytes (Serialized), so each read gets its own copy.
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

    /**
     * A value kept as its serialized bytes: changes to the object saved or to a copy read back do
     * not reach the cache.
     */
    static final class Serialized {

        private final byte[] bytes;

        Serialized(Serializable value) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ObjectOutputStream stream = new ObjectOutputStream(out)) {
                stream.writeObject(value);
            } catch (IOException e) {
                throw new IllegalArgumentException("not serializable: " + value, e);
            }
            bytes = out.toByteArray();
        }

        /**
         * A new copy of the value.
         */
        Object read() {
            try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return stream.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("cached value unreadable", e);
            }
        }
    }
}
