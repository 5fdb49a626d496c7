/*
 * Loads a patient's blood sugar records page by page and turns each page into one flat list in
 * which date-header rows come before the record rows for that day. doRequest sends the patient id
 * and the current pageNum. A response whose tag passes isTagMatch and whose list passes hasData
 * goes to handleData, which builds the rows and hands them to the view. Clicking a row opens the
 * record detail screen for that record.
 */
package com.norberel.manager.module.records.presenter.sugar;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.api.request.sugar.SugarValueListRequestBean;
import com.norberel.manager.module.records.api.response.SugarValueListResponseBean;
import com.norberel.manager.module.records.fragment.sugar.SugarRecordFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.ArrayList;
import java.util.List;

public class SugarRecordListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<DateGroupRecordBean<SugarValueBean>>> {
    private int patientId;

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
        if (isBundleEmpty(bundle)) {
            return;
        }
        // Defaults to 0 when the bundle has no "userid" key.
        patientId = bundle.getInt("userid", 0);
    }

    @Override
    protected <T> boolean hasData(T t) {
        // A missing or empty record list counts as no data.
        return !CheckUtil.isEmpty(((SugarValueListResponseBean) t).getRecordList());
    }

    @Override
    protected <T> void handleData(T t) {
        SugarValueListResponseBean responseBean = (SugarValueListResponseBean) t;
        List<SugarValueBean> sugarValueBeans = responseBean.getRecordList();
        List<DateGroupRecordBean<SugarValueBean>> dateGroupRecordBeans = new ArrayList<>(sugarValueBeans.size());
        for (int i = 0; i < sugarValueBeans.size(); i++) {
            // The record date is set before any comparison, so when the next iteration reads
            // getRecordDate on this bean it finds the value already filled in.
            sugarValueBeans.get(i).setRecordDate(TimeUtil.getInstance().formatDate2(sugarValueBeans.get(i).getTime()));
            SugarValueBean sugarValueBean = sugarValueBeans.get(i);
            // A header is added for the first record and whenever the day changes from the
            // previous record. For example, records on days A, A, B give header A, item, item,
            // header B, item. Grouping only works if the server returns records ordered by day.
            // Because i restarts at 0 for every page, each page starts with a header even when it
            // continues the previous page's day.
            if (i == 0) {
                DateGroupRecordBean<SugarValueBean> dateHeaderBean = new DateGroupRecordBean<SugarValueBean>().buildDateCategoryBean(sugarValueBean.getTime(), DateGroupHandleUtil.formatTimeWeek(sugarValueBean.getRecordDate()));
                dateGroupRecordBeans.add(dateHeaderBean);
            } else {
                String previousDate = sugarValueBeans.get(i - 1).getRecordDate();
                if (!sugarValueBean.getRecordDate().equals(previousDate)) {
                    DateGroupRecordBean<SugarValueBean> dateHeaderBean = new DateGroupRecordBean<SugarValueBean>().buildDateCategoryBean(sugarValueBean.getTime(),DateGroupHandleUtil.formatTimeWeek(sugarValueBean.getRecordDate()));
                    dateGroupRecordBeans.add(dateHeaderBean);
                }
            }
            DateGroupRecordBean<SugarValueBean> dateItemBean = new DateGroupRecordBean<SugarValueBean>().buildSubItemBean(sugarValueBean);
            // Each item row also carries its own hour and minute for display.
            dateItemBean.setRecordTimeHM(DateGroupHandleUtil.changeTimeFormat2HM(sugarValueBean.getTime()));
            dateGroupRecordBeans.add(dateItemBean);
        }
        mViewRef.get().showLoadResult(dateGroupRecordBeans);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Responses are matched by the list action's id as a tag suffix.
        return tag.endsWith(String.valueOf(RecordsAction.GET_SUGARVALUE_LIST));
    }

    @Override
    protected void doRequest() {
        SugarValueListRequestBean requestBean = new SugarValueListRequestBean();
        requestBean.setType(1);
        requestBean.setPatientId(patientId);
        requestBean.setPage(pageNum);
        RequestApiUtil.getRestApiV4(RecordsApi.class).getSugarRecordList(requestBean).enqueue(getCallBack(requestBean.getActId()));
    }

    @Override
    protected String getNoDataTips(String tips) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errorCode, String errorMsg) {
        // For error code 40005 the server's own message is shown; any other code shows the generic
        // no-data text.
        switch (errorCode) {
            case 40005:
                return errorMsg;
            default:
                return getString(R.string.text_common_no_data);
        }
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
        MyUtil.showLog("com.norberel.manager.module.records.presenter.sugar.SugarRecordListPresenter.onItemClick.[obj, position = "+position+"; "+t);
        try {
            // The raw cast fails for an item that is not a DateGroupRecordBean; the catch below
            // prints that failure instead of crashing.
            SugarValueBean sugarValueBean = ((DateGroupRecordBean<SugarValueBean>) t).getT();
            // Opens the same detail screen with the same arguments as
            // SugarRecordTablePresenter.goEditSugarRecord, so both list and table lead to the edit
            // screen.
            CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_SUGAR.ordinal(), null, SugarRecordFragment.buildArguments(patientId, sugarValueBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    public boolean isLazyMode() {
        return true;
    }
}
