/*
 * Searches sport types by keyword and hands the chosen one back to the waiting screen. parseIntent
 * takes the keyword from the "content" extra and echoes it into the search box. doRequest sends
 * the keyword and the current page through the v5 API. Callbacks whose tag matches reach hasData
 * and handleData, which turn each SportsTypeBean into a SearchResultItem on a background thread
 * and pass the finished page to the view on the main thread. A tapped item is posted on EventBus
 * as an Activity2ActivityBean, and then the view closes.
 */
package com.norberel.manager.module.records.presenter.sport;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseListResponse;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.bean.SearchResultItem;
import com.norberel.manager.module.customer.api.request.SearchListRequestBean;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sport.SportsTypeBean;
import com.norberel.manager.module.records.view.sport.ISportMedicalSearchListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 运动搜索
 */
public class SearchSportListPresenter extends AbstractBasePullToRefreshPresenter<ISportMedicalSearchListView<SearchResultItem>> {

    /**
     * Keyword sent with every search request; it is set by parseIntent or setSearchKeyWord.
     */
    private String keyWord;
    private int mSearchIndex;


    @Override
    public void parseIntent(Bundle bundle) {
        if (!isBundleEmpty(bundle)) {
            keyWord = bundle.getString("content");
            // Falls back to 7 when the bundle has no "id" entry.
            mSearchIndex = bundle.getInt("id", 7);


            // 处理搜索框回显
            getView().initKeyWord(keyWord);
        }
    }

    @Override
    protected <T> boolean hasData(T response) {
        // A response counts as data only when its record list is non-empty, so an empty page goes
        // to the base class's no-data handling.
        return CheckUtil.isNotEmpty(((BaseListResponse<SportsTypeBean>) response).getRecordList());
    }

    @Override
    protected <T> void handleData(T data) {
        BaseListResponse<SportsTypeBean> sportResponse = (BaseListResponse<SportsTypeBean>) data;


        // Presized to the record count. It is filled item by item in onNext and only handed to the
        // view in onComplete, so the view gets the whole page at once. If mapping throws, the
        // error is printed and showLoadResult is never called for that page.
        List<SearchResultItem> list = new ArrayList<>(sportResponse.getRecordList().size());
        add(Observable.fromIterable(sportResponse.getRecordList())
                .subscribeOn(Schedulers.newThread())
                // 利用map方法，对原bean加工，封装成下一级接口能用的实体
                .map(sportsTypeBean -> {
                    SearchResultItem resultItem = new SearchResultItem();
                    resultItem.setId(sportsTypeBean.getSportsId());
                    resultItem.setName(sportsTypeBean.getSportsName());
                    resultItem.setId(sportsTypeBean.getSportsId());
                    // For example, kcalInHour 300 gives the description "300 千卡/60分钟".
                    resultItem.setDesc(String.format("%1s 千卡/60分钟", sportsTypeBean.getKcalInHour()));
                    return resultItem;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list::add, Throwable::printStackTrace, () -> getView().showLoadResult(list)));
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Restricts handled callbacks to the SEARCH_EXERCISE_LIST action through the base
        // two-argument match.
        return isTagMatch(tag, Action.SEARCH_EXERCISE_LIST);
    }

    @Override
    protected void doRequest() {
        // The callback is keyed by the request's actId so that isTagMatch can recognise the
        // response; pageNum comes from the base pull-to-refresh state.
        SearchListRequestBean searchListRequestBean = new SearchListRequestBean(Action.SEARCH_EXERCISE_LIST, keyWord, pageNum);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .doSportSearch(searchListRequestBean)
                .enqueue(getCallBack(searchListRequestBean.getActId()));
    }

    @Override
    protected String getNoDataTips(String msg) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errorCode, String message) {
        // For error code 40005 the server's own message is shown; every other failure shows the
        // generic no-data text.
        if (errorCode == 40005) return message;
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected <T> void onItemClick(T object, int position) {
        SearchResultItem searchResultItem = (SearchResultItem) object;
        // The item's desc travels as the "content" value of the result.
        back2Activity(searchResultItem.getId(), searchResultItem.getName(), searchResultItem.getDesc(), searchResultItem.getType());

    }

    /**
     * Packs the result into a Bundle under "id", "type", "title" and "content", with "content"
     * left out when null. It posts the bundle with event type 4 and then finishes the view, so the
     * receiver must already be registered on EventBus.
     */
    public void back2Activity(int resultId, String resultTitle, String resultContent, int type) {
        Activity2ActivityBean mActivity2Activity = new Activity2ActivityBean();
        mActivity2Activity.setEventType(4);
        Bundle data = new Bundle();
        data.putInt("id", resultId);
        data.putInt("type", type);
        data.putString("title", resultTitle);
        if (resultContent != null) {
            data.putString("content", resultContent);
        }
        mActivity2Activity.setBundle(data);
        EventBus.getDefault().post(mActivity2Activity);
        getView().finish();
    }

    /**
     * Only stores the keyword and refreshes the search box; it does not start a request by itself.
     */
    public void setSearchKeyWord(String keyWord) {
        this.keyWord = keyWord;
        getView().initKeyWord(keyWord);
    }
}
