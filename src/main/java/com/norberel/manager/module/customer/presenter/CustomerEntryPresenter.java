/*
 * Builds the customer hub menu: a list of entries whose visibility follows the PermissionManager
 * switches, and opens the matching screen when an entry is tapped. parseIntent reads the patient
 * from the bundle and calls handleData at once, so the list is built locally with no request, and
 * the base class's data checks answer true for any input. Each entry carries an EntryIndex code,
 * and onItemClick switches on that code to pick the target activity. patientBean is the shared
 * state: parseIntent or setPatientBean sets it, onCustomerInfoUpdate may change it, and most click
 * targets read it.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.common.activity.CommonFragmentDispatcherActivity;
import com.norberel.manager.module.common.activity.CommonTabLayoutFragmentActivity;
import com.norberel.manager.module.common.util.CommonFragmentCategory;
import com.norberel.manager.module.common.util.FragmentCategory;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;
import com.norberel.manager.module.customer.activity.EvaluationReportFragmentContainerActivity;
import com.norberel.manager.module.customer.api.bean.CustomerEntryBean;
import com.norberel.manager.module.customer.presenter.EvaluationReportFragmentContainerPresenter.EvaluationCategory;
import com.norberel.manager.module.fivepoint.activity.FivePointListActivity;
import com.norberel.manager.module.service.activity.ServiceRecordListActivity;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述： 客户入口Presenter
 */
public class CustomerEntryPresenter
        extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<CustomerEntryBean>>>
        implements BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Must be non-null before onCustomerInfoUpdate or any entry click other than basic info, since
     * those dereference it.
     */
    private PatientBean patientBean; // 患者信息Bean
    /**
     * Captured once in parseIntent and not refreshed by onCustomerInfoUpdate or setPatientBean, so
     * the basic-info entry keeps opening the id read from the bundle.
     */
    private int customerId; // 客户id
    private String customerName; // 客户姓名

    /**
     * These codes are stored in each CustomerEntryBean and matched in onItemClick. The values are
     * not contiguous, so a new entry needs a code unused here and a matching case.
     */
    static class EntryIndex {
        static final int BASIC = 1; // 基本信息
        static final int SERVICE = 2; // 服务记录
        static final int FIVEPOINT = 5; // 五点随访记录
        static final int NUTRITION = 6; // 营养评估报告
        static final int CONSUMPTION = 16; // 消耗品
        static final int HEALTHRECORD = 17; // 健康记录
        static final int SERVICEPACK = 18; // 服务套餐
    }

    /**
     * 设置患者信息Bean
     *
     * @param patientBean 患者信息Bean
     */
    public void setPatientBean(PatientBean patientBean) {
        this.patientBean = patientBean;
    }

    /**
     * 获取当前患者信息
     *
     * @return 患者信息Bean
     */
    public PatientBean getPatientBean() {
        return patientBean;
    }

    /**
     * 通过客户信息Bean更新当前患者信息
     *
     * @param customerBean 客户信息Bean
     */
    public void onCustomerInfoUpdate(CustomerInfoBean customerBean) {
        // Changes the shared bean in place, so later clicks pass the updated patient; it throws if
        // no patient has been set yet.
        patientBean.buildFromCustomerInfo(customerBean);
    }

    @Override
    public void parseIntent(Bundle parameter) {
        // With an empty bundle nothing is read and handleData is not called, so no entries are
        // shown.
        if (isBundleEmpty(parameter)) {
            return;
        }

        // Expects a PatientBean under the key "params"; if it is missing, getSerializable returns
        // null and the next line throws.
        patientBean = (PatientBean) parameter.getSerializable("params");
        customerId = patientBean.getPatientId();
        customerName = patientBean.getPatientName();
        // Builds the menu right away; handleData ignores its argument.
        handleData(null);
    }

    @Override
    protected <T> void handleData(T t) {
        // Capacity 5 is only a starting size; up to seven entries can be added.
        List<AdapterViewItem<CustomerEntryBean>> entryBeans = new ArrayList<>(5);

        // Basic info is always present and first. The other entries follow in this fixed order,
        // and each is added only when its permission is on.
        entryBeans.add(generateEntryItem(
                EntryIndex.BASIC,
                R.drawable.icon_customer_intro_basic_info,
                R.string.text_customer_basic_info
        ));

        if (PermissionManager.getInstance().isServicePackMenuEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.SERVICEPACK,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_servicepack
            ));
        }

        if (PermissionManager.getInstance().isConsumptionParentMenuEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.CONSUMPTION,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_consumption
            ));
        }

        if (PermissionManager.getInstance().isServiceRecordParentMenuEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.SERVICE,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_service_record
            ));
        }

        // Shown when at least one of the ten health-record permissions checked by
        // isHealthyRecordEnable is on.
        if (isHealthyRecordEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.HEALTHRECORD,
                    R.drawable.icon_customer_intro_sugar,
                    R.string.text_customer_health_record
            ));
        }

        if (PermissionManager.getInstance().isFivePointEntryEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.FIVEPOINT,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_fivepoint_record
            ));
        }

        if (PermissionManager.getInstance().isNutritionReportEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.NUTRITION,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.title_activity_nutrition
            ));
        }


        // Hands the finished list to the view in one call; doRequest is empty, so no further data
        // is loaded.
        getView().showLoadResult(entryBeans);
    }

    /**
     * Returns true at the first enabled permission and false only when all ten are off. The
     * body-scale permission is not among them, so that permission on its own does not show the
     * entry.
     */
    private boolean isHealthyRecordEnable() {
        if (PermissionManager.getInstance().isSugarRecordEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isBloodPressureRecordEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isHba1cEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isExamRecordEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isMedicalEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isDietEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isSportEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isBloodFatEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isRenalEnable()) {
            return true;
        }
        if (PermissionManager.getInstance().isHeightWeightEnable()) {
            return true;
        }
        return false;
    }

    /**
     * Every item gets view type 0 and carries the entry code plus the icon and title resource ids
     * that onItemClick and the view read back.
     */
    private AdapterViewItem<CustomerEntryBean> generateEntryItem(int entryIndex, int topDrawableRes, int titleRes) {
        CustomerEntryBean t = new CustomerEntryBean();
        t.setEntryIndex(entryIndex);
        t.setTopDrawableRes(topDrawableRes);
        t.setTitleRes(titleRes);
        return new AdapterViewItem<>(0, t);
    }

    /**
     * No remote load takes place; the entries come only from handleData.
     */
    @Override
    protected void doRequest() {

    }

    /**
     * Left empty; taps are handled by the adapter-listener overload further down.
     */
    @Override
    protected <T> void onItemClick(T item, int position) {

    }

    @Override
    protected String getNoDataTips(String emptyTips) {
        return getString(R.string.text_common_no_data);
    }

    /**
     * isTagMatch and hasData both answer true for any input, since no request result needs
     * filtering here.
     */
    @Override
    protected boolean isTagMatch(String tag) {
        return true;
    }

    @Override
    protected <T> boolean hasData(T t) {
        return true;
    }

    @Override
    protected String getNoDataFailureTips(int code, String message) {
        // For code 40005 the failure message is shown as given; any other code falls back to the
        // generic no-data text.
        if (40005 == code) {
            return message;
        }
        return getString(R.string.text_common_no_data);
    }

    @Override
    public void onItemClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        // Every item is built by generateEntryItem, so its payload is always a CustomerEntryBean.
        CustomerEntryBean entryBean = (CustomerEntryBean) item.getT();
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerEntryPresenter.onItemClick.[view, holder, position, t]");
        switch (entryBean.getEntryIndex()) {
            case EntryIndex.BASIC:
                // This is the only target that takes the id captured in parseIntent rather than
                // the bean.
                CustomerInfoActivity.start(getContext(), customerId);
                break;
            case EntryIndex.SERVICE:
                ServiceRecordListActivity.start(getContext(), patientBean);
                break;
            case EntryIndex.FIVEPOINT:
                FivePointListActivity.start(getContext(), patientBean);
                break;
            case EntryIndex.NUTRITION:
                // Passes the nutrition category together with the patient id read from the current
                // bean.
                EvaluationReportFragmentContainerActivity.start(getContext(), EvaluationCategory.CATEGORY_NUTRITION, patientBean.getPatientId());
                break;
            case EntryIndex.CONSUMPTION:
                CommonTabLayoutFragmentActivity.startConsumption(getContext(), (patientBean.getPatientId()), patientBean.getPatientName());
                break;
            case EntryIndex.HEALTHRECORD:
                // bundle is declared here, but its scope is the whole switch, which is why the
                // SERVICEPACK case assigns it without a type.
                Bundle bundle = new Bundle();
                bundle.putSerializable("content", patientBean);
                CommonFragmentContainerActivity.start(getContext(), CommonFragmentCategory.Category_HealthyRecord, bundle);
                break;
            case EntryIndex.SERVICEPACK:
                bundle = new Bundle();
                // The service pack list receives the patient id under the key "userid".
                bundle.putInt("userid", patientBean.getPatientId());
                CommonFragmentDispatcherActivity.start(getContext(), FragmentCategory.FRAGMENT_SERVICEPACK_LIST, bundle);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        return false;
    }
}
