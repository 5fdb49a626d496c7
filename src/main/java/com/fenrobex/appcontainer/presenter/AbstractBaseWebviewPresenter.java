package com.fenrobex.appcontainer.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrobex.appcontainer.bean.ActivityBean;
import com.fenrobex.appcontainer.bean.BaseWebViewParameters;
import com.fenrobex.appcontainer.bean.UrlStatusBean;
import com.fenrobex.base.view.ICommonWebView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of a web page screen. parseIntent reads the page parameters (parsePageParameter);
 * loadUrl loads their url, wrapped with the client's identity (client sn, version, access origin,
 * user id) as query parameters. The WebViewClient / WebChromeClient it gives the screen report
 * page loads, SSL errors, JS prompts and console messages to the customize hooks. canGoBack tells
 * whether the back button walks back through the page history.
 *
 * @param <V> the web view screen
 * @param <T> the page parameters
 */
public abstract class AbstractBaseWebviewPresenter<V extends ICommonWebView, T extends BaseWebViewParameters>
        extends AbstractBasePresenter<V> {

    /**
     * Query parameter holding a page's data (a JSON object).
     */
    private static final String KEY_DATA = "data";

    protected T parameters;

    /**
     * The url (unwrapped) of the page loading or loaded last.
     */
    protected String mLoadingUrl;

    /**
     * Wrapped url -> url it was made from.
     */
    private final Map<String, String> mUrlMapping = new HashMap<>();

    /**
     * Right-button state of the pages, by their index in the history.
     */
    private final SparseArray<UrlStatusBean> mUrlCache = new SparseArray<>();

    protected abstract void parsePageParameter(Bundle bundle);

    protected abstract void handleRightBtn(UrlStatusBean urlStatus);

    protected abstract void onPageLoadFinished(String url);

    protected abstract void customizeReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);

    protected abstract boolean customizeJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    protected abstract void customizeRightMenu(ActivityBean activityBean);

    protected abstract void customizeConsoleMessage(String message, int lineNumber, String sourceId);

    /**
     * Handles an operation a page asks for through its url; true when handled (the url is then
     * not loaded).
     */
    protected abstract boolean customizeOperation(ActivityBean activityBean, String url);

    protected abstract String getClientSn();

    protected abstract int getClientVersion();

    protected abstract String getAccessOrigin();

    protected abstract String getUserId();

    @Override
    public void parseIntent(Bundle extras) {
        if (extras != null) {
            parsePageParameter(extras);
        }
    }

    /**
     * Loads the url of the page parameters.
     */
    public void loadUrl() {
        if (parameters == null || TextUtils.isEmpty(parameters.getUrl()) || getView() == null) {
            return;
        }
        mLoadingUrl = parameters.getUrl();
        getView().loadUrl(wrapUrl(mLoadingUrl));
    }

    /**
     * Whether the back button walks back through the page history before closing the screen.
     */
    public boolean canGoBack() {
        return parameters == null || parameters.isCanGoback();
    }

    /**
     * The url with the client's identity appended as query parameters (http(s) urls only).
     */
    protected String wrapUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        String wrapped = Uri.parse(url).buildUpon()
                .appendQueryParameter("clientSn", getClientSn())
                .appendQueryParameter("clientVersion", String.valueOf(getClientVersion()))
                .appendQueryParameter("accessOrigin", getAccessOrigin())
                .appendQueryParameter("userId", getUserId())
                .build().toString();
        mUrlMapping.put(wrapped, url);
        return wrapped;
    }

    /**
     * The url a wrapped url was made from (the url itself when it was not wrapped here).
     */
    protected String getOriginUrlByMappingUrl(String url) {
        String origin = mUrlMapping.get(url);
        return origin != null ? origin : url;
    }

    /**
     * The query parameters of url as strings; "data" as the ActivityBean its JSON describes.
     */
    protected Bundle urlDecode(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return bundle;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (KEY_DATA.equals(name)) {
                try {
                    bundle.putSerializable(KEY_DATA, new Gson().fromJson(value, ActivityBean.class));
                } catch (RuntimeException e) {
                    bundle.putString(KEY_DATA, value);
                }
            } else {
                bundle.putString(name, value);
            }
        }
        return bundle;
    }

    /**
     * The query parameters of url as strings; "data" as a Bundle of the members of its JSON object.
     */
    protected Bundle parseUrl(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return bundle;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (KEY_DATA.equals(name)) {
                Bundle data = jsonToBundle(value);
                if (data != null) {
                    bundle.putBundle(KEY_DATA, data);
                    continue;
                }
            }
            bundle.putString(name, value);
        }
        return bundle;
    }

    private static Bundle jsonToBundle(String json) {
        try {
            JsonElement element = new JsonParser().parse(json);
            if (!element.isJsonObject()) {
                return null;
            }
            Bundle bundle = new Bundle();
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                bundle.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return bundle;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Keeps the right-button state of a page; Integer.MIN_VALUE stands for the current page of the
     * history.
     */
    protected void addUrlCache(int index, UrlStatusBean bean) {
        if (index == Integer.MIN_VALUE) {
            WebBackForwardList list = getView() != null ? getView().getWebBackForwardList() : null;
            index = list != null ? list.getCurrentIndex() : 0;
        }
        mUrlCache.put(index, bean);
    }

    /**
     * Closes the screen (asked by the page; from tells what asked).
     */
    protected void closePage(String from) {
        if (getView() != null) {
            getView().finish();
        }
    }

    /**
     * Client for the screen's WebView: follows links in the view (unless customizeOperation
     * handles them) and reports finished loads and SSL errors.
     */
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Object data = urlDecode(url).get(KEY_DATA);
                if (data instanceof ActivityBean && customizeOperation((ActivityBean) data, url)) {
                    return true;
                }
                if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mLoadingUrl = getOriginUrlByMappingUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoadFinished(url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                customizeReceivedSslError(view, handler, error);
            }
        };
    }

    /**
     * Chrome client for the screen's WebView: JS prompts and console messages.
     */
    public WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return customizeJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                customizeConsoleMessage(consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        };
    }
}
