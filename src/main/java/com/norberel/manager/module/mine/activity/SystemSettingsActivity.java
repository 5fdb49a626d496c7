/*
 * Settings screen with a version row and a cache-size row whose texts arrive from the presenter
 * through showAppVersion and showCacheSize. The activity is the click listener for both rows, and
 * onClick routes each tap to checkUpdate or clearCache by view id.
 */
package com.norberel.manager.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.mine.presenter.SystemSettingsPresenter;
import com.norberel.manager.module.mine.view.ISystemSettingsView;

public class SystemSettingsActivity extends BaseSecondaryMvpActivity<SystemSettingsPresenter>
        implements ISystemSettingsView, View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, SystemSettingsActivity.class);
        context.startActivity(intent);
    }

    private AppCompatTextView mTvUpdateVersion;
    private AppCompatTextView mTvClearCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_system_settings;
    }

    @Override
    public void initView() {

        // Both rows must exist in activity_system_settings, or setListener fails on null.
        mTvUpdateVersion = (AppCompatTextView) findViewById(R.id.system_settings_tv_update_version);
        mTvClearCache = (AppCompatTextView) findViewById(R.id.system_settings_tv_clear_cache);

    }

    @Override
    public void setListener() {
        // Both rows share this activity as listener, so onClick tells them apart by id.
        mTvUpdateVersion.setOnClickListener(this);
        mTvClearCache.setOnClickListener(this);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showAppVersion(String appVersion) {
        mTvUpdateVersion.setText(appVersion);
    }

    @Override
    public void showCacheSize(String cacheSize) {
        mTvClearCache.setText(cacheSize);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the switch below only adds the two rows.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.system_settings_tv_clear_cache:
                // Clearing is requested only when the row shows non-blank text, for example after
                // showCacheSize has set a size; a blank or whitespace-only row skips the call.
                if (CheckUtil.isNotEmpty(mTvClearCache.getText().toString().trim())) {
                    mPresenter.clearCache();
                }
                break;
            case R.id.system_settings_tv_update_version:
                mPresenter.checkUpdate();
                break;
            default:
                break;
        }
    }

}
