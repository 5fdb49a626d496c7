/*
 * Loads a patient's sport records page by page and flattens them into one list of date headers and
 * record rows. parseIntent takes the patient id from "userid", and doRequest sends it with the
 * current page through the v5 API. handleData turns each day into a TYPE_CATEGORY header followed
 * by one TYPE_VALUE row per record, whose date and time are split out of the record's start time.
 * Clicking a row opens the record detail screen for the sport category.
 */
package com.norberel.manager.module.records.presenter.sport;

import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sport.DailySportRecordList;
import com.norberel.manager.module.records.api.bean.sport.DateGroupSportRecordBean;
import com.norberel.manager.module.records.api.bean.sport.SportRecordBean;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 运动记录列表
 */
public class SportRecordListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<DateGroupSportRecordBean>> {

    /**
     * Patient whose records are listed, taken from the "userid" extra.
     */
    private int mPatientId;

    @Override
    public void parseIntent(Bundle bundle) {
        if (isBundleEmpty(bundle)) return;
        mPatientId = bundle.getInt("userid");
    }

    @Override
    protected <T> boolean hasData(T data) {
        BaseResponseV5<List<DailySportRecordList>> response = (BaseResponseV5<List<DailySportRecordList>>) data;
        List<DailySportRecordList> headHealthList = response.getData();

        // A page counts as data when it holds any days, even if every day is empty; such a page
        // produces an empty list in handleData.
        return !CheckUtil.isEmpty(headHealthList);
    }

    @Override
    protected <T> void handleData(T data) {
        BaseResponseV5<List<DailySportRecordList>> response = (BaseResponseV5<List<DailySportRecordList>>) data;
        List<DailySportRecordList> headHealthList = response.getData();

        // Sized for one header plus one row per day; the list grows when a day has more records.
        List<DateGroupSportRecordBean> list = new ArrayList<>(headHealthList.size() * 2);
        for (DailySportRecordList bean : headHealthList) {
            List<SportRecordBean> recordSportList = bean.getRecordSportList();
            // A day with no records adds no header, so a header is never left without rows.
            if (CheckUtil.isEmpty(recordSportList)) continue;// 防止没数据的情况
            DateGroupSportRecordBean type = new DateGroupSportRecordBean();
            type.setLayoutType(RecordLayoutType.TYPE_CATEGORY);
            type.setRecordDate(bean.getRecordDate());
            type.setRecordWeek(bean.getRecordWeek());
            list.add(type);
            for (SportRecordBean sportRecordBean : recordSportList) {
                DateGroupSportRecordBean record = new DateGroupSportRecordBean();
                record.setRecord(sportRecordBean);
                // Date and time come from the same startTime string, giving "yyyy-MM-dd" and
                // "HH:mm" parts for the row.
                record.setRecordDate(DateGroupHandleUtil.changeTimeFormat2YMD(sportRecordBean.getStartTime()));
                record.setRecordTimeHM(DateGroupHandleUtil.changeTimeFormat2HM(sportRecordBean.getStartTime()));
                record.setLayoutType(RecordLayoutType.TYPE_VALUE);
                list.add(record);
            }
        }

        mViewRef.get().showLoadResult(list);
    }


    @Override
    protected boolean isTagMatch(String tag) {
        // Matches any tag ending with the decimal value of GET_SPORTRECORD_LIST.
        return tag.endsWith(String.valueOf(RecordsAction.GET_SPORTRECORD_LIST));
    }

    @Override
    protected void doRequest() {
        PageRequest request = new PageRequest(RecordsAction.GET_SPORTRECORD_LIST);
        request.setPage(pageNum);
        request.setPatientId(mPatientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getSportRecordList(request)
                .enqueue(getCallBack(RecordsAction.GET_SPORTRECORD_LIST));
    }

    @Override
    protected String getNoDataTips(String msg) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errorCode, String message) {
        // For error code 40005 the server's message is shown; every other failure shows the
        // generic no-data text.
        if (errorCode == 40005) return message;
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected <T> void onItemClick(T object, int position) {
        DateGroupSportRecordBean bean = (DateGroupSportRecordBean) object;
        // Passes the sport category's ordinal, the patient id and the row's record to the detail
        // activity.
        CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_SPORT.ordinal(), mPatientId, bean.getRecord());
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }
}
