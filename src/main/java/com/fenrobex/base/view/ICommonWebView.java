/*
 * Adds two calls to the base view: reading the page history and opening a URL.
 */
package com.fenrobex.base.view;

import android.webkit.WebBackForwardList;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * View holding a WebView.
 */
public interface ICommonWebView extends AbstractBaseView {

    /**
     * The history of visited pages, for stepping back or forward.
     */
    WebBackForwardList getWebBackForwardList();

    void loadUrl(String url);
}
