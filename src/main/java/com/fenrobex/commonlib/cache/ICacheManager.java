package com.fenrobex.commonlib.cache;

/**
 * The two sides of a cache: a Reader that gets values by key, and a Writer that sets and removes
 * them.
 */
public interface ICacheManager {

    interface Reader {

        String getStringValue(String key, String defaultValue);

        int getIntValue(String key, int defaultValue);

        float getFloatValue(String key, float defaultValue);

        long getLongValue(String key, long defaultValue);

        boolean getBooleanValue(String key, boolean defaultValue);

        <T> T getSerializeObject(String key, T defaultValue);

        void closeReader();
    }

    interface Writer {

        void setLong(String key, long value);

        void setInt(String key, int value);

        void setBoolean(String key, boolean value);

        void setFloat(String key, float value);

        <T> void setSerializeObject(String key, T value);

        void removeByKey(String key);

        void clearAll();

        void closeWriter();
    }
}
