/*
 * Searches a food list by keyword and keeps a keyword history that is shown as labels. loadData
 * reads the saved history and either shows it or starts an empty list. search shows the loading
 * view, requests the current page and records the keyword, then saves the history. requestFoodList
 * sends whatever page setPage left, starting from 1. Only a food-list success reaches the view,
 * and any failure shows a toast.
 */
package com.norberel.manager.module.records.presenter.diet;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.data.SharedUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.request.diet.FoodRequest;
import com.norberel.manager.module.records.view.diet.ISearchAddFoodView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for food search. It also keeps the keyword history that is saved under "foodstag".
 */
public class SearchAddFoodPresenter extends AbstractBasePresenter<ISearchAddFoodView> {
    List<FoodRecordBean> beans = new ArrayList<>();
    List<String> list = new ArrayList<>();
    /**
     * Nothing in this presenter advances the page; callers change it through setPage before
     * searching again.
     */
    int page = 1;

    public SearchAddFoodPresenter() {

    }

    public List<FoodRecordBean> getBeans() {
        return beans;
    }

    public void setBeans(List<FoodRecordBean> beans) {
        this.beans = beans;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void parseIntent(Bundle intent) {
    }

    @Override
    public void loadData() {
        super.loadData();
        // The cast is unchecked and yields null when nothing is saved under the key.
        list = (List<String>) SharedUtil.getBean("foodstag");
        if (list != null && !list.isEmpty()) {
            getView().loadLabels(list);
        } else {
            // A missing or empty history becomes a new list, so search can always add to it.
            list = new ArrayList<>();
        }
    }


    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        getView().dismissLoading();
        // Other tags only dismiss loading, because the dismiss comes before this check.
        if (tag.equals(String.valueOf(Action.GET_FOOD_LIST))) {
            BaseResponseV5 result = (BaseResponseV5) response;
            // Besides the list, the response message goes to the view for its own use.
            getView().loadFoodList((List<FoodRecordBean>) result.getData(), result.getMsg());
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        getView().dismissLoading();
        ToastUtil.showToast("获取食物数据失败");
    }


    public void requestFoodList(String key) {
        // The page is set after construction, so each request carries the presenter's current
        // page.
        FoodRequest request = new FoodRequest(0, key, Action.GET_FOOD_LIST);
        request.setPage(page);
        RequestApiUtil.getRestApiV5(RecordsApi.class).getFoodList(request).enqueue(getCallBack(request.getActId()));
    }

    public void search(String keyword) {
        getView().showLoading();
        // The request is queued before the history changes, so the keyword is recorded even if the
        // request later fails.
        requestFoodList(keyword);
        // A keyword already in the history is not added again.
        if (!list.contains(keyword)) {
            list.add(keyword);
        }
        List<String> listtag = new ArrayList<>();
        // Above five entries, the saved copy keeps only the last five. For example, six keywords save
        // entries 2 to 6, while the in-memory list keeps all six.
        if (list.size() > 5) {
            for (int i = list.size() - 5; i < list.size(); i++) {
                listtag.add(list.get(i));
            }
        } else {
            // With five entries or fewer, the saved copy is the in-memory list itself.
            listtag = list;
        }
        SharedUtil.putBean("foodstag", listtag);
    }


}
