package com.fenrobex.common.net;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Store behind CookieManager: keeps the cookies of responses and hands them back for requests.
 */
public interface ICookieCache {

    /**
     * Keeps the cookies set by a response from url.
     */
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /**
     * The cookies to send with a request to url.
     */
    List<Cookie> getCookies(HttpUrl url);

    void removeCookie(HttpUrl url);

    void clearAllCookie();
}
