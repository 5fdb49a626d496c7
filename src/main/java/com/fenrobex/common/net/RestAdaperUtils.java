package com.fenrobex.common.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services: JSON through Gson, RxJava 2 observables, the caller's interceptor and
 * cookie jar, and callbacks delivered on the main thread.
 */
public class RestAdaperUtils {

    private static final String TAG = "RestAdaperUtils";

    /**
     * Every service's client is derived from this one, so they share one dispatcher and one
     * connection pool.
     */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    /**
     * Runs Call.enqueue callbacks on the main thread, where presenters touch their views.
     */
    private static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static <T> T getRestApi(Class<T> service, String baseUrl, CookieManager cookieManager, boolean showLog, Interceptor interceptor) {
        return create(service, baseUrl, interceptor, cookieManager, showLog);
    }

    public static <T> T getRestAPI(Class<T> service, String baseUrl, Interceptor interceptor, CookieManager cookieManager, boolean showLog) {
        return create(service, baseUrl, interceptor, cookieManager, showLog);
    }

    private static <T> T create(Class<T> service, String baseUrl, Interceptor interceptor, CookieManager cookieManager, boolean showLog) {
        OkHttpClient.Builder builder = BASE_CLIENT.newBuilder();
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        if (cookieManager != null) {
            builder.cookieJar(cookieManager);
        }
        // Added after the caller's interceptor, so the log shows the request as it is sent.
        if (showLog) {
            builder.addInterceptor(LOG_INTERCEPTOR);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(MAIN_THREAD_EXECUTOR)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Logs each request's method, URL and headers, and the reply's code and time taken.
     */
    private static final Interceptor LOG_INTERCEPTOR = chain -> {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000L + "ms)");
        return response;
    };
}
