/*
 * Chooses which fragment a shared container activity shows and what title it gets, both from the
 * "type" int in the launch bundle. parseIntent must run first: it stores the category and the
 * nested "content" bundle, then pushes the title to the view. getFragmentTag and getFragment
 * switch on the same category, so a new category needs a case in all three switches to get a
 * title, a stable tag and a fragment.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.norberel.manager.R;
import com.norberel.manager.module.common.util.CommonFragmentCategory;
import com.norberel.manager.module.common.view.ICommonFragmentContainerActivityView;
import com.norberel.manager.module.consumption.fragment.OrderDetailFragment;
import com.norberel.manager.module.customer.fragment.CustomerHealthyRecordEntryFragment;
import com.norberel.manager.module.records.fragment.bodyfat.BodyFatListFragment;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.fragment.ServiceRecordStatisticsFragment;

public class CommonFragmentContainerPresenter extends BaseFragmentContainerPresenter<ICommonFragmentContainerActivityView> {
    /**
     * Stays 0 when parseIntent gets an empty bundle.
     */
    private int mFragmentCategory;

    /**
     * Nested bundle passed on to the chosen fragment; null when it is absent or when the launch
     * bundle was empty.
     */
    private Bundle params;

    @Override
    public void parseIntent(Bundle intent) {
        if (!isBundleEmpty(intent)) {
            mFragmentCategory = getInt(intent, "type", 0);
            params = intent.getBundle("content");
        }
        // Runs whether or not the bundle was read, so the view always gets a title call, possibly
        // with null.
        showPageTitle();
    }

    private void showPageTitle() {

        String pageTitle;
        switch (mFragmentCategory) {
            case CommonFragmentCategory.Category_ServiceRecord://服务记录统计
                pageTitle = getString(R.string.title_activity_service_record_statistics);
                break;
            case CommonFragmentCategory.Category_HealthyRecord://健康档案
                pageTitle = getString(R.string.text_customer_health_record);
                break;
            case CommonFragmentCategory.Category_OrderDetail://订单详情
                // A caller-supplied "pageTitle" in the content bundle wins; the fixed order-detail
                // string applies only when that value or the bundle is missing.
                pageTitle = params == null ? null : params.getString("pageTitle");
                if (pageTitle == null) {
                    pageTitle = getString(R.string.title_activity_order_detail);
                }
                break;
            case CommonFragmentCategory.Category_BODYSCALE://体脂秤
                pageTitle = getString(R.string.qnscale);
                break;
            default:
                pageTitle = null;
                break;
        }
        getView().showPageTitle(pageTitle);
    }

    /**
     * 重写，根据FragmentCategory区分Fragment
     */
    @Override
    public String getFragmentTag() {
        String tag;
        switch (mFragmentCategory) {
            case CommonFragmentCategory.Category_ServiceRecord:
                tag = "ServiceRecordStatisticsFragment";
                break;
            case CommonFragmentCategory.Category_HealthyRecord:
                tag = "CustomerHealthyRecordEntryFragment";
                break;
            case CommonFragmentCategory.Category_OrderDetail:
                tag = "OrderDetailFragment";
                break;
            case CommonFragmentCategory.Category_BODYSCALE:
                tag = "BodyFatListFragment";
                break;
            default:
                // Unknown categories still get a distinct tag, the number as text; category 7
                // would give "7".
                tag = "" + mFragmentCategory;
                break;
        }
        return tag;
    }

    @Override
    public Fragment getFragment() {
        Fragment mFragment;
        switch (mFragmentCategory) {
            case CommonFragmentCategory.Category_ServiceRecord:
                mFragment = ServiceRecordStatisticsFragment.newInstance(params);
                break;
            case CommonFragmentCategory.Category_HealthyRecord:
                // This case reads params without a null check, so it needs a "content" bundle in
                // the launch intent, which in turn holds a PatientBean under its own "content"
                // key.
                PatientBean patient = (PatientBean) params.getSerializable("content");
                mFragment = CustomerHealthyRecordEntryFragment.newInstance(patient);
                break;
            case CommonFragmentCategory.Category_OrderDetail:
                mFragment = OrderDetailFragment.newInstance(params);
                break;
            case CommonFragmentCategory.Category_BODYSCALE:
                mFragment = BodyFatListFragment.newInstance(params);
                break;
            default:
                // Unknown categories yield null, so the container gets no fragment to show.
                mFragment = null;
        }
        return mFragment;
    }

}
