/*
 * Loads a paged list of service packs for one patient and shows each pack as a clickable row.
 * Tapping a row opens that pack's detail screen. The pull-to-refresh base class calls doRequest
 * and then routes the response through isTagMatch, hasData and handleData. The patient id is read
 * in parseIntent and sent with every page request, so parseIntent has to run before the first
 * load.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.activity.ServicePackDetailActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ServicePackContain;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;

import java.util.ArrayList;
import java.util.List;

public class ServicePackListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<ServicePackListBean>>> implements BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Read once from the "userid" extra; used both in each list request and when opening a detail
     * screen.
     */
    private int patientId;

    @Override
    public void parseIntent(Bundle extras) {
        patientId = extras.getInt("userid");
    }

    @Override
    protected <T> boolean hasData(T results) {
        // The cast assumes the response payload is a ServicePackContain. An empty list counts as
        // no data, which leads the base class to show a no-data tip instead of calling handleData.
        return CheckUtil.isNotEmpty(((ServicePackContain) ((BaseResponseV5) results).getData()).getList());
    }

    @Override
    protected <T> void handleData(T results) {
        // Each bean is wrapped with the TYPE_VALUE layout type, so every row shares one layout,
        // and the rows keep the server's order.
        List<ServicePackListBean> dataList = ((ServicePackContain) ((BaseResponseV5) results).getData()).getList();
        List<AdapterViewItem<ServicePackListBean>> showList = new ArrayList<>(dataList.size());
        for (ServicePackListBean h : dataList) {
            showList.add(new AdapterViewItem<>(RecordLayoutType.TYPE_VALUE.ordinal(), h));
        }
        getView().showLoadResult(showList);
    }


    @Override
    protected boolean isTagMatch(String tag) {

        // Only responses tagged with the list action are handled here; this is the same act id
        // that doRequest passes to getCallBack.
        return isTagMatch(tag, ServicePackAction.DHMS_GET_SERVICE_LIST);
    }

    @Override
    protected void doRequest() {
        final PageRequest pageRequest = new PageRequest();
        pageRequest.setActId(ServicePackAction.DHMS_GET_SERVICE_LIST);
        pageRequest.setPatientId(patientId);
        // pageNum is kept by the base class, so this one request shape serves both refresh and
        // load-more.
        pageRequest.setPageNum(pageNum);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getServicePackList(pageRequest)
                .enqueue(getCallBack(pageRequest.getActId()));
    }

    @Override
    protected <T> void onItemClick(T item, int position) {

    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // For code 40005 the server's own message is shown; any other failure code falls back to
        // the generic no-data text.
        switch (code) {
            case 40005:
                return msg;

            default:
                return getString(R.string.text_common_no_data);
        }
    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder viewHolder, int position, AdapterViewItem item) {
        // The adapter item holds the bean. The detail screen receives the patient id, the pack's
        // data id and its state as an int.
        ServicePackListBean bean = (ServicePackListBean) item.getT();
        ServicePackDetailActivity.start(getContext(), patientId, bean.getDataId(), bean.getServiceStateInt());
        MyUtil.showLog("com.norberel.manager.presenter.ServicePackListPresenter.onItemClick.[view, holder, position, t] " + position + "; t= " + item);
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder viewHolder, int position, AdapterViewItem item) {
        return false;
    }
}
