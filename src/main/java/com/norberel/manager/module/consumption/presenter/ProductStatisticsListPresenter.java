/*
 * Loads product statistics through the inherited paging machinery, where the response data is a
 * plain list turned into rows by the inherited handleData(List) overload. getMainActId switches to
 * the per-person action when a patientId is set. doSearch stores a keyword and reloads, and
 * isSeachEnable allows search only in that per-patient case.
 */
package com.norberel.manager.module.consumption.presenter;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.consumption.api.ConsumptionApi;
import com.norberel.manager.module.consumption.api.bean.ProductStatisticsListBean;
import com.norberel.manager.module.consumption.api.request.OrderProductStatistcisPageRequest;
import com.norberel.manager.module.consumption.view.IBaseStatisticsListView;

import java.util.List;

public class ProductStatisticsListPresenter
        extends BaseStatisticsListPresenter<ProductStatisticsListBean, IBaseStatisticsListView<AdapterViewItem<ProductStatisticsListBean>>> {

    @Override
    protected <T> boolean hasData(T response) {
        BaseResponseV5<List<ProductStatisticsListBean>> bean = (BaseResponseV5<List<ProductStatisticsListBean>>) response;

        // An empty or missing data list reports no data; unlike the order and payback lists, there
        // is no summary to update on page 1.
        return CheckUtil.isNotEmpty(bean.getData());
    }

    @Override
    protected <T> void handleData(T response) {
        BaseResponseV5<List<ProductStatisticsListBean>> bean = (BaseResponseV5<List<ProductStatisticsListBean>>) response;

        getView().showLoadResult(handleData(bean.getData()));
    }

    @Override
    protected int getMainActId() {
        // A non-zero patientId selects the per-person product action, otherwise the all-records
        // one.
        return patientId != 0 ? Action.JZ_PRODUCT_STATISTICS_LIST_PERSONAL : Action.JZ_PRODUCT_STATISTICS_LIST;
    }

    @Override
    protected void doRequest() {
        OrderProductStatistcisPageRequest request = generateRequest();

        RequestApiUtil.getRestApiV5(ConsumptionApi.class).doProductStatisticsListRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getDateFilterLabel() {
        return "确认出库日期";
    }

    public void doSearch(String keyword) {
        // Stores the keyword in the inherited field and clears isInputing before reloading through
        // the inherited loadData.
        this.keyword = keyword;
        isInputing = false;
        loadData();
    }

    public boolean isSeachEnable() {
        //只有查询患者统计的情况才支持搜索
        return patientId != 0;
    }
}
