/*
 * Runs keyword searches over the drug list and keeps a short search history. initData restores the
 * saved history into the view. search checks the keyword, sends page 1 and records the keyword,
 * and startRefresh and startLoadMore then page through results for the current searchKey. Results
 * build up in list, replaced on page 1 and appended after it.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.data.SharedUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.api.FivePointApi;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalListBean;
import com.norberel.manager.module.fivepoint.api.request.MedicalPageRequest;
import com.norberel.manager.module.fivepoint.view.IMedicalSearchView;

import java.util.ArrayList;
import java.util.List;

public class MedicalSearchPresenter extends AbstractBasePresenter<IMedicalSearchView> {

    private int defaultPageNum = 1;
    /**
     * The trimmed keyword used by every request, including refresh and load-more.
     */
    private String searchKey = "";
    /**
     * The keyword of the last accepted search; submitting it again sends nothing.
     */
    private String lastKeyWord = "";
    /**
     * The search history saved under "stag", cut to the latest five on each search.
     */
    private List<String> tags = new ArrayList<>();
    private List<MedicalInfoBean> list = new ArrayList<>();

    @Override
    public void parseIntent(Bundle bundle) {
    }


    public void initData() {
        // Nothing is shown for an absent or empty saved history; tags just starts as a new list.
        tags = (List<String>) SharedUtil.getBean("stag");
        if (tags == null || tags.isEmpty()) {
            tags = new ArrayList<>();
        } else {
            getView().initAllNeedViews(tags);
        }
    }


    public void search(String key) {
        // When checkInfo accepts the key, it also resets the page to 1.
        if (!checkInfo(key)) {
            return;
        }
        getView().showLoading();
        searchKey = key.trim();
        lastKeyWord = searchKey;
        // The category is null, so the search is not limited to one category.
        MedicalPageRequest request = new MedicalPageRequest(null, searchKey, defaultPageNum);
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doMedicalListRequest(request)
                .enqueue(getCallBack(request.getActId()));
        //更新搜索关键字 (a keyword already in the history is not added again)
        if (!tags.contains(searchKey)) {
            tags.add(searchKey);
        }
        List<String> noRepeat = new ArrayList<>();
        // Past five entries, only the latest five are kept, both in memory and in the saved copy.
        if (tags.size() > 5) {
            // Example: with six entries the loop runs i from 1 to 5 and keeps the last five,
            // dropping the oldest.
            for (int i = tags.size() - 5; i < tags.size(); i++) {
                noRepeat.add(tags.get(i));
            }
            tags = noRepeat;
        } else {
            // At five or fewer entries the same list object is saved as it is.
            noRepeat = tags;
        }
        SharedUtil.putBean("stag", noRepeat);
    }


    private boolean checkInfo(String key) {
        searchKey = key.trim();
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtil.showToast(getString(R.string.basic_keyword_notnull));
            return false;
        }
        //相同时不走
        if (searchKey.equals(lastKeyWord)) {
            return false;
        }
        defaultPageNum = 1;
        return true;
    }


    /**
     * Empties both the history in memory and the saved copy; the view is not updated here.
     */
    public void clearKeywords() {
        tags.clear();
        SharedUtil.removeData("stag");
    }

    @Override
    public <T> void onSuccessCallBack(T response, String actId) {
        getView().dismissLoading();
        BaseResponseV5<MedicalListBean> response2 = (BaseResponseV5<MedicalListBean>) response;
        MedicalListBean data = response2.getData();
        if (defaultPageNum == 1) {
            list.clear();
        }
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        // The empty check uses the whole list, which on page 1 holds only the reply's rows.
        if (defaultPageNum == 1 && list.size() == 0) {
            getView().setNoData("没有更多数据了");
        }
        getView().setListData(list);
        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
    }

    @Override
    public void onFailureCallBack(int code, String message, String actId) {
        getView().dismissLoading();
        getView().stopRefresh();
        getView().stopLoadMore();
        // A failed load-more steps back, so the same page is asked for again.
        if (defaultPageNum > 1) {
            defaultPageNum--;
        }
        ToastUtil.showToast("获取药品列表失败");
    }


    /**
     * 默认第一页数据 or 下一页数据
     */
    private void defaultOrNextData() {
        MedicalPageRequest request = new MedicalPageRequest(null, searchKey, defaultPageNum);
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doMedicalListRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    public void startRefresh() {
        defaultPageNum = 1;
        defaultOrNextData();
    }

    public void startLoadMore() {
        defaultPageNum++;
        defaultOrNextData();
    }
}
