package com.fenrobex.commonlib.cache;

import java.io.Serializable;

/**
 * Writes values to a CacheHandler.
 */
public class CacheWriter implements ICacheManager.Writer {

    private final CacheHandler handler;

    public CacheWriter(CacheHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setLong(String key, long value) {
        handler.put(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        handler.put(key, value);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        handler.put(key, value);
    }

    @Override
    public void setFloat(String key, float value) {
        handler.put(key, value);
    }

    /**
     * A Serializable value is kept as its serialized bytes.
     */
    @Override
    public <T> void setSerializeObject(String key, T value) {
        handler.put(key, value instanceof Serializable ? new CacheHandler.Serialized((Serializable) value) : value);
    }

    @Override
    public void removeByKey(String key) {
        handler.remove(key);
    }

    @Override
    public void clearAll() {
        handler.clear();
    }

    /**
     * Nothing to release: the handler keeps its values in memory.
     */
    @Override
    public void closeWriter() {
    }
}
