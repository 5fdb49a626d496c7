/*
 * Shows one five-point record report in a full-page WebView. The caller passes a FivePointInfoBean
 * under the "params" extra through start. initView builds the page address from that bean and
 * loads it, hands the extras to the presenter, and then sets up the WebView. bindView attaches
 * this view to the presenter.
 */
package com.norberel.manager.module.fivepoint.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.fivepoint.presenter.FivePointDetailPresenter;
import com.norberel.manager.module.fivepoint.view.IFivePointDetailView;

public class FivePointDetailActivity extends BaseSecondaryMvpActivity<FivePointDetailPresenter> implements IFivePointDetailView {

    private WebView webView;

    public static void start(Context context, FivePointInfoBean param) {
        Intent intent = new Intent(context, FivePointDetailActivity.class);
        intent.putExtra("params", param);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        showPageTitle(ResLoader.String(this, R.string.text_fivepoint_record_list));
        webView = findViewById(R.id.webView);
        FivePointInfoBean bean = (FivePointInfoBean) getIntent().getSerializableExtra("params");
        // Type 1 means the report id is appended to the base report URL by plain string
        // concatenation. Any other type loads the base URL as it is. The list screen sets type 1
        // for its normal detail tap.
        if (bean.getType() == 1) {
            webView.loadUrl(bean.getFiveReportUrl() + bean.getReportId());
        } else {
            webView.loadUrl(bean.getFiveReportUrl() );
        }
        mPresenter.parseIntent(getIntent().getExtras());
        WebSettings webSettings = webView.getSettings();
        // With no settings object, initView returns here, so none of the WebView options below are
        // applied.
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);

        //文字放大控制
        webSettings.setTextZoom(100);
        //控制用手指捏合缩放界面
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 caps the app cache at 8,388,608 bytes, stored under the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_five_point_detail;
    }

    @Override
    public void setListener() {
    }

}
