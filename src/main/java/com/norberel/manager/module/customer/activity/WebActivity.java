/*
 * Shows a web page in a WebView. The URL comes from the "params" extra and the page title from the
 * "falg" extra. All extras are also passed to the presenter.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.presenter.WebPresenter;
import com.norberel.manager.module.customer.view.IWebView;

public class WebActivity extends BaseSecondaryMvpActivity<WebPresenter> implements IWebView {

    private WebView webView;

    public static void start(Context context, String url, String name) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("params", url);
        starter.putExtra("falg", name);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        String linkUrl = getIntent().getStringExtra("params");
        webView.loadUrl(linkUrl);
        String title =  getIntent().getStringExtra("falg");
        showPageTitle(title);
        mPresenter.parseIntent(getIntent().getExtras());
        // If the WebView returns no settings, the method stops here and none of the options below
        // are applied.
        WebSettings settings = webView.getSettings();
        if (settings == null) return;
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, which is an 8 MB cap for the app cache.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        // The web app cache is placed under the app's own cache directory.
        String appCachePath = getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }
}
