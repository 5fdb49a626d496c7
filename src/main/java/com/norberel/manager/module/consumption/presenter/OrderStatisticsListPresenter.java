/*
 * Loads order statistics page by page, using the request, callback and paging fields it inherits
 * from BaseStatisticsListPresenter. doRequest sends the order statistics request, and each
 * response is handed as an untyped object to hasData and handleData, which cast it to
 * BaseResponseV5<OrderStatisticsListResponse>. On the first page hasData also pushes the summary
 * totals to the view. handleData flattens the orders into adapter rows, placing a date header
 * before each run of orders that share a signing date. Tapping an order opens its detail screen.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.consumption.api.ConsumptionApi;
import com.norberel.manager.module.consumption.api.bean.ConsumptionSummary;
import com.norberel.manager.module.consumption.api.bean.OrderStatisticsBean;
import com.norberel.manager.module.consumption.api.bean.RecordHeaderBean;
import com.norberel.manager.module.consumption.api.request.OrderProductStatistcisPageRequest;
import com.norberel.manager.module.consumption.api.response.OrderStatisticsListResponse;
import com.norberel.manager.module.consumption.view.IOrderStatisticsListView;

import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsListPresenter
        extends BaseStatisticsListPresenter<AdapterViewItem, IOrderStatisticsListView<AdapterViewItem>>
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
    }

    @Override
    protected <T> boolean hasData(T response) {
        BaseResponseV5<OrderStatisticsListResponse> bean = (BaseResponseV5<OrderStatisticsListResponse>) response;
        // The summary is refreshed only on page 1, so loading further pages leaves the totals
        // untouched; a first page with an empty list still updates them before this method returns
        // false.
        if (pageNum == 1) {
            ConsumptionSummary consumptionSummary = bean.getData().getStatistic();
            getView().showStatisticsValue(consumptionSummary.getTotal(), consumptionSummary.getBacked(), consumptionSummary.getUnbacked());
        }

        return CheckUtil.isNotEmpty(bean.getData().getList());
    }

    @Override
    protected <T> void handleData(T response) {
        BaseResponseV5<OrderStatisticsListResponse> bean = (BaseResponseV5<OrderStatisticsListResponse>) response;
        List<OrderStatisticsBean> list = bean.getData().getList();
        List<AdapterViewItem> dataList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            OrderStatisticsBean orderStatisticsBean = list.get(i);
            // A header is added before the first row of each page and wherever the signing date
            // differs from the previous row's, so dates A, A, B give header A, row, row, header B,
            // row. Only neighbouring rows are compared, so a date that recurs later, or continues
            // from the previous page, gets another header.
            if (i == 0 || !TextUtils.equals(orderStatisticsBean.getHtDate(), list.get(i - 1).getHtDate())) {
                RecordHeaderBean recordHeaderBean = new RecordHeaderBean();
                recordHeaderBean.setContent(orderStatisticsBean.getHtDate());
                // Header and value rows are told apart by the RecordLayoutType ordinal stored in
                // each AdapterViewItem.
                AdapterViewItem adapterViewItem = new AdapterViewItem(RecordLayoutType.TYPE_CATEGORY.ordinal(), recordHeaderBean);
                dataList.add(adapterViewItem);
            }
            dataList.add(new AdapterViewItem(RecordLayoutType.TYPE_VALUE.ordinal(), orderStatisticsBean));
        }

        getView().showLoadResult(dataList);
    }

    @Override
    protected int getMainActId() {
        // A non-zero patientId switches the request to the per-person action id; 0 means the
        // statistics for all records.
        return patientId != 0 ? Action.JZ_ORDER_STATISTICS_LIST_PERSONALE : Action.JZ_ORDER_STATISTICS_LIST;
    }

    @Override
    protected void doRequest() {
        OrderProductStatistcisPageRequest request = generateRequest();

        // The callback is keyed by the request's action id, which generateRequest presumably fills
        // from getMainActId.
        RequestApiUtil.getRestApiV5(ConsumptionApi.class).doOrderStatisticsListRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void onItemClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        OrderStatisticsBean bean = (OrderStatisticsBean) item.getT();
        // Rows without a positive order id are ignored, so no detail screen opens for them.
        if (StringUtil.StrTrimInt(bean.getHtId()) <= 0) {
            return;
        }
        /*订单记录详情*/
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", bean.getHtId());
        bundle.putString("clientName", bean.getCustomerTitle());
        bundle.putString("pageTitle", bean.getCustomerTitle());
        // Opens page 3 of the shared fragment container, passing the order id and the customer
        // name as both the client name and the page title.
        CommonFragmentContainerActivity.start(getContext(), 3, bundle);
    }

    @Override
    public boolean onItemLongClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        // Returns false, so a long press is not consumed and triggers nothing here.
        return false;
    }

    @Override
    protected String getDateFilterLabel() {
        return "签单日期";
    }
}
