/*
 * Builds typed API clients through RestAdaperUtils. Each client has an OkHttp interceptor that
 * adds fixed client headers and the login token to each request, and a CookieManager backed by the
 * persistent cookie cache. The V4 and V5 getters share getRestApi, which also forwards session
 * entries as headers. getLoginRestApi leaves the session out and always targets the V5 URL.
 */
package com.norberel.manager.common.util;

import com.fenrobex.common.net.CookieManager;
import com.fenrobex.common.net.RestAdaperUtils;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.base.wapi.ApiConstants;
import com.norberel.manager.component.cookie.PersistentCookieCacheImpl;
import com.norberel.manager.component.cookie.SessionManager;

import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.json.JSONObject;

public class RequestApiUtil {

    public static <T> T getRestApiV4(Class<T> interFaceClass) {
        return getRestApi(ApiConstants.getApiUrlV4(), interFaceClass);
    }

    public static <T> T getRestApiV5(Class<T> interFaceClass) {
        return getRestApi(ApiConstants.getApiUrlV5(), interFaceClass);
    }

    private static <T> T getRestApi(String apiUrl, Class<T> interFaceClass) {
        // The session is fetched once, when the client is built, and captured by the interceptor
        // rather than read again on each request.
        final JSONObject session = SessionManager.getInstance().getSessions();
        Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if (session != null && session.length() > 0) {
                Iterator<String> iterator = session.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Each session key becomes a header carrying its string value. addHeader
                    // appends, so a name the request already carries ends up with two values.
                    builder.addHeader(key, session.optString(key));
                }
            }
            builder.addHeader("User-Agent", "Android");
            builder.addHeader("Client", "Manager");
            // loginToken is read on every request, so a token set after the client was built is
            // still sent. When it is null, the header is omitted.
            if (AppConfig.loginToken != null) {
                builder.addHeader("token", AppConfig.loginToken);
            }
            return chain.proceed(builder.build());
        };
        return RestAdaperUtils.getRestApi(interFaceClass, apiUrl, new CookieManager(PersistentCookieCacheImpl.getInstance()), ApiConstants.isShowLog(), interceptor);
    }

    /**
     * 获取与登录有关的接口，请求头不带session
     */
    public static <T> T getLoginRestApi(Class<T> clazz) {
        Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("User-Agent", "Android");
            builder.addHeader("Client", "Manager");
            if (AppConfig.loginToken != null) {
                builder.addHeader("token", AppConfig.loginToken);
            }
            return chain.proceed(builder.build());
        };
        // This call goes to getRestAPI, whose parameters put the interceptor before the cookie
        // manager.
        return RestAdaperUtils.getRestAPI(clazz, ApiConstants.getApiUrlV5(), interceptor, new CookieManager(PersistentCookieCacheImpl.getInstance()), ApiConstants.isShowLog());
    }
}
