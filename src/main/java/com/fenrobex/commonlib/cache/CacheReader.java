package com.fenrobex.commonlib.cache;

/**
 * Reads values from a CacheHandler.
 */
public class CacheReader implements ICacheManager.Reader {

    private final CacheHandler handler;

    public CacheReader(CacheHandler handler) {
        this.handler = handler;
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        Object value = handler.get(key, (Object) defaultValue);
        return value instanceof CacheHandler.Serialized ? (String) ((CacheHandler.Serialized) value).read() : (String) value;
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        return handler.get(key, defaultValue);
    }

    @Override
    public float getFloatValue(String key, float defaultValue) {
        return handler.get(key, defaultValue);
    }

    @Override
    public long getLongValue(String key, long defaultValue) {
        return handler.get(key, defaultValue);
    }

    @Override
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return handler.get(key, defaultValue);
    }

    /**
     * A value stored serialized comes back as a new copy, so changing it leaves the cache as it was.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getSerializeObject(String key, T defaultValue) {
        Object value = handler.get(key, defaultValue);
        return value instanceof CacheHandler.Serialized ? (T) ((CacheHandler.Serialized) value).read() : (T) value;
    }

    /**
     * Nothing to release: the handler keeps its values in memory.
     */
    @Override
    public void closeReader() {
    }
}
