/*
 * Activity that hosts the service pack sub-module's fragments. start adds the fragment id under
 * "fragmentType" to the caller's extras. Picker results for request code 1024 are passed to the
 * presenter as a list of selected media.
 */
package com.norberel.manager.module.servicepack.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrobex.base.activity.BaseSecondaryFragmentDispatcherActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.module.servicepack.presenter.ServicePackFragmentDispatcherPresenter;

import java.util.ArrayList;

/**
 * @describe 服务包子模块,所有fragment装载的Activity
 */
public class ServicePackFragmentDispatcherActivity extends BaseSecondaryFragmentDispatcherActivity<ServicePackFragmentDispatcherPresenter> {
    public static void start(Context context, int fragmentId, Bundle bundle) {
        Intent intent = new Intent(context, ServicePackFragmentDispatcherActivity.class);
        // Callers may pass null and get a fresh bundle. A supplied bundle is modified in place,
        // and any fragmentType it already holds is overwritten.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("fragmentType", fragmentId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 is handled, and resultCode is not checked before reading the
        // selection.
        if (requestCode == 1024) {
            // 图片、视频、音频选择结果回调
            ArrayList<LocalMedia> selectResults = PictureSelector.obtainSelectorList(data);
            //传递给presenter使用
            mPresenter.onImageSelected(selectResults);
        }
    }
}
