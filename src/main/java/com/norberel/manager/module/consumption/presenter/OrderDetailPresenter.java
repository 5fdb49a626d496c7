/*
 * Loads one order by id and flattens the response into a single typed row list for a
 * pull-to-refresh view. parseIntent stores the order id, and doRequest sends an OrderDetailRequest
 * through ConsumptionApi with a callback tagged by JZ_OrderDetail, which isTagMatch also checks.
 * The base class then calls hasData, which always accepts, and handleData. handleData emits the
 * order summary, a header, the product rows, a second header and the outbound detail rows.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.consumption.api.ConsumptionApi;
import com.norberel.manager.module.consumption.api.bean.OrderDetailBean;
import com.norberel.manager.module.consumption.api.bean.OutBoundDetailBean;
import com.norberel.manager.module.consumption.api.bean.OutStockDetailBean;
import com.norberel.manager.module.consumption.api.bean.ProductStatisticsListBean;
import com.norberel.manager.module.consumption.api.request.OrderDetailRequest;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem>> {

    private Integer orderId;

    @Override
    public void parseIntent(Bundle intent) {
        if (!isBundleEmpty(intent)) {
            // getInt returns 0 when the key is missing. An empty bundle leaves orderId null, and
            // the request is still built with it.
            orderId = intent.getInt("orderId");
        }
    }

    @Override
    protected boolean isTagMatch(String s) {
        return isTagMatch(s, getMainAction());
    }

    @Override
    protected <T> boolean hasData(T t) {
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderDetailPresenter.hasData.[t] "+t);
        return true;
    }

    @Override
    protected <T> void handleData(T t) {
        // The callback must deliver a BaseResponseV5 carrying an OrderDetailBean; a null data
        // object would fail at getOrder below.
        BaseResponseV5<OrderDetailBean> response = (BaseResponseV5<OrderDetailBean>) t;
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderDetailPresenter.handleData.[t] "+response);
        OrderDetailBean data = response.getData();

        List<AdapterViewItem> list = new ArrayList();
        // Row types: 2 is the order summary, 1 is a header carrying a string, 3 is a product row
        // and 5 is an outbound detail row.
        list.add(new AdapterViewItem(2, data.getOrder()));
        AdapterViewItem item = new AdapterViewItem(1);
        item.setT("产品明细");
        list.add(item);
        List<ProductStatisticsListBean> products = data.getProducts();
        if (CheckUtil.isNotEmpty(products)) {
            for (ProductStatisticsListBean statisticsListBean : products) {
                list.add(new AdapterViewItem(3, statisticsListBean));
            }
        }

        // Both headers are added even when their lists are empty, so the view always shows both
        // sections.
        item = new AdapterViewItem(1);
        item.setT("出库明细");
        list.add(item);
        List<OutStockDetailBean> leaveStorage = data.getLeaveStorage();
        if (CheckUtil.isNotEmpty(leaveStorage)) {
            // Each outbound record expands into one row per detail. For example, records with 3
            // and 1 details give 4 type-5 rows, each tagged with its parent record's primary info
            // through setOutStock.
            for (OutStockDetailBean outStock : leaveStorage) {

                List<ProductStatisticsListBean> details = outStock.getDetails();
                if (CheckUtil.isNotEmpty(details)) {
                    for (ProductStatisticsListBean detail : details) {

                        OutBoundDetailBean outBoundDetailBean = new OutBoundDetailBean(detail);
                        outBoundDetailBean.setOutStock(outStock.getPrimary());
                        list.add(new AdapterViewItem(5, outBoundDetailBean));
                    }
                }
            }
        }

        getView().showLoadResult(list);
    }

    @Override
    protected void doRequest() {
        OrderDetailRequest request = new OrderDetailRequest(orderId);
        RequestApiUtil.getRestApiV5(ConsumptionApi.class).doOrderDetailRequest(request).enqueue(getCallBack(getMainAction()));
    }

    @Override
    protected String getNoDataTips(String msg) {
        return "数据异常，未能查找到对应合同订单";
    }

    @Override
    protected String getNoDataFailureTips(int statusCode, String msg) {
        // Status 40005 shows the server's message. Any other status falls back to the fixed
        // missing-order text from getNoDataTips.
        return statusCode != 40005 ? getNoDataTips(msg) : msg;
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    /**
     * A single action id serves both the request callback tag and response matching, so the two
     * must stay the same.
     */
    private int getMainAction() {
        return Action.JZ_OrderDetail;
    }
}
