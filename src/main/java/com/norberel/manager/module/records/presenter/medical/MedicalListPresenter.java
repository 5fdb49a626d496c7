/*
 * Loads a paged list of medicines for one category and lets the user pick one. parseIntent stores
 * the category id, doRequest sends it with the current page, and replies tagged GET_MEDICAL_LIST
 * go through hasData and handleData to the view. Picking an item posts its id, trade name, spec
 * and use mode in an Activity2ActivityBean over EventBus and then closes the screen, so the choice
 * goes back to whichever screen listens for that event.
 */
package com.norberel.manager.module.records.presenter.medical;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalListBean;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.request.medical.MedicalListRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MedicalListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<MedicalInfoBean>> {


    /**
     * Category filter sent with every page request; it stays 0 when the bundle is empty or has no
     * "id" key.
     */
    private int mMedicalCategoryId;//分类编号

    @Override
    public void parseIntent(Bundle bundle) {
        if (!isBundleEmpty(bundle)) {
            mMedicalCategoryId = bundle.getInt("id");
        }
    }

    @Override
    protected <T> boolean hasData(T t) {
        // Whether a page has items is decided by the inner list of MedicalListBean alone, not by
        // the response wrapper.
        BaseResponseV5<MedicalListBean> response = (BaseResponseV5<MedicalListBean>) t;
        List<MedicalInfoBean> list = response.getData().getList();
        return CheckUtil.isNotEmpty(list);
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<MedicalListBean> response = (BaseResponseV5<MedicalListBean>) t;
        MedicalListBean result = response.getData();
        getView().showLoadResult(result.getList());
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Limits handling to callbacks whose tag is GET_MEDICAL_LIST, the same action id that
        // getCallBack receives in doRequest.
        return isTagMatch(tag, Action.GET_MEDICAL_LIST);
    }

    @Override
    protected void doRequest() {
        MedicalListRequest request = new MedicalListRequest();
        request.setCategory(mMedicalCategoryId);
        // pageNum is inherited from the base presenter and selects which page of the category this
        // request fetches.
        request.setPage(pageNum);
        RequestApiUtil.getRestApiV5(RecordsApi.class).getMedicalRecordList(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tips) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // Only code 40005 shows the server's own message; every other failure code falls back to
        // the generic no-data text.
        if (code == 40005) {
            return msg;
        } else {
            return getString(R.string.text_common_no_data);
        }
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
        MyUtil.showLog("com.norberel.manager.module.records.presenter.medical.MedicalListPresenter.onItemClick.[t, position " + t);
        MedicalInfoBean bean = (MedicalInfoBean) t;
        // The keys id, title, content and type are the ones MedicalRecordPresenter.parseEvent
        // reads back. The view is finished right after posting, so the picker closes once a choice
        // is sent.
        Activity2ActivityBean activity2ActivityBean = new Activity2ActivityBean(3);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getDataId());
        bundle.putString("title", bean.getNameTrade());
        bundle.putString("content", bean.getSpec());
        bundle.putInt("type", bean.getUseMode());
        activity2ActivityBean.setBundle(bundle);
        EventBus.getDefault().post(activity2ActivityBean);
        getView().finish();
    }
}
