package com.fenrobex.common.net;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar that keeps cookies in the given ICookieCache, so the cache decides which
 * cookies are stored and which are sent.
 */
public class CookieManager implements CookieJar {

    private final ICookieCache cookieCache;

    public CookieManager(ICookieCache cookieCache) {
        this.cookieCache = cookieCache;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieCache.saveCookies(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieCache.getCookies(url);
        return cookies != null ? cookies : Collections.<Cookie>emptyList();
    }
}
