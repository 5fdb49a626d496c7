/*
 * Pages a patient's health class articles into a pull-to-refresh list for subclasses that supply
 * the course type and the Retrofit call. parseIntent loads the pack's process ids into the
 * ServicePackRecordsHandler singleton; doRequest reads them back for each page, and onDestroy
 * releases them. Responses tagged with the list action are checked by hasData and then turned into
 * single-type adapter rows by handleData. A tap opens the article in a web view, with video
 * courses taking a separate entry that also passes the patient id; setArticleReaded reports an
 * article as read.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.base.view.IRefreshUpdateView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.CommonWebViewActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HealthClassArticleBean;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.HealthClassListPageRequest;
import com.norberel.manager.module.servicepack.api.request.HealthClassReadedRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseHealthClassArticleListPresenter<K extends HealthClassArticleBean>
        extends AbstractBasePullToRefreshPresenter<IRefreshUpdateView>
        implements BaseRecyclerViewAdapter.OnItemClickListener {

    @Override
    protected <T> void onItemClick(T item, int position) {
    }

    @Override
    public void parseIntent(Bundle bundle) {
        ServicePackRecordsHandler.getInstance().parseServicePackParams(bundle);
    }

    @Override
    protected <T> boolean hasData(T response) {
        BaseListResponseV5<K> listResponse = ((BaseResponseV5<BaseListResponseV5<K>>) response).getData();
        // A page counts as empty when the payload or its list is null or empty, which leads to the
        // no-data tips below.
        return (listResponse != null && CheckUtil.isNotEmpty(listResponse.getList()));
    }

    @Override
    protected <T> void handleData(T response) {
        // Reads the same payload that hasData checked, without a null check of its own.
        BaseListResponseV5<K> data = ((BaseResponseV5<BaseListResponseV5<K>>) response).getData();
        List<K> list = data.getList();
        List<AdapterViewItem> ds = new ArrayList<>(list.size());
        for (K k : list) {
            // Every article uses view type 0, so the adapter shows one row layout.
            AdapterViewItem item = new AdapterViewItem<>(0);
            item.setT(k);
            ds.add(item);
        }
        getView().showLoadResult(ds);
    }

    @Override
    protected boolean isTagMatch(String actId) {
        // Only list responses are treated as page results; responses from other actions sent
        // through this presenter do not match here.
        return isTagMatch(actId, ServicePackAction.DHMS_SERVICE_PACK_HEALTH_CLASS_LIST);
    }

    /**
     * 课程类型，3 表示视频课程
     */
    abstract int getCourseType();

    @Override
    protected void doRequest() {
        HealthClassListPageRequest request = new HealthClassListPageRequest(getCourseType());
        // pageNum is kept by the pull-to-refresh base, so a refresh and a load-more differ only in
        // this value.
        request.setPage(pageNum);
        // These ids come from the singleton that parseIntent filled, so requests sent before
        // parseIntent or after onDestroy carry whatever the handler holds at that moment.
        request.setPatientId(ServicePackRecordsHandler.getInstance().getPatientId());
        request.setGroupId(ServicePackRecordsHandler.getInstance().getProcessGroupId());
        request.setProcessFlowId(ServicePackRecordsHandler.getInstance().getProcessFlowId());
        request.setProcessCodeId(ServicePackRecordsHandler.getInstance().getProcessCodeId());
        request.setProcessId(ServicePackRecordsHandler.getInstance().getProcessId());
        getRequestCall(request).enqueue(getCallBack(request.getActId()));
    }

    abstract Call<BaseResponseV5<BaseListResponseV5<K>>> getRequestCall(HealthClassListPageRequest request);

    @Override
    protected String getNoDataTips(String actId) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int statusCode, String message) {
        // For status 40005 the server's message is shown as the empty-list text; every other
        // failure shows the generic no-data string.
        if (statusCode == 40005) {
            return message;
        } else {
            return getString(R.string.text_common_no_data);
        }
    }

    @Override
    public void onItemClick(View itemView, BaseRecyclerViewHolder holder,
                            int position, AdapterViewItem bean) {
        //进入文章详情界面
        K article = (K) bean.getT();
        // TYPE_VIDEO courses open through the video entry, which also gets the article id and the
        // patient id; every other type opens as a plain page.
        if(getCourseType() == ServicePackConstants.HealthClassType.TYPE_VIDEO) {
            CommonWebViewActivity.startForVideoCourse(getContext(), article.getArticleUrl(), article.getArticleTitle(), article.getArticleId(), ServicePackRecordsHandler.getInstance().getPatientId());
        } else {
            CommonWebViewActivity.start(getContext(), article.getArticleUrl(), article.getArticleTitle(), true);
        }
    }

    private void updateArticleReadState(AdapterViewItem<K> bean, int position) {
        K data = bean.getT();
        // Marks the article as read (1) on the row's own object and redraws only that position
        // instead of reloading the list.
        data.setRead(1);
        bean.setT(data);
        getView().updateItem(bean, position);
    }

    protected void setArticleReaded(K article) {
        // Builds the base request from the article's own process ids, not from the ones loaded in
        // parseIntent, so each article is reported under its own process.
        BaseServicePackRequest baseServicePackRequest =
                ServicePackRecordsHandler.getInstance()
                        .buildProcessParams(article.getProcessFlowId(),
                                article.getProcessId(),
                                article.getProcessCodeId(),
                                article.getProcessGroupId())
                        .generateBaseRequest(null,
                                ServicePackAction.DHMS_SERVICE_PACK_HEALTH_CLASS_SET_READED);
        HealthClassReadedRequest healthClassReadedRequest = new HealthClassReadedRequest();
        healthClassReadedRequest.setCourseId(article.getArticleId());
        healthClassReadedRequest.setCourseType(article.getArticleType());
        // Copies the shared process fields into the read request after the course id and type are
        // set.
        healthClassReadedRequest.copyFromParent(baseServicePackRequest);
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.BaseHealthClassArticleListPresenter.setArticleReaded" +
                ".[item] baseRequest = " + baseServicePackRequest + ";\n request = " + healthClassReadedRequest + "\n" + article);
        RequestApiUtil
                .getRestApiV5(ServicePackApi.class)
                .setHealthClassReaded(healthClassReadedRequest)
                .enqueue(getCallBack(healthClassReadedRequest.getActId()));

    }

    @Override
    public boolean onItemLongClick(View itemView, BaseRecyclerViewHolder holder, int position, AdapterViewItem bean) {
        return false;
    }

    @Override
    public void onDestroy() {
        // The process ids that parseIntent filled are released when this list is destroyed; the
        // pack's state stays for the pack screen still open below.
        ServicePackRecordsHandler.getInstance().onDestroy();
        super.onDestroy();
    }
}
