/*
 * Carries an OkHttp cookie through Java serialization as plain fields. The nested builder copies
 * each cookie attribute into a new instance. regenerateCookie turns those fields back into a
 * Cookie. A stored session therefore goes through buildFromCookie, then object serialization, and
 * later regenerateCookie.
 */
package com.norberel.manager.component.cookie;

import java.io.Serializable;

import okhttp3.Cookie;

/**
 * A cookie in a form that ObjectOutputStream can write, so the session survives in SharedPreferences.
 */
public class SerializableCookie implements Serializable {

    /**
     * Fixed stream version: streams written under one value fail to read, with
     * InvalidClassException, once it differs.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The fields mirror the Cookie accessors one to one and are filled only by buildFromCookie,
     * since they are private.
     */
    private String name;
    private String value;
    private long expiresAt;
    private String domain;
    private String path;
    private boolean secure;
    private boolean httpOnly;
    private boolean hostOnly;
    private boolean persistent;

    /**
     * Builds the cookie back as OkHttp holds it.
     */
    public Cookie regenerateCookie() {
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).path(path);
        // hostOnly picks the builder call, so a cookie that matched only its exact host is not
        // widened to subdomains when rebuilt.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        // Calling expiresAt on the builder makes the rebuilt cookie persistent, so it is skipped
        // for session cookies to keep them session cookies.
        if (persistent) {
            builder.expiresAt(expiresAt);
        }
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        return builder.build();
    }

    /**
     * Holds no state; newInstance just returns a fresh one.
     */
    public static class SerializableCookieBuilder {

        public static SerializableCookieBuilder newInstance() {
            return new SerializableCookieBuilder();
        }

        /**
         * Copies every attribute of the cookie; null when there is no cookie.
         */
        public SerializableCookie buildFromCookie(Cookie cookie) {
            // A null cookie gives null instead of an exception.
            if (cookie == null) {
                return null;
            }
            SerializableCookie result = new SerializableCookie();
            result.name = cookie.name();
            result.value = cookie.value();
            // Copied even for session cookies; regenerateCookie ignores it unless persistent is
            // set.
            result.expiresAt = cookie.expiresAt();
            result.domain = cookie.domain();
            result.path = cookie.path();
            result.secure = cookie.secure();
            result.httpOnly = cookie.httpOnly();
            result.hostOnly = cookie.hostOnly();
            result.persistent = cookie.persistent();
            return result;
        }
    }
}
