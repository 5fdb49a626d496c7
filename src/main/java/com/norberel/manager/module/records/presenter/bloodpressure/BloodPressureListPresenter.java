/*
 * Loads a patient's blood pressure records page by page and shows them as one flat list in which
 * each day's records are preceded by a date header row. doRequest sends the current page number
 * and patient id, and the callback is keyed by the request's act id. isTagMatch accepts only
 * responses tagged with the paged blood pressure action. hasData reports whether a response holds
 * any day entries, and handleData turns the days into header and value rows for the view. Tapping
 * a row opens the edit screen for that record.
 */
package com.norberel.manager.module.records.presenter.bloodpressure;

import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.bean.BaseGroupItemBean;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureDailyBean;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.api.request.bloodpressure.BloodPressurePageRequest;
import com.norberel.manager.module.records.fragment.bloodpressure.BloodPressureFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureListPresenter
        extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<BaseGroupItemBean<BloodPressureRecordBean>>> {
    /**
     * Read from the bundle key "userid" and 0 when it is absent; sent with every page request and
     * handed on to the edit screen.
     */
    private int patientId;

    int sourceType = -1;

    @Override
    public void parseIntent(Bundle bundle) {
        // With no bundle, patientId stays 0 and requests go out with that id.
        if (isBundleEmpty(bundle)) {
            return;
        }
        patientId = bundle.getInt("userid", 0);
    }

    @Override
    protected <T> boolean hasData(T t) {
        // Unchecked cast that relies on the callback carrying the response of
        // getBloodPressureListByPage.
        BaseResponseV5<List<BloodPressureDailyBean>> response = (BaseResponseV5<List<BloodPressureDailyBean>>) t;
        return CheckUtil.isNotEmpty(response.getData());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<List<BloodPressureDailyBean>> response = (BaseResponseV5<List<BloodPressureDailyBean>>) t;
        List<BloodPressureDailyBean> bloodPressureDailyList = response.getData();
        int bloodSize = bloodPressureDailyList.size();
        // The capacity is only the day count; the list grows beyond it, since each non-empty day
        // adds one header plus one row per record.
        List<BaseGroupItemBean<BloodPressureRecordBean>> data = new ArrayList<>(bloodSize);

        // 遍历天数, 外循环控制展示的天数
        for (int i = 0; i < bloodPressureDailyList.size(); i++) {
            BloodPressureDailyBean daily = bloodPressureDailyList.get(i);
            List<BloodPressureRecordBean> itemList = daily.getRecordList();
            // 遍历每天的血压记录 内循环 控制一天中的所有记录
            if (CheckUtil.isNotEmpty(itemList)) {
                for (int listIndex = 0; listIndex < itemList.size(); listIndex++) {
                    BaseGroupItemBean<BloodPressureRecordBean> baseGroupItemBean = new BaseGroupItemBean<>();
                    BloodPressureRecordBean recordBean = itemList.get(listIndex);
                    // Each record gets its day's date and week copied in, so a single bean can
                    // draw the header and be passed alone to the edit screen.
                    recordBean.setRecordDate(bloodPressureDailyList.get(i).getRecordDate());
                    recordBean.setRecordWeek(bloodPressureDailyList.get(i).getRecordWeek());
                    // Derives the record's hour-minute text from its full record time for the
                    // value row.
                    recordBean.setRecordTimeHM(DateGroupHandleUtil.changeTimeFormat2HM(recordBean.getRecordTime()));

                    // 一天中第一条数据前额外插入一条分类（日期）项
                    if (listIndex == 0) {
                        // The header shares the same record bean as the day's first value row and
                        // differs only in layout type; for example, days with 2 and 3 records give
                        // 7 items: H, V, V, H, V, V, V.
                        BaseGroupItemBean<BloodPressureRecordBean> categoryItemBean = new BaseGroupItemBean<>();
                        categoryItemBean.setT(recordBean);
                        categoryItemBean.setLayoutType(RecordLayoutType.TYPE_CATEGORY);
                        data.add(categoryItemBean);
                    }

                    baseGroupItemBean.setT(recordBean);
                    baseGroupItemBean.setLayoutType(RecordLayoutType.TYPE_VALUE);
                    data.add(baseGroupItemBean);
                }
            }
        }
        // Days with a null or empty record list add nothing, so the view can receive an empty list
        // even though hasData was true.
        getView().showLoadResult(data);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Matches by suffix, so any tag ending in the action code's digits is accepted.
        return tag.endsWith(String.valueOf(RecordsAction.GET_BLOODPRESSURE_LIST_BYPAGE));
    }

    @Override
    protected void doRequest() {
        // pageNum is inherited state, so the same presenter requests whichever page the base class
        // is on.
        BloodPressurePageRequest request = new BloodPressurePageRequest(pageNum);
        request.setPatientId(patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getBloodPressureListByPage(request)
                .enqueue(getCallBack(request.getActId()));

    }

    @Override
    protected String getNoDataTips(String tips) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errorCode, String tips) {
        // Only error code 40005 shows the server's own message; every other code falls back to the
        // generic no-data text.
        return errorCode!=40005 ? getString(R.string.text_common_no_data) : tips;
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    public boolean isLazyMode() {
        return true;
    }


    @Override
    protected <T> void onItemClick(T t, int pos) {
        MyUtil.showLog("com.norberel.manager.module.records.presenter.bloodpressure..onItemClick.[t, position] " + t);
        // Header and value rows hold the same bean, so either kind resolves to the record of that
        // row's day.
        BaseGroupItemBean<BloodPressureRecordBean> itemBean = (BaseGroupItemBean<BloodPressureRecordBean>) t;
        // Opens the blood pressure edit screen with arguments built from the record and the
        // patient id.
        CustomerRecordDetailActivity.start(getContext(),
                PatientHealthRecordCategory.CATEGORY_BLOODPRESSURE.ordinal(),
                "编辑血压",
                BloodPressureFragment.buildArguments(itemBean.getT(), patientId)
        );
    }
}
