/*
 * Launches a screen whose shown fragment is picked by a "fragmentType" integer carried among the
 * intent's top-level extras.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrobex.base.activity.BaseSecondaryFragmentDispatcherActivity;
import com.norberel.manager.module.common.presenter.CommonFragmentDispatcherPresenter;

public class CommonFragmentDispatcherActivity extends BaseSecondaryFragmentDispatcherActivity<CommonFragmentDispatcherPresenter> {
    /**
     * @param context      from
     * @param fragmentType 要显示的fragment类型
     * @param bundle       附加参数，可为null
     */
    public static void start(Context context, int fragmentType, Bundle bundle) {
        Intent intent = new Intent(context, CommonFragmentDispatcherActivity.class);
        // A null bundle is replaced so fragmentType can always be written; a caller's non-null
        // bundle gets the key added in place, and putExtras copies all its entries flat into the
        // intent rather than nesting it.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("fragmentType", fragmentType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
