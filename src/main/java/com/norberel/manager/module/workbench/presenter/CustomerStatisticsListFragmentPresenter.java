/*
 * Loads customer statistics for one category and time period and turns the response into flat list
 * rows: one row per department, then a "直管人员" header row followed by one row per person. The
 * category and period come from the fragment arguments in parseIntent; doRequest builds the
 * request from them plus the drill-down level and pid. A click on a row with a code and a positive
 * count stores that row's level and id, then reruns doRequest, so the same list is replaced with
 * the next level down.
 */
package com.norberel.manager.module.workbench.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.workbench.api.WorkBenchApi;
import com.norberel.manager.module.workbench.api.bean.Department;
import com.norberel.manager.module.workbench.api.bean.Person;
import com.norberel.manager.module.workbench.api.bean.StatisticsItemBean;
import com.norberel.manager.module.workbench.api.request.WorkBenchStatisticsRequest;
import com.norberel.manager.module.workbench.api.response.StatisticsResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomerStatisticsListFragmentPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<StatisticsItemBean>> {


    private int mCustomerCategory;//客户统计类型
    private int mTimePeriod;//时间范围

    @Override
    public void parseIntent(Bundle params) {
        super.parseIntent(params);
        if (!isBundleEmpty(params)) {
            mCustomerCategory = params.getInt("id");
            // The stored period is one more than the argument: a fragment created with timePeriod
            // 0 sends type 1, and a missing "type" also sends 1.
            mTimePeriod = params.getInt("type", 0) + 1;
            MyUtil.showLog("com.norberel.manager.module.workbench.presenter.CustomerStatisticsListFragmentPresenter.parseIntent.[params]");
        }

    }

    @Override
    protected <T> boolean hasData(T t) {
        BaseResponseV5 baseResponseV5 = (BaseResponseV5) t;
        return baseResponseV5.getData() != null
                && (CheckUtil.isNotEmpty(((StatisticsResponse) baseResponseV5.getData()).getDepartments())
                || CheckUtil.isNotEmpty(((StatisticsResponse) baseResponseV5.getData()).getPersons()));
    }

    @Override
    protected <T> void handleData(T t) {
        MyUtil.showLog("com.norberel.manager.module.workbench.presenter.CustomerStatisticsListFragmentPresenter.handleData.[t]" + t);
        // The list is cleared before rebuilding because each response, including a drill-down,
        // replaces all rows rather than adding to them.
        getView().clearDataList();
        BaseResponseV5 baseResponseV5 = (BaseResponseV5) t;
        final List<StatisticsItemBean> dataList = new ArrayList<>(2);

        // Department rows keep code and level, which onItemClick needs to drill down; the casts
        // rely on this presenter only issuing the statistics request.
        List<Department> departments = ((StatisticsResponse) baseResponseV5.getData()).getDepartments();
        if (CheckUtil.isNotEmpty(departments)) {
            for (int i = 0; i < departments.size(); i++) {
                Department department = departments.get(i);
                StatisticsItemBean statisticsItemBean = new StatisticsItemBean();

                statisticsItemBean.setCode(department.getCode());
                statisticsItemBean.setDataId(department.getDataId());
                statisticsItemBean.setLevel(department.getLevel());
                statisticsItemBean.setName(department.getName());
                statisticsItemBean.setNum(department.getNum());

                dataList.add(statisticsItemBean);
            }
        }
        List<Person> persons = ((StatisticsResponse) baseResponseV5.getData()).getPersons();
        if (CheckUtil.isNotEmpty(persons)) {
            // The header row gets only a name, and person rows get no code or level either, so
            // neither can drill down, since onItemClick requires a non-empty code.
            StatisticsItemBean statisticsItemBean = new StatisticsItemBean();
            statisticsItemBean.setName("直管人员");
            dataList.add(statisticsItemBean);
            for (int i = 0; i < persons.size(); i++) {
                Person person = persons.get(i);
                StatisticsItemBean personItemBean = new StatisticsItemBean();
                personItemBean.setDataId(person.getDataId());
                personItemBean.setName(person.getName());
                personItemBean.setNum(person.getNum());

                dataList.add(personItemBean);
            }
        }
        ((IRefreshLoadMoreView<StatisticsItemBean>) getView()).showLoadResult(dataList);
    }

    @Override
    protected String getNoDataTips(String errorTip) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int _code, String errorTip) {
        // Only failure code 40005 shows the server's own message; every other failure shows the
        // generic no-data text.
        if (_code == 40005) {
            return errorTip;
        }
        return getNoDataTips(errorTip);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return true;
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    /**
     * Drill-down position sent with every request: both stay unset for the first load, and each
     * qualifying click overwrites them, so only the latest level is kept, not a path back up.
     */
    private String level;
    private Integer pid;

    @Override
    protected void doRequest() {
        getView().showLoading();
        WorkBenchStatisticsRequest request = new WorkBenchStatisticsRequest();
        // Category 0 to 3 chooses which build method prepares the request; any other value sends
        // it without calling one.
        switch (mCustomerCategory) {
            case 0:
                request.buildClientRequest();
                break;
            case 1:
                request.buildServiceRequest();
                break;
            case 2:
                request.buildFivePointRequest();
                break;
            case 3:
                request.buildnutritionRequest();
                break;
            default:
                break;
        }
        request.setType(mTimePeriod);
        request.setLevel(level);
        request.setPid(pid);
        // The callback is keyed by the request's action id; isTagMatch returns true, so any tag is
        // accepted.
        RequestApiUtil.getRestApiV5(WorkBenchApi.class)
                .requestStatisticsList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T t, int i) {
        MyUtil.showLog("com.norberel.manager.module.workbench.presenter.CustomerStatisticsListFragmentPresenter.onItemClick.[t, i = " + i + "; " + t);
        StatisticsItemBean statisticsItemBean = (StatisticsItemBean) t;
        //仅有编码且数量大于0的条目可下钻
        if (CheckUtil.isNotEmpty(statisticsItemBean.getCode()) && StringUtil.StrTrimInt(statisticsItemBean.getNum()) > 0) {
            // Level and pid are set before doRequest because doRequest reads them from the fields,
            // not from parameters.
            level = statisticsItemBean.getLevel();
            pid = statisticsItemBean.getDataId();
            doRequest();
        }
    }

}
