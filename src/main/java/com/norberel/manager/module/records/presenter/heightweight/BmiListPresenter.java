/*
 * Loads the height and weight records of one patient page by page and feeds the growing list to
 * the view. parseIntent must run first, because the patient it stores supplies the id for every
 * request. startRefresh and startLoadMore set the page number and then call loadData, and the
 * single callback pair uses that same page number to tell a refresh from a load-more. The
 * accumulated list is kept here and passed to the view in full on each success.
 */
package com.norberel.manager.module.records.presenter.heightweight;

import android.os.Bundle;
import android.widget.Toast;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.api.request.heightweight.BmiPageRequest;
import com.norberel.manager.module.records.fragment.heightweight.HeightWeightFragment;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.records.view.heightweight.IBmiListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取身高体重数据列表
 */
public class BmiListPresenter extends AbstractBasePresenter<IBmiListView>
        implements OnRecordItemClickListerner {
    private PatientBean patientBean;
    /**
     * Page number of the request in flight: 1 means refresh, and anything above 1 means load-more.
     */
    private Integer defaultPageNum = 1;
    /**
     * All records fetched since the last refresh, in arrival order. The view gets this whole list,
     * not just the newest page.
     */
    private List<HwRecordDayBean> list = new ArrayList<>();

    public PatientBean getPatientBean() {
        return patientBean;
    }

    @Override
    public void loadData() {
        getView().showLoading();
        // The patient id comes from the bean that parseIntent stored.
        BmiPageRequest request = new BmiPageRequest(
                defaultPageNum, patientBean.getPatientId());
        RequestApiUtil
                .getRestApiV5(RecordsApi.class)
                .getBmiList(request)
                .enqueue(getCallBack(RecordsAction.GET_HW_RECORD));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // The patient arrives as a serializable extra under the key "params".
        patientBean = (PatientBean) bundle.getSerializable("params");
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        getView().dismissLoading();
        List<HwRecordDayBean> records = ((BaseResponseV5<List<HwRecordDayBean>>) data).getData();
        // A first-page response replaces the old records instead of being appended to them.
        if (defaultPageNum == 1) list.clear();
        // An empty later page leaves the shown list as it is. Only an empty first page shows the
        // no-data message.
        if (records != null && records.size() != 0) {
            list.addAll(records);
            (getView()).setListData(list);
        } else if (defaultPageNum == 1) {
            getView().setNoData("没有更多数据了");
        }
        // Only the indicator that matches the request type is stopped: page 1 stops the refresh,
        // and any other page stops load-more.
        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
    }

    @Override
    public void onFailureCallBack(int errorCode, String errorMessage, String tag) {
        getView().dismissLoading();
        // 无论是刷新还是加载更多时，网络错我们都要关掉，防止死了
        getView().stopRefresh();
        getView().stopLoadMore();
        // The page increment from startLoadMore is undone, so the next load-more asks for the same
        // page again. For example, a failure on page 3 sets the counter back to 2, and the next
        // load-more requests 3.
        if (defaultPageNum > 1) defaultPageNum--;
        Toast.makeText(getContext(), "获取身高体重数据失败", Toast.LENGTH_SHORT).show();
    }

    public void startRefresh() {
        defaultPageNum = 1;
        loadData();
    }

    public void startLoadMore() {
        // The page advances before the request. A failure reverts it in onFailureCallBack.
        defaultPageNum++;
        loadData();
    }

    @Override
    public <T> void onItemClick(T data, int position) {
        // The clicked item and the patient id build the arguments for the height/weight detail
        // screen.
        HwRecordDayListBean item = (HwRecordDayListBean) data;
        CustomerRecordDetailActivity.start(getContext(),
                PatientHealthRecordCategory.CATEGORY_HEIGHTWEIGHT.ordinal(), null,
                HeightWeightFragment.buildArguments(item, patientBean.getPatientId()));
    }
}
