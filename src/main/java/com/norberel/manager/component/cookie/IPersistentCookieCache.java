package com.norberel.manager.component.cookie;

import com.fenrobex.common.net.ICookieCache;

import java.util.Set;

import okhttp3.Cookie;

/**
 * Adds key-based persistence to ICookieCache. A set of per-cookie keys is stored under a cache
 * key, and each cookie is stored under its own key.
 */
public interface IPersistentCookieCache extends ICookieCache {

    /**
     * 存储正常events Cookie
     *
     * @param cacheKey
     * @param persistentCookie
     */
    void persistentCookie(String cacheKey, SerializableCookie persistentCookie);

    /**
     * 存储CookieKeys
     *
     * @param cacheKey
     */
    void persistentCookieKeys(String cacheKey, Set<String> keys);

    /**
     * 获取Cookie Keys
     *
     * @param cacheKey
     * @return
     */
    Set<String> getAllCookieKeys(String cacheKey);

    /**
     * 生成CookieKey
     *
     * @param cacheKey
     * @param newCookie
     * @return
     */
    String generateCookieKey(String cacheKey, Cookie newCookie);

    /**
     * 反序列化 ExpandCookie
     *
     * @param cookieKey
     * @return
     */
    Cookie deSerializeCookie(String cookieKey);
}
