/*
 * Base presenter for web-page screens. It takes typed page parameters from a "content" parcelable
 * and loads the URL after the superclass has handled the extras. After each page finishes, it
 * reads the right-button text, target URL and color from the parsed URL, caches them in a
 * UrlStatusBean and hands that to handleRightBtn. It also customizes the right menu from the
 * current history entry's mapped URL. Console messages that carry a "cmd:" JSON object can close
 * the page. SSL errors cancel the load, and JS prompts are answered true without using jsResult.
 */
package com.fenrobex.base.presenter;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.fenrobex.appcontainer.bean.ActivityBean;
import com.fenrobex.appcontainer.bean.BaseWebViewParameters;
import com.fenrobex.appcontainer.bean.UrlStatusBean;
import com.fenrobex.appcontainer.presenter.AbstractBaseWebviewPresenter;
import com.fenrobex.base.view.ICommonWebView;
import com.fenrobex.common.utils.CheckUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

/**
 * @description: WebView页面的基类
 */
public abstract class BaseWebViewPresenter<V extends ICommonWebView, T extends BaseWebViewParameters> extends AbstractBaseWebviewPresenter<V, T> {
    /**
     * These are the keys looked up in the bundles parsed from a page URL, either at top level or
     * inside its nested "data" bundle.
     */
    public static final String RIGHT_BTN_COLOR_RES = "color",
            RIGHTBTN = "rightText",
            RIGHT_BTN_URL = "nextUrl";
    /**
     * Set by onPageLoadFinished for each finished page. handleRightBtnAction reads mRightBtnUrl.
     */
    protected String mRightBtnText, mRightBtnUrl, mRightBtnTextColor;

    @Override
    protected void handleRightBtn(UrlStatusBean urlStatus) {
    }

    @Override
    protected void parsePageParameter(Bundle bundle) {
        // When "content" is absent, the existing parameters value is kept.
        Parcelable contentParcelable = bundle.getParcelable("content");
        if (contentParcelable != null) {
            // T is erased, so at runtime the cast is checked only against BaseWebViewParameters.
            parameters = (T) contentParcelable;
        }
    }

    @Override
    public void parseIntent(Bundle extras) {
        super.parseIntent(extras);
        loadUrl();
    }

    public void handleRightBtnAction() {
        if (!CheckUtil.isEmpty(mRightBtnUrl)) {
            // A target equal to the current mLoadingUrl is reloaded rather than loaded again
            // through wrapUrl. An empty target does nothing.
            if (TextUtils.equals(mRightBtnUrl, mLoadingUrl)) {
                getView().reload();
            } else {
                getView().loadUrl(wrapUrl(mRightBtnUrl));
            }
        }
    }

    @Override
    protected void onPageLoadFinished(String url) {
        String parentUrl = null;
        ICommonWebView commonWebView = getView();
        if (commonWebView != null) {
            WebBackForwardList backForwardList = commonWebView.getWebBackForwardList();
            if (!CheckUtil.isEmpty(backForwardList)) {
                // Takes the entry at the current index of the history list, which is the page now
                // shown, and maps its URL back through getOriginUrlByMappingUrl.
                WebHistoryItem backHistoryItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex());
                if (backHistoryItem != null) {
                    parentUrl = getOriginUrlByMappingUrl(backHistoryItem.getUrl());
                }
            }
            // With no view history or no entry, the menu is built from mLoadingUrl instead.
            Bundle bundle = urlDecode(parentUrl == null ? mLoadingUrl : parentUrl);

            Serializable serializable = bundle.getSerializable("data");
            // A "data" value that is missing or not an ActivityBean passes null to
            // customizeRightMenu.
            customizeRightMenu((serializable instanceof ActivityBean ? (ActivityBean) serializable : null));
        }
        Bundle bundle = parseUrl(url);
        Object data = bundle.get("data");
        // An empty Bundle stands in when there is no nested "data" bundle, so the lookups below
        // simply fall through to their defaults.
        Bundle dataBundle = data != null && data instanceof Bundle ? (Bundle) data : null;
        if (dataBundle == null) {
            dataBundle = new Bundle();
        }
        // A top-level key takes priority over the same key in the nested "data" bundle. When
        // neither has it, the text and URL become null.
        mRightBtnText = bundle.getString(RIGHTBTN, dataBundle.getString(RIGHTBTN));
        mRightBtnUrl = bundle.getString(RIGHT_BTN_URL, dataBundle.getString(RIGHT_BTN_URL));
        // The color is always prefixed with "#". For example, "ff0000" gives "#ff0000", and when
        // the key is absent in both bundles the result is "#4aa4fc".
        mRightBtnTextColor = String.format("#%s", bundle.getString(RIGHT_BTN_COLOR_RES, dataBundle.getString(RIGHT_BTN_COLOR_RES, "4aa4fc")));


        UrlStatusBean urlStatusBean = new UrlStatusBean(url);
        urlStatusBean.setRightBtnText(mRightBtnText);
        urlStatusBean.setRightBtnTextColor(mRightBtnTextColor);
        urlStatusBean.setRightBtnUrl(mRightBtnUrl);
        addUrlCache(Integer.MIN_VALUE, urlStatusBean);
        // Empty here, so subclasses must override it to actually show the button.
        handleRightBtn(urlStatusBean);
    }

    @Override
    protected void customizeReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Every SSL error cancels the request, so the page never loads past it.
        sslErrorHandler.cancel();
    }

    @Override
    protected boolean customizeJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult jsResult) {
        return true;
    }

    @Override
    protected void customizeRightMenu(ActivityBean activityBean) {
    }

    @Override
    protected void customizeConsoleMessage(String message, int lineNumber, String sourceId) {
        // The slice runs from "cmd:" to the first "}" after it, then drops the 4-character
        // prefix, so only a flat JSON object parses. For example, "x cmd:{"type":4} y" yields
        // {"type":4} and closes the page. Malformed JSON is printed and ignored.
        if (CheckUtil.isNotEmpty(message) && message.contains(WebViewParseUtil.CMD)) {
            String cmd = null;
            int start = message.indexOf(WebViewParseUtil.CMD);
            // Because contains() already matched, start is never -1 here.
            if (start != -1) {
                int end = message.indexOf("}", start);
                if (end != -1) {
                    // The slice keeps the closing brace, so after the 4-character prefix is
                    // stripped the JSON object is complete.
                    cmd = message.substring(start, end + 1);

                    try {
                        Gson gson = new Gson();
                        ActivityBean activityBean = gson.fromJson(cmd.substring(WebViewParseUtil.CMD.length()), ActivityBean.class);
                        if (activityBean != null) {
                            handleConsoleEventByType(activityBean);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 根据type处理控制台消息
     *
     * @return
     */
    protected boolean handleConsoleEventByType(ActivityBean data) {
        // Type 4 closes the page, type 0 defers to the data field, and any other type returns
        // false.
        if (data.getType() == WebViewParseUtil.PageActionType.TYPE_CLOSE) {
            closePage("handleConsoleEventByType");
            return true;
        } else if (data.getType() == WebViewParseUtil.PageActionType.TYPE_EMPTY) {
            return handleConsoleEventByData(data);

        }
        return false;
    }

    /**
     * 根据data处理控制台消息
     *
     * @param data
     * @return
     */
    protected boolean handleConsoleEventByData(ActivityBean data) {
        // An empty data field means there is nothing to act on.
        if (CheckUtil.isEmpty(data.getData())) {
            return false;
        }
        // Only the exact string "99" closes the page, and any other value returns false.
        if (TextUtils.equals(data.getData(), WebViewParseUtil.CLOSE)) {
            closePage("handleConsoleEventByData");
            return true;
        }
        return false;
    }

    /**
     * Empty hooks for sharing, for subclasses to override.
     */
    public void onShareResult(int requestCode, int resultCode, Intent data) {
    }

    public void showShareDialog() {
    }

    /**
     * Returning false leaves the activity operation to the superclass.
     */
    @Override
    protected boolean customizeOperation(ActivityBean activityBean, String url) {
        return false;
    }

    /**
     * Request results are ignored here unless a subclass overrides these callbacks.
     */
    @Override
    public <T> void onSuccessCallBack(T response, String tag) {

    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {

    }

    /**
     * Constants for the console command protocol: the message prefix, the data value that closes
     * the page, and the action types.
     */
    static class WebViewParseUtil {
        final static String CMD = "cmd:";
        public final static String CLOSE = "99";

        static final class PageActionType {
            static final int TYPE_CLOSE = 4,
                    TYPE_EMPTY = 0;
        }
    }

}
