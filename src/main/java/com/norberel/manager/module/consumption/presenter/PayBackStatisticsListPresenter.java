/*
 * Loads payback statistics page by page through the inherited paging machinery. The response data
 * is a PayBackStatisticsBean that holds both a grand total and the record list. On the first page
 * hasData pushes the total to the view. handleData groups the records under "回款日期：" header rows,
 * comparing dates only after formatting them. Unlike the other list presenters it has a single
 * action id and no per-patient variant.
 */
package com.norberel.manager.module.consumption.presenter;

import android.text.TextUtils;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.consumption.api.ConsumptionApi;
import com.norberel.manager.module.consumption.api.bean.PayBackListBean;
import com.norberel.manager.module.consumption.api.bean.PayBackStatisticsBean;
import com.norberel.manager.module.consumption.api.bean.RecordHeaderBean;
import com.norberel.manager.module.consumption.api.request.OrderProductStatistcisPageRequest;
import com.norberel.manager.module.consumption.view.IPayBackStatisticsListView;

import java.util.ArrayList;
import java.util.List;

public class PayBackStatisticsListPresenter
        extends BaseStatisticsListPresenter<PayBackListBean, IPayBackStatisticsListView> {

    @Override
    protected <T> boolean hasData(T response) {
        BaseResponseV5<PayBackStatisticsBean> bean = (BaseResponseV5<PayBackStatisticsBean>) response;
        PayBackStatisticsBean serviceStatistics = bean.getData();
        // The total is shown only for page 1, so later pages do not overwrite it; an empty first
        // page still shows the total before returning false.
        if (pageNum == 1) {
            getView().showStatisticsValue(serviceStatistics.getTotal());
        }

        return CheckUtil.isNotEmpty(bean.getData().getList());
    }

    @Override
    protected <T> void handleData(T response) {
        BaseResponseV5<PayBackStatisticsBean> bean = (BaseResponseV5<PayBackStatisticsBean>) response;

        List<PayBackListBean> list = bean.getData().getList();
        List<AdapterViewItem> dataList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            PayBackListBean orderStatisticsBean = list.get(i);
            // The first record of every page always gets a header; later records get one only when
            // their formatted payback date differs from the previous record's, so dates D1, D1, D2
            // give header, row, row, header, row.
            if (i == 0) {
                RecordHeaderBean recordHeaderBean = new RecordHeaderBean("回款日期：");
                recordHeaderBean.setContent(TimeUtil.getInstance().formatDate2(orderStatisticsBean.getHkDate()));
                AdapterViewItem adapterViewItem = new AdapterViewItem(RecordLayoutType.TYPE_CATEGORY.ordinal(), recordHeaderBean);
                dataList.add(adapterViewItem);
            } else {
                // Both dates pass through formatDate2 before comparison, so two raw values that
                // format to the same text share one header.
                String pre = TimeUtil.getInstance().formatDate2(list.get(i - 1).getHkDate());
                if (!TextUtils.equals(TimeUtil.getInstance().formatDate2(orderStatisticsBean.getHkDate()), pre)) {
                    RecordHeaderBean recordHeaderBean = new RecordHeaderBean("回款日期：");
                    recordHeaderBean.setContent(TimeUtil.getInstance().formatDate2(orderStatisticsBean.getHkDate()));
                    AdapterViewItem adapterViewItem = new AdapterViewItem(RecordLayoutType.TYPE_CATEGORY.ordinal(), recordHeaderBean);
                    dataList.add(adapterViewItem);
                }
            }

            dataList.add(new AdapterViewItem(RecordLayoutType.TYPE_VALUE.ordinal(), orderStatisticsBean));
        }

        getView().showLoadResult(dataList);
    }

    @Override
    protected int getMainActId() {
        // Always uses the all-records payback action, regardless of patientId.
        return Action.JZ_PAYBACK_STATISTICS_LIST;
    }

    @Override
    protected void doRequest() {
        OrderProductStatistcisPageRequest request = generateRequest();

        RequestApiUtil.getRestApiV5(ConsumptionApi.class).doPayBackStatisticsListRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getDateFilterLabel() {
        // Returns null as the date filter label.
        return null;
    }
}
