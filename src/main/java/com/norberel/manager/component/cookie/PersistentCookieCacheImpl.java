/*
 * Process-wide OkHttp cookie store kept in a private SharedPreferences file. Cookies from URLs
 * containing "login" are Java-serialized, turned into a string and saved one entry per cookie,
 * with the set of their keys saved under the "login" key. getCookies reads that key set and
 * rebuilds every cookie it can, whatever URL is asked for. removeCookie deletes the listed
 * entries, and clearAllCookie wipes the whole file. All writes go through one Editor created in
 * the constructor, and getInstance creates the single instance lazily with double-checked locking.
 */
package com.norberel.manager.component.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.base.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieCacheImpl implements IPersistentCookieCache {

    private static final String COOKIE = "cookie";

    private static final String COOKIE_STORE_FILTER = "login";

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private PersistentCookieCacheImpl() {
        // MyApplication must already be set up when getInstance is first called, because the
        // preferences file is opened here.
        sharedPreferences = MyApplication.getInstance().getSharedPreferences(COOKIE, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * volatile makes the fully built instance visible to other threads after the unlocked null
     * check in getInstance.
     */
    private volatile static PersistentCookieCacheImpl instance = null;

    public static PersistentCookieCacheImpl getInstance() {
        if (instance == null) {
            synchronized (PersistentCookieCacheImpl.class) {
                if (instance == null) {
                    instance = new PersistentCookieCacheImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void saveCookies(HttpUrl url, List<Cookie> cookies) {
        // 过滤
        if (!url.toString().contains(COOKIE_STORE_FILTER)) {
            return;
        }

        // Only keys whose cookie was serialized without an IOException join the set. Cookies the
        // builder cannot convert are skipped.
        Set<String> cookiesKeys = new HashSet<>();
        SerializableCookie serializableCookie;
        for (Cookie cookie : cookies) {
            serializableCookie = SerializableCookie.SerializableCookieBuilder.newInstance().buildFromCookie(cookie);
            if (serializableCookie == null) {
                continue;
            }

            String cookieKey = this.generateCookieKey(COOKIE_STORE_FILTER, cookie);
            try {
                serialize(serializableCookie, cookieKey);
                cookiesKeys.add(cookieKey);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The new set replaces the stored one under the login key, so cookies from earlier
        // responses are no longer listed. If no cookie in a response could be saved, the old set
        // stays in place.
        if (CheckUtil.isNotEmpty(cookiesKeys)) {
            this.persistentCookieKeys(COOKIE_STORE_FILTER, cookiesKeys);
        }
    }

    @Override
    public List<Cookie> getCookies(HttpUrl url) {
        // The url argument is not consulted; every listed cookie is returned. Keys whose entry is
        // missing or unreadable give null and are left out.
        Set<String> allCookiesKeys = this.getAllCookieKeys(COOKIE_STORE_FILTER);

        if (CheckUtil.isNotEmpty(allCookiesKeys)) {
            List<Cookie> cookieList = new ArrayList<>(allCookiesKeys.size());
            for (String cookieKey : allCookiesKeys) {
                Cookie cookie = deSerializeCookie(cookieKey);
                if (cookie != null) {
                    cookieList.add(cookie);
                }
            }
            return cookieList;
        }

        return Collections.emptyList();
    }

    @Override
    public void removeCookie(HttpUrl url) {
        Set<String> allCookiesKeys = this.getAllCookieKeys(COOKIE_STORE_FILTER);

        if (CheckUtil.isNotEmpty(allCookiesKeys)) {
            for (String cookieKey : allCookiesKeys) {
                // Only the per-cookie entries are removed and the key set stays. Later reads
                // therefore find the empty default for each key and return no cookies.
                this.removeData(cookieKey);
            }
        }
    }

    @Override
    public void clearAllCookie() {
        // commit writes synchronously, unlike the apply calls elsewhere, so the file is already
        // empty when this returns.
        this.editor.clear().commit();
    }

    @Override
    public void persistentCookie(String cacheKey, SerializableCookie persistentCookie) {
        // do nothing
    }

    @Override
    public Set<String> getAllCookieKeys(String cacheKey) {
        // Returns null when nothing has been saved under the key.
        return this.sharedPreferences.getStringSet(cacheKey, null);
    }

    @Override
    public void persistentCookieKeys(String cacheKey, Set<String> keys) {
        this.editor.putStringSet(cacheKey, keys);
        this.editor.apply();
    }

    @Override
    public String generateCookieKey(String cacheKey, Cookie newCookie) {
        // The key joins the cache key with the cookie's name, value, domain and path without
        // separators. For cookie sid=42 on domain h with path / under login, the key is
        // loginsid42h/. Because the value is part of the key, a changed value gives a new key.
        StringBuilder cookieToken = new StringBuilder(cacheKey);
        cookieToken.append(newCookie.name());
        cookieToken.append(newCookie.value());
        cookieToken.append(newCookie.domain());
        cookieToken.append(newCookie.path());

        String formatCookieName = cookieToken.toString();
        cookieToken.setLength(0);
        return formatCookieName;
    }

    @Override
    public Cookie deSerializeCookie(String cookieKey) {
        try {
            Object object = deSerialize(cookieKey);
            // A stored object that is not a SerializableCookie is ignored and null is returned, as
            // happens on read errors.
            if (object != null && (object instanceof SerializableCookie)) {
                return ((SerializableCookie) object).regenerateCookie();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    private void serialize(Object object, String key) throws IOException {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        ObjectOutputStream objectOutputStream;

        objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        // ISO-8859-1 maps each byte to exactly one char, so the bytes survive the trip to a String
        // and back in deSerialize. URL encoding then turns the result into printable ASCII for
        // storage.
        String cookieString = byteArrayOutputStream.toString("ISO-8859-1");
        cookieString = URLEncoder.encode(cookieString, "UTF-8");

        setString(key, cookieString);

        objectOutputStream.close();
        byteArrayOutputStream.close();
    }

    private Object deSerialize(String key) throws StreamCorruptedException, IOException, ClassNotFoundException {
        ByteArrayInputStream byteArrayInputStream;

        String cookieString = getString(key, "");

        // A missing entry comes back as the empty default and yields null instead of an exception.
        if (TextUtils.isEmpty(cookieString)) {
            return null;
        }

        // Undoes serialize in reverse order: URL-decode first, then turn each char back into one
        // byte with ISO-8859-1 before reading the object.
        cookieString = URLDecoder.decode(cookieString, "UTF-8");
        byteArrayInputStream = new ByteArrayInputStream(cookieString.getBytes(StandardCharsets.ISO_8859_1));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object object = objectInputStream.readObject();

        objectInputStream.close();
        byteArrayInputStream.close();

        return object;
    }

    private void setString(String key, String value) {
        if (value == null) {
            removeData(key);
        } else {
            editor.putString(key, value);
            editor.apply();
        }
    }

    private void removeData(String key) {
        if (CheckUtil.isEmpty(key)) {
            return;
        }
        editor.remove(key);
        editor.apply();
    }

    private String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }
}
