/*
 * Shows one patient's medication history as a paged list grouped by date. doRequest sends the
 * patient id and page number under GET_MEDICAL_RECORD_LIST. handleData flattens each day of the
 * reply into a date header row followed by one row per drug, so a single adapter can show both
 * layouts. Tapping a row opens the record detail screen for the medical category with that row's
 * record id. A loading dialog is shown while requests run.
 */
package com.norberel.manager.module.records.presenter.medical;

import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.medical.DailyMedicalRecordBean;
import com.norberel.manager.module.records.api.bean.medical.DateGroupMedicalRecordBean;
import com.norberel.manager.module.records.api.bean.medical.MedicalRecordBean;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药记录列表
 */
public class MedicalRecordListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<DateGroupMedicalRecordBean>> {

    /**
     * Patient whose records are listed; read from the "userid" key and left at 0 when the bundle
     * is empty.
     */
    private int mPatientId;


    @Override
    public void parseIntent(Bundle bundle) {
        if (isBundleEmpty(bundle)) {
            return;
        }
        mPatientId = bundle.getInt("userid");
    }

    @Override
    protected <T> boolean hasData(T t) {
        BaseResponseV5<List<DailyMedicalRecordBean>> response = (BaseResponseV5<List<DailyMedicalRecordBean>>) t;
        // A page counts as empty only when the list of daily entries is empty; days without drugs
        // still count as data here even though handleData drops them.
        return !CheckUtil.isEmpty(response.getData());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<List<DailyMedicalRecordBean>> response = (BaseResponseV5<List<DailyMedicalRecordBean>>) t;
        List<DailyMedicalRecordBean> baseList = response.getData();
        // Each day adds at least two rows, a header plus one drug, so twice the day count is only
        // a starting capacity and the list grows as needed.
        List<DateGroupMedicalRecordBean> list = new ArrayList<>(baseList.size() * 2);
        for (DailyMedicalRecordBean medicalRecordBean : baseList) {
            List<MedicalRecordBean> recordDrugList = medicalRecordBean.getRecordDrugList();
            //当天有用药记录时才添加日期分隔项
            if (!CheckUtil.isEmpty(recordDrugList)) {
                // Days with no drugs produce no rows at all, so an empty day leaves no header. For
                // example, three days with 2, 0 and 1 drugs give 2+1 plus 1+1, which is 5 rows.
                DateGroupMedicalRecordBean header = new DateGroupMedicalRecordBean();
                header.setLayoutType(RecordLayoutType.TYPE_CATEGORY);
                header.setRecordDate(medicalRecordBean.getRecordDate());
                header.setRecordWeek(medicalRecordBean.getRecordWeek());
                list.add(header);
                for (MedicalRecordBean drug : recordDrugList) {
                    DateGroupMedicalRecordBean item = new DateGroupMedicalRecordBean();
                    item.setUseMode(drug.getDrugUseMode());
                    item.setRecordId(drug.getRecordId());
                    item.setRecordDate(drug.getRecordDate());
                    item.setMedicineName(drug.getDrugName());
                    item.setMedicineSpec(drug.getDrugSpec());
                    // TYPE_VALUE marks a drug row, while headers use TYPE_CATEGORY; the adapter
                    // relies on this flag to pick each row's layout.
                    item.setLayoutType(RecordLayoutType.TYPE_VALUE);
                    MyUtil.showLog( "com.norberel.manager.module.customer.presenter.MedicalRecordListPresenter"
                        + ".handleData.[t] v5.getUseMode = "
                        + drug.getDrugUseMode() + ";item.useMode=" + item.getUseMode());
                    list.add(item);
                }


            }
        }
        // The whole flattened page is handed over at once; headers and drugs keep the server's
        // order of days and drugs.
        getView().showLoadResult(list);

    }

    @Override
    protected boolean isTagMatch(String tag) {
        return isTagMatch(tag, RecordsAction.GET_MEDICAL_RECORD_LIST);
    }

    @Override
    protected void doRequest() {
        // Unlike the medicine picker, this request carries its action id in the constructor, and
        // that id is the tag isTagMatch checks.
        PageRequest request = new PageRequest(RecordsAction.GET_MEDICAL_RECORD_LIST);
        request.setPatientId(mPatientId);
        request.setPageNum(pageNum);
        RequestApiUtil.getRestApiV5(RecordsApi.class).getMedicalRecordListV5(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tips) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // Code 40005 shows the server's message; any other failure shows the generic no-data text.
        if (code == 40005) {
            return msg;
        } else {
            return getString(R.string.text_common_no_data);
        }
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
        // The record id comes from the tapped row and the patient id from the intent; the category
        // is passed by its enum ordinal.
        DateGroupMedicalRecordBean recordBean = (DateGroupMedicalRecordBean) t;
        CustomerRecordDetailActivity
            .start(getContext(), PatientHealthRecordCategory.CATEGORY_MEDICAL.ordinal(), mPatientId,
                recordBean.getRecordId());
    }

    @Override
    protected boolean showLoadingDialog() {
        // Makes the base presenter show a loading dialog during requests for this list.
        return true;
    }
}
