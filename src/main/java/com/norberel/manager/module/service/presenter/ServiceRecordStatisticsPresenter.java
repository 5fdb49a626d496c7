/*
 * Loads a paged list of service-record statistics into a pull-to-refresh, load-more list and opens
 * a record when it is tapped. parseIntent may store a filter; doRequest copies that filter and the
 * inherited pageNum into a request and enqueues it with a callback keyed by the request's act id.
 * For each response, hasData checks the page for records and handleData turns it into adapter
 * items. The first page gets a type 1 header that shows the patient and service totals, and every
 * page gets one type 0 item per record. Taps arrive through the adapter listener overload, which
 * opens the record's detail screen.
 */
package com.norberel.manager.module.service.presenter;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.service.activity.AddOrCheckServiceRecordActivity;
import com.norberel.manager.module.service.api.ServiceApi;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.service.api.request.ServiceRecordStatisticsRequest;
import com.norberel.manager.module.service.api.response.ServiceRecordPageList;
import com.norberel.manager.module.service.api.response.ServiceRecordStatisticsBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordStatisticsPresenter extends
        AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem>> implements
        BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Filter used to narrow the request. It stays null when the launching bundle carries none, and
     * doRequest then sends only the page number.
     */
    private ServiceRecordStatisticsFilter mParamsRequest;

    @Override
    public void parseIntent(Bundle bundle) {
        if (!isBundleEmpty(bundle)) {
            // The filter is nested: the outer bundle holds a "params" bundle, and that bundle's
            // "content" entry is the parcelable filter. If either level is missing, the field
            // stays null.
            Bundle params = bundle.getBundle("params");
            if (params != null) {
                mParamsRequest = params.getParcelable("content");
            }
        }
    }

    @Override
    protected <T> boolean hasData(T t) {
        // Casts the generic response to the statistics envelope. A page list that is missing, or
        // that has an empty record list, counts as no data even when the totals are present.
        ServiceRecordPageList pageData = ((BaseResponseV5<ServiceRecordStatisticsBean>) t)
                .getData().getPageList();
        return pageData != null && CheckUtil.isNotEmpty(pageData.getList());
    }

    @Override
    protected <T> void handleData(T t) {
        final BaseResponseV5<ServiceRecordStatisticsBean> baseResponse =
                (BaseResponseV5<ServiceRecordStatisticsBean>) t;
        final ServiceRecordStatisticsBean result = baseResponse.getData();
        List<ServiceRecordBean> serviceRecordList = result.getPageList().getList();
        // The capacity is the record count plus one, which leaves room for the header row on the
        // first page.
        List<AdapterViewItem> dataAdapterItems = new ArrayList<>(serviceRecordList.size() + 1);
        // 头部合计项 (first page only: later pages are appended below it)
        AdapterViewItem<String> item = new AdapterViewItem<>(1);
        // The header text is built on every page, patient count first and service count second,
        // but only the pageNum == 1 branch adds it.
        item.setT(String.format("合计：%d个客户，%d次服务记录",
                result.getPatientCount(), result.getServiceCount()));
        if (pageNum == 1) {
            dataAdapterItems.add(item);
        }

        // Wraps each record as view type 0 and keeps the server's order. This separates records
        // from the type 1 header string.
        serviceRecordList.stream().map(r ->
                new AdapterViewItem<ServiceRecordBean>(0, r)
        ).forEach(dataAdapterItems::add);
        getView().showLoadResult(dataAdapterItems);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Accepts only results tagged with the statistics-list action.
        return isTagMatch(tag, Action.GET_SERVICE_RECORD_STATISTICS_LIST);
    }

    @Override
    protected void doRequest() {
        ServiceRecordStatisticsRequest request = new ServiceRecordStatisticsRequest();
        // pageNum is inherited paging state. handleData reads the same value to decide whether to
        // add the header.
        request.setPage(pageNum);
        if (mParamsRequest != null) {
            request.setCondition(mParamsRequest.getCondition());
            request.setEndTime(mParamsRequest.getEndTime());
            request.setStartTime(mParamsRequest.getStartTime());
            request.setMemberId(mParamsRequest.getMemberId());
            request.setOrgId(mParamsRequest.getOrgId());
            request.setTimes(mParamsRequest.getTimes());
            request.setPatientTypes(mParamsRequest.getPatientTypes());
        }
        // The callback is keyed by the request's own act id, so the response can be matched back
        // to this request.
        RequestApiUtil.getRestApiV5(ServiceApi.class)
                .getServiceRecordStatisticsList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    /**
     * Does nothing. Item taps reach this presenter through the adapter listener method further
     * down.
     */
    @Override
    protected <T> void onItemClick(T t, int position) {
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String message) {
        // For error code 40005 the server's own message is shown as the empty-state text. Every
        // other code falls back to the generic no-data string.
        switch (code) {
            case 40005: {
                return message;
            }
            default: {
                return getString(R.string.text_common_no_data);
            }
        }
    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder holder, int position,
                            AdapterViewItem item) {
        // Takes the tapped item's payload as the record and opens the add/check screen with it,
        // passing null as the third argument.
        ServiceRecordBean bean = (ServiceRecordBean) item.getT();
        AddOrCheckServiceRecordActivity.start(getContext(), bean, null);
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position,
                                   AdapterViewItem t) {
        // Returns false, so long presses are not consumed.
        return false;
    }
}
