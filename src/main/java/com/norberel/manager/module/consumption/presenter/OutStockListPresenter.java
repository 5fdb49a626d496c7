/*
 * Loads out-stock records through the inherited paging machinery, where the response data is a
 * plain list that the inherited handleData(List) turns into view rows. When opened for a specific
 * patient, parseIntent seeds a current-month date range and sets the base class flags around that
 * call in a fixed order. hasData then resets isManualRequest and sets isAutoLoad on each response.
 * doSearch stores a keyword and reloads, and isSearchEnable limits search to the per-patient case.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.consumption.api.ConsumptionApi;
import com.norberel.manager.module.consumption.api.bean.OutStockRecordBean;
import com.norberel.manager.module.consumption.api.request.OrderProductStatistcisPageRequest;
import com.norberel.manager.module.consumption.view.IBaseStatisticsListView;

import java.util.Calendar;
import java.util.List;

public class OutStockListPresenter
        extends BaseStatisticsListPresenter<OutStockRecordBean, IBaseStatisticsListView<AdapterViewItem<OutStockRecordBean>>> {
    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
        //查询患者的出库记录
        if (patientId > 0) {
            //默认展示当前月的日期
            String endDate = TimeUtil.getInstance().getStandardDate("yyyy-MM-dd");
            // Same month-start calculation as the container: on the 17th the offset is -16, giving
            // the 1st of the month.
            String startDate = TimeUtil.getInstance().dateAdd(1 - TimeUtil.getInstance().getCurrentDay(), endDate, null, Calendar.DATE);

            // isSelectDate and isManualRequest are raised before onDateSelected runs; afterwards
            // isAutoLoad is lowered and isSelectDate cleared, so only that one call sees the
            // raised isSelectDate.
            isSelectDate = true;
            isManualRequest = true;
            onDateSelected(startDate, endDate);
            isAutoLoad = false;
            isSelectDate = false;
        }
    }

    @Override
    protected <T> boolean hasData(T response) {
        // Every response sets isManualRequest back to false and isAutoLoad back to true, whatever
        // parseIntent set.
        isManualRequest = false;
        isAutoLoad = true;
        BaseResponseV5<List<OutStockRecordBean>> bean = (BaseResponseV5<List<OutStockRecordBean>>) response;

        return CheckUtil.isNotEmpty(bean.getData());
    }

    @Override
    protected <T> void handleData(T response) {
        BaseResponseV5<List<OutStockRecordBean>> bean = (BaseResponseV5<List<OutStockRecordBean>>) response;
        // Delegates row building to the inherited handleData(List) overload and shows its result.
        getView().showLoadResult(handleData(bean.getData()));
    }

    @Override
    protected int getMainActId() {
        // A non-zero patientId selects the per-person out-stock action, otherwise the all-records
        // one.
        return patientId != 0 ? Action.JZ_OUTSTOCK_STATISTICS_LIST_PERSONAL : Action.JZ_OUTSTOCK_STATISTICS_LIST;
    }

    @Override
    protected void doRequest() {
        OrderProductStatistcisPageRequest request = generateRequest();

        RequestApiUtil.getRestApiV5(ConsumptionApi.class).doOutStockStatisticsListRequest(request)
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

    public boolean isSearchEnable() {
        //只有查询患者统计的情况才支持搜索
        return patientId != 0;
    }
}
