/*
 * Process-wide key-value cache on MMKV's default instance. initCache must run first, because MMKV
 * has to be initialized before defaultMMKV is used. Reads and writes end in DataCacheHandler,
 * whether they come through the Reader and Writer adapters or through saveResponse and
 * getResponse, and the handler fetches the default instance on each call. Objects are stored as
 * JSON strings and parsed back with the class the caller supplies, so one key space holds both
 * primitives and serialized beans.
 */
package com.norberel.manager.component.cache;

import com.fenrobex.common.net.BaseRespone;
import com.fenrobex.common.utils.JSONUtil;
import com.fenrobex.commonlib.cache.AbstractBaseCacheManager;
import com.fenrobex.commonlib.cache.ICacheManager;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.norberel.manager.common.util.FilePathUtil;
import com.norberel.manager.common.util.MyUtil;

public class DataCacheManager extends AbstractBaseCacheManager {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile DataCacheManager instance = null;

    public static DataCacheManager getInstance() {
        if (instance == null) {
            synchronized (DataCacheManager.class) {
                if (instance == null) {
                    instance = new DataCacheManager();
                }
            }
        }

        return instance;
    }

    private DataCacheManager() {

    }

    public void initCache() {
        // Points MMKV at the app cache path; the returned root directory is only logged.
        String rootCa = MMKV.initialize(FilePathUtil.getCachePath(), MMKVLogLevel.LevelDebug);
        MyUtil.showLog("com.norberel.manager.component.cache.DataCacheManager.initCache.rootCa = %s ", rootCa);
    }


    /**
     * One handler shared by the reader, the writer and the direct response methods. It keeps no
     * state of its own.
     */
    DataCacheHandler handler = new DataCacheHandler();

    private class DataCahceReader implements ICacheManager.Reader {

        @Override
        public String getStringValue(String key, String defaultValue) {
            return handler.getStringValue(key, defaultValue);
        }

        @Override
        public int getIntValue(String key, int defaultValue) {
            return handler.getIntValue(key, defaultValue);
        }

        @Override
        public float getFloatValue(String key, float defaultValue) {
            return handler.getFloatValue(key, defaultValue);
        }

        @Override
        public long getLongValue(String key, long defaultValue) {
            return handler.getLongValue(key, defaultValue);
        }

        @Override
        public boolean getBooleanValue(String key, boolean defaultValue) {
            return handler.getBooleanValue(key, defaultValue);
        }

        @Override
        public <T> T getSerializeObject(String key, T defaultValue) {
            // Passes a null class to the handler; the overload below lets the caller give the
            // target class.
            return handler.getSerializeObject(key,null, defaultValue);
        }

        public <T> T getSerializeObject(String key, Class<T> tClass,T defaultValue) {
            return handler.getSerializeObject(key,tClass, defaultValue);
        }

        /**
         * Nothing to release here, because each handler call fetches the MMKV instance itself.
         */
        @Override
        public void closeReader() {

        }

    }

    private class DataCacheWriter implements ICacheManager.Writer {

        @Override
        public void setLong(String key, long value) {
            handler.setLong(key, value);
        }

        @Override
        public void setInt(String key, int value) {
            handler.setInt(key, value);
        }

        @Override
        public void setBoolean(String key, boolean value) {
            handler.setBoolean(key, value);
        }

        @Override
        public void setFloat(String key, float value) {
            handler.setFloat(key, value);
        }

        @Override
        public <T> void setSerializeObject(String key, T value) {
            handler.setSerializeObject(key, value);
        }


        @Override
        public void removeByKey(String key) {
            handler.removeByKey(key);
        }

        @Override
        public void clearAll() {
            handler.clearAll();
        }


        @Override
        public void closeWriter() {

        }
    }

    public <T> void saveResponse(String tag, T t) {

        // writer is created on the first save and reused after that, so saveResponse works without
        // a prior setup call.
        if (writer == null)
            writer = new DataCacheWriter();

        MyUtil.showLog("com.norberel.manager.component.cache.DataCacheManager.saveResponse.[tag , t] " + tag + "  " + t);
        writer.setSerializeObject(tag, t);
    }


    /**
     * Reads straight through the handler and returns null when tag was never saved, e.g. on a cold
     * start before any saveResponse.
     */
    public <T extends BaseRespone> T getResponse(String tag, Class<T> tClass) {

        return handler.getSerializeObject(tag, tClass, null);
    }

    private class DataCacheHandler {

        public void removeByKey(String key) {
            MMKV kv = MMKV.defaultMMKV();
            kv.removeValueForKey(key);
        }

        public void clearAll() {
            MMKV kv = MMKV.defaultMMKV();
            kv.clearAll();
        }

        /**
         * Also returns the raw JSON of an object stored with setSerializeObject, since both kinds
         * of value are strings in the same MMKV instance.
         */
        public String getStringValue(String key, String defaultValue) {
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeString(key, defaultValue);
        }

        public int getIntValue(String key, int defaultValue) {
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeInt(key, defaultValue);
        }


        public float getFloatValue(String key, float defaultValue) {
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeFloat(key, defaultValue);
        }

        public long getLongValue(String key, long defaultValue) {
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeLong(key, defaultValue);
        }

        public boolean getBooleanValue(String key, boolean defaultValue) {
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeBool(key, defaultValue);
        }

        public <T> T getSerializeObject(String key, Class<T> type, T defaultValue) {
            MMKV kv = MMKV.defaultMMKV();

            // decodeString without a default gives null for an absent key, and that selects
            // defaultValue. A present key is parsed as JSON into type.
            final String serializeObject = kv.decodeString(key);

            return serializeObject != null ? JSONUtil.jsonStringToBean(serializeObject, type) : defaultValue;
        }

        public void setLong(String key, long value) {
            MMKV kv = MMKV.defaultMMKV();
            kv.encode(key, value);
        }

        public void setInt(String key, int value) {
            MMKV kv = MMKV.defaultMMKV();
            kv.encode(key, value);

        }

        public void setBoolean(String key, boolean value) {
            MMKV kv = MMKV.defaultMMKV();
            kv.encode(key, value);
        }

        public void setFloat(String key, float value) {
            MMKV kv = MMKV.defaultMMKV();
            kv.encode(key, value);
        }

        public <T> void setSerializeObject(String key, T value) {
            MyUtil.showLog("com.norberel.manager.component.cache.DataCacheHandler.setSerializeObject.[key, t] " + key + "  " + value);
            MMKV kv = MMKV.defaultMMKV();
            // The bean is stored as its JSON string, so only what JSONUtil serializes survives.
            // The result of encode is only logged and never returned.
            boolean encode = kv.encode(key, JSONUtil.beanToJSONString(value));
            MyUtil.showLog("com.norberel.manager.component.cache.DataCacheHandler.setSerializeObject.[key = , t =  , encode = " + key + "  " + value + "  " + encode);
        }
    }
}
