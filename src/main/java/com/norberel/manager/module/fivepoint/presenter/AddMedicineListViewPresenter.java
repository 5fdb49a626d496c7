/*
 * Loads one drug category's list page by page for a pick-list screen. parseIntent fixes the
 * category, and startRefresh and startLoadMore move defaultPageNum before calling
 * initGetMedicineList. The success callback replaces or appends rows in the shared list, depending
 * on whether the page was 1. A failed load-more steps the page number back, so the next attempt
 * asks for the same page.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.api.FivePointApi;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalListBean;
import com.norberel.manager.module.fivepoint.api.request.MedicalPageRequest;
import com.norberel.manager.module.fivepoint.view.IAddMedicineListView;

import java.util.ArrayList;
import java.util.List;

public class AddMedicineListViewPresenter extends AbstractBasePresenter<IAddMedicineListView> {

    /**
     * This is the page being requested, and 1 means a refresh that replaces the list.
     */
    private int defaultPageNum = 1;
    private int category = 0;
    private String categoryName = "";
    private String defaultKeyword = "";
    /**
     * Holds every page loaded since the last refresh, and the same list object is handed to the
     * view each time.
     */
    private List<MedicalInfoBean> list = new ArrayList<>();


    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void initGetMedicineList() {
        // The keyword is always empty here, so results are filtered by category only.
        MedicalPageRequest medicalPageRequest = new MedicalPageRequest(category, defaultKeyword, defaultPageNum);
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doMedicalListRequest(medicalPageRequest)
                .enqueue(getCallBack(medicalPageRequest.getActId()));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // A missing "key" gives category 0.
        category = bundle.getInt("key", 0);
        categoryName = bundle.getString("value");
    }

    @Override
    public <T> void onSuccessCallBack(T response, String actId) {
        getView().dismissLoading();
        BaseResponseV5<MedicalListBean> response2 = (BaseResponseV5<MedicalListBean>) response;
        MedicalListBean data = response2.getData();
        if (defaultPageNum == 1) {
            list.clear();
        }
        // A missing drug list adds nothing, because addAll throws on null.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        getView().setListData(list);
        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
        // The empty-state message appears only when the first page has no rows; an empty later
        // page just ends the load-more.
        if ((data.getList() == null || data.getList().size() == 0)
                && defaultPageNum == 1) {
            getView().setNoData("没有更多数据了");
        }
    }

    @Override
    public void onFailureCallBack(int code, String message, String actId) {
        getView().dismissLoading();
        getView().stopRefresh();
        getView().stopLoadMore();
        // Example: a load-more from page 2 asks for page 3; if that fails the counter returns to
        // 2, while a failed refresh stays at 1.
        if (defaultPageNum > 1) {
            defaultPageNum--;
        }
        ToastUtil.showToast("获取药品列表失败");
    }

    public void startRefresh() {
        defaultPageNum = 1;
        initGetMedicineList();
    }

    public void startLoadMore() {
        defaultPageNum++;
        initGetMedicineList();
    }
}
