/*
 * Builds the health-record sub-menu for one patient: up to eleven entries, each added only when
 * its PermissionManager switch is on, and routes a tap to the matching record screen. parseIntent
 * reads the patient from the bundle and calls handleData at once, so the list is built locally;
 * doRequest is empty and the data checks answer true for any input. Each entry carries an
 * EntryIndex code. onItemClick maps that code either to a PatientHealthRecordCategory ordinal,
 * handed to a shared record activity, or to the diet list. patientBean, set by parseIntent or
 * setPatientBean and updated in place by onCustomerInfoUpdate, is what each target receives.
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
import com.norberel.manager.module.customer.activity.CustomerRecordContainerActivity;
import com.norberel.manager.module.customer.activity.TimePeriodRadioFragmentActivity;
import com.norberel.manager.module.customer.api.bean.CustomerEntryBean;
import com.norberel.manager.module.records.activity.DietRecordListActivity;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述： 客户健康记录Presenter
 */
public class CustomerHealthyRecordEntryPresenter
        extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<CustomerEntryBean>>>
        implements BaseRecyclerViewAdapter.OnItemClickListener {

    private PatientBean patientBean; // 患者信息Bean
    /**
     * Copied from the patient in parseIntent and not refreshed by onCustomerInfoUpdate.
     */
    private int customerId;
    private String customerName;

    /**
     * These codes are stored in each entry and matched in onItemClick. They live in their own
     * class, so the hub menu's separate use of 16 does not clash, but each code here must stay
     * distinct. The constants are compile-time ints, which is why an inner class may hold them.
     */
    class EntryIndex {
        static final int SUGAR = 3; // 血糖记录
        static final int BLOODPRESSURE = 4; // 血压记录
        static final int HAB1C = 7; // 糖化血红蛋白
        static final int EXAMRECORD = 8; // 检验检查
        static final int MEDICAL = 9; // 用药记录
        static final int DIET = 10; // 饮食记录
        static final int SPORT = 11; // 运动记录
        static final int BLOODFAT = 12; // 血脂记录
        static final int RENAL = 13; // 肾功能
        static final int HEIGHTWEIGHT = 14; // 身高体重

        static final int BODYSCALE = 16; // 体脂秤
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
        // Updates the shared bean in place so later taps pass the new data; a patient must have
        // been set first.
        patientBean.buildFromCustomerInfo(customerBean);
    }

    @Override
    public void parseIntent(Bundle parameter) {
        // An empty bundle leaves the menu unbuilt and patientBean null.
        if (isBundleEmpty(parameter)) {
            return;
        }

        // Expects a PatientBean under the key "params"; without it getSerializable returns null
        // and the next line throws.
        patientBean = (PatientBean) parameter.getSerializable("params");
        customerId = patientBean.getPatientId();
        customerName = patientBean.getPatientName();
        // Builds the list immediately; handleData ignores its argument.
        handleData(null);
    }

    @Override
    protected <T> void handleData(T t) {
        // This is only the starting capacity; the list grows to hold all eleven entries when every
        // permission is on.
        List<AdapterViewItem<CustomerEntryBean>> entryBeans = new ArrayList<>(5);

        // Entries appear in this fixed order, skipping any whose permission is off. With every
        // permission off, the view receives an empty list.
        if (PermissionManager.getInstance().isSugarRecordEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.SUGAR,
                    R.drawable.icon_customer_intro_sugar,
                    R.string.text_customer_sugar_record
            ));
        }

        if (PermissionManager.getInstance().isBloodPressureRecordEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.BLOODPRESSURE,
                    R.drawable.icon_customer_intro_bloodpressure,
                    R.string.text_customer_bloodpressure_record
            ));
        }

        if (PermissionManager.getInstance().isHba1cEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.HAB1C,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_hba1c_record
            ));
        }

        if (PermissionManager.getInstance().isExamRecordEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.EXAMRECORD,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_exam_record
            ));
        }

        if (PermissionManager.getInstance().isMedicalEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.MEDICAL,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_medical_record
            ));
        }

        if (PermissionManager.getInstance().isDietEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.DIET,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_diet_record
            ));
        }

        if (PermissionManager.getInstance().isSportEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.SPORT,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_sport_record
            ));
        }

        if (PermissionManager.getInstance().isBloodFatEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.BLOODFAT,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_bloodfat_record
            ));
        }

        if (PermissionManager.getInstance().isRenalEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.RENAL,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_renal_record
            ));
        }

        if (PermissionManager.getInstance().isHeightWeightEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.HEIGHTWEIGHT,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.text_customer_heightweight_record
            ));
        }

        if (PermissionManager.getInstance().isBodyScaleEnable()) {
            entryBeans.add(generateEntryItem(
                    EntryIndex.BODYSCALE,
                    R.drawable.icon_customer_intro_service_record,
                    R.string.qnscale
            ));
        }

        // Delivers the whole list in one call; nothing is paged in later.
        getView().showLoadResult(entryBeans);
    }

    /**
     * Every item gets view type 0 and carries the code, icon and title resource ids.
     */
    private AdapterViewItem<CustomerEntryBean> generateEntryItem(int entryIndex, int topDrawableRes, int titleRes) {
        CustomerEntryBean t = new CustomerEntryBean();
        t.setEntryIndex(entryIndex);
        t.setTopDrawableRes(topDrawableRes);
        t.setTitleRes(titleRes);
        return new AdapterViewItem<>(0, t);
    }

    /**
     * No remote load takes place; entries come only from handleData.
     */
    @Override
    protected void doRequest() {

    }

    /**
     * Left empty; taps arrive through the adapter-listener overload.
     */
    @Override
    protected <T> void onItemClick(T item, int position) {

    }

    @Override
    protected String getNoDataTips(String emptyTips) {
        return getString(R.string.text_common_no_data);
    }

    /**
     * Both this and hasData answer true for any input, since nothing here waits on a request.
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
        // Code 40005 shows the failure message unchanged; any other code shows the generic no-data
        // text.
        if (40005 == code) {
            return message;
        }
        return getString(R.string.text_common_no_data);
    }

    @Override
    public void onItemClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        // Items all come from generateEntryItem, so the cast to CustomerEntryBean holds.
        CustomerEntryBean entryBean = (CustomerEntryBean) item.getT();
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerEntryPresenter.onItemClick.[view, holder, position, t]");
        switch (entryBean.getEntryIndex()) {
            case EntryIndex.SUGAR:
                // The value passed is the constant's position in PatientHealthRecordCategory, so
                // reordering that enum changes the number every target here receives.
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_SUGAR.ordinal(), patientBean);
                break;
            case EntryIndex.BLOODPRESSURE:
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_BLOODPRESSURE.ordinal(), patientBean);
                break;
            case EntryIndex.HAB1C:
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_HBA1C.ordinal(), patientBean);
                break;
            case EntryIndex.EXAMRECORD:
                // Exam, medical and sport records open the record container instead of the
                // time-period screen.
                CustomerRecordContainerActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal(), patientBean);
                break;
            case EntryIndex.MEDICAL:
                CustomerRecordContainerActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_MEDICAL.ordinal(), patientBean);
                break;
            case EntryIndex.DIET:
                // Diet is the only entry with its own list activity and no category number.
                DietRecordListActivity.start(getContext(), patientBean);
                break;
            case EntryIndex.SPORT:
                CustomerRecordContainerActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_SPORT.ordinal(), patientBean);
                break;
            case EntryIndex.BLOODFAT:
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_BLOODFAT.ordinal(), patientBean);
                break;
            case EntryIndex.RENAL:
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_RENALFUNCTION.ordinal(), patientBean);
                break;
            case EntryIndex.HEIGHTWEIGHT:
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_HEIGHTWEIGHT.ordinal(), patientBean);
                break;
            case EntryIndex.BODYSCALE:
                // Body scale reuses the time-period screen with its own category.
                TimePeriodRadioFragmentActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_BODYSCALE.ordinal(), patientBean);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        return false;
    }
}
