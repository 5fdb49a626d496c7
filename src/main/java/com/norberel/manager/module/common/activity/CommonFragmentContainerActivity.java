/*
 * Launches a screen that hosts a fragment picked by an integer page type, and lets its presenter
 * set the window title through showPageTitle; start packs the launch data and bindView hands this
 * view to the presenter.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.module.common.presenter.CommonFragmentContainerPresenter;
import com.norberel.manager.module.common.view.ICommonFragmentContainerActivityView;

public class CommonFragmentContainerActivity extends BaseSecondaryFragmentContainerActivity<CommonFragmentContainerPresenter> implements ICommonFragmentContainerActivityView {

    /**
     * @param context
     * @param type    页面类型
     * @param bundle  可为null
     */
    public static void start(Context context, int type, Bundle bundle) {
        // The page type always goes under "type", while the optional bundle is nested whole under
        // "content" and is left out when null, so readers of the intent must allow for it missing.
        Intent intent = new Intent(context, CommonFragmentContainerActivity.class);
        intent.putExtra("type", type);
        if (bundle != null) {
            intent.putExtra("content", bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }
}
