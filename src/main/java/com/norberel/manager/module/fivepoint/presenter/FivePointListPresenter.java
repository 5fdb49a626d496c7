/*
 * Drives a paged list of one patient's five-point reports and lets the user delete a report.
 * loadData picks one of two endpoints by type, and both replies become FivePointInfoBean rows that
 * pass through show, which replaces the list on page 1 and appends otherwise. startRefresh and
 * startLoadMore set defaultPageNum before loading, and the failure callback rolls a failed
 * load-more back one page. A successful delete triggers a refresh, so the removed report
 * disappears when page 1 reloads.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.api.FivePointApi;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.FivePointListBean;
import com.norberel.manager.module.fivepoint.api.request.DelReportRequest;
import com.norberel.manager.module.fivepoint.api.request.FivePointPageRequest;
import com.norberel.manager.module.fivepoint.view.IFivePointListView;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/****
 * 页面逻辑Presenter层
 */

public class FivePointListPresenter extends AbstractBasePresenter<IFivePointListView> {
    /**
     * The current page, shared by loadData, show and the failure rollback.
     */
    private Integer defaultPageNum = 1;
    private int type = 0;
    /**
     * The rows shown so far, cleared only when a page-1 reply arrives.
     */
    private List<FivePointInfoBean> list = new ArrayList<>();
    private PatientBean patientBean;

    @Override
    public void parseIntent(Bundle bundle) {
        // Defaults to 0 when absent, which selects the regular five-point list endpoint in
        // loadData.
        type = bundle.getInt("type", 0);
    }

    public int getType() {
        return type;
    }

    /**
     * Loading stays visible until the reply comes, and the request's actId sends that reply to the
     * delete branch of the callbacks.
     */
    public void delete(Integer reportId) {
        getView().showLoading();
        DelReportRequest request = new DelReportRequest(reportId);
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doDelReportRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void loadData() {
        getView().showLoading();
        // 类型 1、2、3 读取未绑定的五点数据
        if (type == 1 ||
                type == 2 ||
                type == 3) {
            PageRequest pageRequest = new PageRequest();
            pageRequest.setActId(ServicePackAction.DHMS_GET_UNBIND_FIVE_POINT_LIST);
            pageRequest.setPageNum(defaultPageNum);
            // patientBean is read here and in the other branch, so setPatientBean must run before
            // the first load or refresh.
            pageRequest.setPatientId(patientBean.getPatientId());
            RequestApiUtil.getRestApiV5(ServicePackApi.class)
                    .getUnbindFivePointList(pageRequest)
                    .enqueue(getCallBack(pageRequest.getActId()));
        } else {
            // Every type other than 1, 2 or 3, including the default 0, uses this endpoint.
            FivePointPageRequest pageRequest = new FivePointPageRequest(defaultPageNum, patientBean.getPatientId());
            RequestApiUtil.getRestApiV5(FivePointApi.class)
                    .doFivePointListRequest(pageRequest)
                    .enqueue(getCallBack(pageRequest.getActId()));
        }
    }

    @Override
    protected boolean isResponseSuccess(int code) {
        return false;
    }

    @Override
    public <T> void onSuccessCallBack(T response, String actId) {
        getView().dismissLoading();
        // 12050101: 五点列表, 12121602: 未绑定五点列表, 12050106: 删除报告
        if (actId.equals(String.valueOf(Action.FIVE_POINT_LIST))) {

            BaseResponseV5<FivePointListBean> res = (BaseResponseV5<FivePointListBean>) response;
            FivePointListBean data = res.getData();
            show(data.getList() != null ? data.getList() : new ArrayList<FivePointInfoBean>());
            getView().stopRefresh();
            getView().stopLoadMore();

        } else if (actId.equals(String.valueOf(ServicePackAction.DHMS_GET_UNBIND_FIVE_POINT_LIST))) {

            BaseResponseV5 res = (BaseResponseV5) response;
            BaseListResponseV5 data = (BaseListResponseV5) res.getData();
            // The raw list is cast to the unbound-report type; each item becomes a row holding its
            // report id, link and time.
            List<HbalcIsletsFivePointBean> list = (List<HbalcIsletsFivePointBean>) data.getList();
            // A null or empty unbound page is shown as an empty page.
            if (list != null && list.size() > 0) {
                List<FivePointInfoBean> infoBeans = new ArrayList<>();
                // The report time text becomes whole seconds since the epoch, stored as a string,
                // read in the device's default time zone. For example, a parsed time of
                // 1700000000500 ms becomes "1700000000". A time that fails to parse leaves
                // reportDate unset, but the row is still added.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (HbalcIsletsFivePointBean bean : list) {
                    FivePointInfoBean infoBean = new FivePointInfoBean();
                    infoBean.setReportId(bean.getReportId());
                    try {
                        java.util.Date date = sdf.parse(bean.getReportTime());
                        infoBean.setReportDate(String.valueOf(date.getTime() / 1000));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    infoBean.setFiveReportUrl(bean.getJumpUrl());
                    infoBeans.add(infoBean);
                }
                show(infoBeans);
            } else {
                show(new ArrayList<FivePointInfoBean>());
            }
            getView().stopRefresh();
            getView().stopLoadMore();

        } else if (actId.equals(String.valueOf(Action.FIVE_POINT_DEL))) {

            // The list reloads from page 1, so show() replaces the rows.
            startRefresh();
            ToastUtil.showToast("删除成功");
        }
    }

    /**
     * Merges one page of rows into list and updates the view: page 1 replaces the rows and later
     * pages append. The empty-state text appears only when page 1 comes back empty.
     */
    private void show(List<FivePointInfoBean> loadList) {
        if (defaultPageNum == 1) {
            list.clear();
        }

        list.addAll(loadList);
        getView().setListData(list);

        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
        if (loadList.size() == 0 && defaultPageNum == 1) {
            getView().setNoData("您还没有数据报告产生哦~");
        }
    }

    @Override
    protected <T> void onFailureCallBack(String code, T response) {

    }

    @Override
    public void onFailureCallBack(int code, String message, String actId) {
        // A delete never advanced the counter, so its failure leaves it alone; a failed list load
        // at page 3 returns the counter to 2.
        if (defaultPageNum > 1 && !actId.equals(String.valueOf(Action.FIVE_POINT_DEL))) {
            defaultPageNum--;
        }
        if (actId.equals(String.valueOf(Action.FIVE_POINT_LIST))
                || actId.equals(String.valueOf(ServicePackAction.DHMS_GET_UNBIND_FIVE_POINT_LIST))) {
            getView().dismissLoading();
            getView().stopRefresh();
            getView().stopLoadMore();
            ToastUtil.showToast("获取五点数据失败");
        } else if (actId.equals(String.valueOf(Action.FIVE_POINT_DEL))) {
            ToastUtil.showToast("删除五点数据失败");
            getView().dismissLoading();
        }
    }

    public void setPatientBean(PatientBean patientBean) {
        this.patientBean = patientBean;
    }

    public PatientBean getPatientBean() {
        return patientBean;
    }

    public void startRefresh() {
        // Resetting to 1 makes show clear the old rows when the reply comes.
        defaultPageNum = 1;
        loadData();
    }

    public void startLoadMore() {
        // The counter advances before the request, and the failure callback undoes it.
        defaultPageNum++;
        loadData();
    }
}
