/*
 * Drives a search start screen: it reads the search type and an optional default keyword from the
 * launch bundle, sets the view's hint and input length, and fetches that type's search history
 * from the server. Both the history fetch and the history clear report back through
 * onSuccessCallBack, which tells them apart by tag. When the user submits, the typed keyword is
 * used, or the default keyword if the box is empty. That keyword is added to history, the result
 * screen opens and this screen closes. searchType is set in parseIntent and used by every request
 * and by the result screen.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.presenter.BaseSearchPresenter;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.SearchFragmentContainerActivity;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.bean.SearchRecordBean;
import com.norberel.manager.module.common.api.request.DeleteSearchRecordRequest;
import com.norberel.manager.module.common.api.request.GetSearchRecordRequest;
import com.norberel.manager.module.common.view.ISearchIndexView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索首页的Presenter
 */
public class SearchIndexPresenter extends BaseSearchPresenter<ISearchIndexView> {

    private boolean goDetail = false;
    /**
     * 搜索输入框默认的长度限制
     */
    private static final int DEFAULT_LIMIT = 10;

    /**
     * The longer limit is used only for SearchCustomerPublicRecord, as chosen in parseIntent.
     */
    private static final int DEFAULT_LIMIT_11 = 11;

    /**
     * Keyword supplied by the caller; it is shown with the hint and becomes the search term when
     * the user submits an empty box.
     */
    private String mDefaultSearchKeyWord;

    public SearchIndexPresenter() {
    }

    private int mCategoryId;

    @Override
    public void loadData() {
        super.loadData();

        // 拉取搜索历史
        GetSearchRecordRequest request = new GetSearchRecordRequest();
        // History is kept per search type, so searchType must already be set, as parseIntent does
        // before calling this.
        request.setType(searchType);
        // The request's act id is passed as the callback tag; onSuccessCallBack compares the tag
        // with GET_CUSTOMER_SEARCH_RECORD to tell this reply from a delete reply.
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .getSearchRecord(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // With an empty bundle the fields keep their current values, so there is no default
        // keyword and searchType is unchanged.
        if (!isBundleEmpty(bundle)) {
            goDetail = bundle.getBoolean("falg", false);
            searchType = bundle.getInt("type", 0);
            mDefaultSearchKeyWord = bundle.getString("content");
            mCategoryId = bundle.getInt("id");
        }

        // Runs after the bundle is read so the hint sees both the new type and the default
        // keyword.
        setSearchType(searchType);

        // With a default keyword the button starts in search state, since submitting an empty box
        // will still search that keyword.
        if (!CheckUtil.isEmpty(mDefaultSearchKeyWord)) // 有默认关键词
            getView().updateSearchActionState(SearchIndex.SearchButtonState.STATE_SEARCH);

        int limitNum = searchType == SearchIndex.SearchCustomerPublicRecord
                ? DEFAULT_LIMIT_11
                : DEFAULT_LIMIT;
        getView().setSearchInputLimit(limitNum);
        loadData();
    }

    @Override
    public void setSearchType(int type) {
        super.setSearchType(type);
        // 设置初始提示语
        int resId = R.string.text_common_search;
        switch (type) {
            case SearchIndex.SearchCustomer:
                resId = R.string.text_customer_search;
                break;
            case SearchIndex.SearchMedicine:
                resId = R.string.text_medicine_search;
                break;
            case SearchIndex.SearchCustomerPublicRecord:
                resId = R.string.text_client_search_client_name_mobile;
                break;
        }
        // The default keyword, when present, is passed with the hint resource; a type not listed
        // in the switch gets the generic hint.
        mViewRef.get().showSearchTip(resId, mDefaultSearchKeyWord);
    }


    public void goSearchResult(String content) {
        // Example: the user submits "" with default "aspirin", so the search runs for "aspirin";
        // with no default either, only the toast below appears.
        if (CheckUtil.isEmpty(content)) {
            content = mDefaultSearchKeyWord;
        }

        // 搜索关键词不能为空
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(ResLoader.String(getContext(), R.string.text_basic_keyword_notnull));
            return;
        }

        // 加入搜索历史
        add2SearchHistory(content);

        // 跳转到结果页面
        SearchFragmentContainerActivity.start(getContext(), searchType, content);

        // Finishing after starting the result activity removes this index screen from the back
        // stack.
        getView().finish();
    }

    public void clearRecentSearch() {
        // Clears history only for the current search type; the reply lands in the else branch of
        // onSuccessCallBack.
        DeleteSearchRecordRequest request = new DeleteSearchRecordRequest(searchType);
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .deleteSearchRecord(request)
                .enqueue(getCallBack(request.getActId()));
    }


    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        if (isTagMatch(tag, Action.GET_CUSTOMER_SEARCH_RECORD)) {
            BaseResponseV5<List<SearchRecordBean>> result =
                    (BaseResponseV5<List<SearchRecordBean>>) response;
            List<SearchRecordBean> data = result.getData();
            // A null or empty history list leaves the view untouched.
            if (CheckUtil.isNotEmpty(data)) {

                /*
                 * 把搜索关键字部分取出来
                 */
                List<String> keys = new ArrayList<>(data.size());

                // Keys are mapped on an IO thread but added on the main thread, and the completion
                // handler shows the list only after all records are collected; the subscription is
                // handed to add.
                add(Observable.fromIterable(data)
                        .map(SearchRecordBean::getSearchkeys)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                keys::add,
                                Throwable::printStackTrace,
                                () -> getView().showSearchHistory(keys)));
            }

        } else {
            // Any tag other than the history fetch is treated as the delete reply, so the view
            // empties its list and a success toast appears.
            getView().clearRecentSearch();
            ToastUtil.showToast("删除成功");
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        // Failures from both the fetch and the delete share this handler.
        handleFailureMsg(msg);
    }
}
