package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.norberel.manager.R;
import com.norberel.manager.module.common.view.ICommonFragmentContainerActivityView;
import com.norberel.manager.module.consumption.fragment.OrderDetailFragment;
import com.norberel.manager.module.customer.fragment.CustomerHealthyRecordEntryFragment;
import com.norberel.manager.module.records.fragment.bodyfat.BodyFatListFragment;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.fragment.ServiceRecordStatisticsFragment;

/**
 * Hosts one of four fragments chosen by "type". Categories 1 to 4 must match across the title, tag
 * and fragment switches.
 */
public class CommonFragmentContainerPresenter extends BaseFragmentContainerPresenter<ICommonFragmentContainerActivityView> {
    private int mFragmentCategory;

    private Bundle params;

    @Override
    public void parseIntent(Bundle intent) {
        // With an empty bundle the category stays 0. The title is then null, the tag is "0" and
        // getFragment returns null.
        if (!isBundleEmpty(intent)) {
            mFragmentCategory = getInt(intent, "type", 0);
            params = intent.getBundle("content");
        }
        showPageTitle();
    }

    private void showPageTitle() {

        String pageTitle;
        switch (mFragmentCategory) {
            case 1://服务记录统计
                pageTitle = getString(R.string.title_activity_service_record_statistics);
                break;
            case 2://健康档案
                pageTitle = getString(R.string.text_customer_health_record);
                break;
            case 3://订单详情
                // A "pageTitle" in params overrides the default. The default is used when params
                // or the key is missing.
                pageTitle = params == null ? null : params.getString("pageTitle");
                if (pageTitle == null) {
                    pageTitle = getString(R.string.title_activity_order_detail);
                }
                break;
            case 4://体脂秤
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
            case 1:
                tag = "ServiceRecordStatisticsFragment";
                break;
            case 2:
                tag = "CustomerHealthyRecordEntryFragment";
                break;
            case 3:
                tag = "OrderDetailFragment";
                break;
            case 4:
                tag = "BodyFatListFragment";
                break;
            default:
                // An unknown category uses its number as the tag: category 7 gives "7".
                tag = "" + mFragmentCategory;
                break;
        }
        return tag;
    }

    @Override
    public Fragment getFragment() {
        Fragment mFragment;
        switch (mFragmentCategory) {
            case 1:
                mFragment = ServiceRecordStatisticsFragment.newInstance(params);
                break;
            case 2:
                // Category 2 needs params to be non-null and to hold a PatientBean under
                // "content". A null params throws here.
                PatientBean patient = (PatientBean) params.getSerializable("content");
                mFragment = CustomerHealthyRecordEntryFragment.newInstance(patient);
                break;
            case 3:
                mFragment = OrderDetailFragment.newInstance(params);
                break;
            case 4:
                mFragment = BodyFatListFragment.newInstance(params);
                break;
            default:
                // Returns null for an unknown category, so the caller must handle having no
                // fragment.
                mFragment = null;
        }
        return mFragment;
    }

}
