package com.fenrobex.base.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenrobex.appcontainer.bean.BaseWebViewParameters;
import com.fenrobex.base.R;
import com.fenrobex.base.presenter.BaseWebViewPresenter;
import com.fenrobex.base.view.ICommonWebView;

/**
 * Secondary screen showing a web page (the WebView webView of activity_webview_container). The
 * title comes from the page parameters in the extras ("content"); the presenter loads the url and
 * watches the page; back walks back through the page history while the parameters allow it; the
 * title bar's right button runs the presenter's right-button action.
 *
 * @param <P> the web page presenter
 */
public abstract class BaseSecondaryWebViewActivity<P extends BaseWebViewPresenter> extends BaseSecondaryMvpActivity<P>
        implements ICommonWebView {

    protected WebView mWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview_container;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected String getTitleText() {
        BaseWebViewParameters parameters = getIntent().getParcelableExtra("content");
        return parameters != null ? parameters.getTitle() : null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        mWebView = findViewById(R.id.webView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(mPresenter.createWebViewClient());
        mWebView.setWebChromeClient(mPresenter.createWebChromeClient());
    }

    @Override
    public WebBackForwardList getWebBackForwardList() {
        return mWebView.copyBackForwardList();
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void reload() {
        mWebView.reload();
    }

    @Override
    public void onBackPressed() {
        if (mPresenter.canGoBack() && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            mPresenter.handleRightBtnAction();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
