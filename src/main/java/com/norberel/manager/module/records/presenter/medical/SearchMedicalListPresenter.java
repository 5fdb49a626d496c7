/*
 * Shows medicine search results for a keyword in a pull-to-refresh list and returns the tapped
 * medicine to another screen. parseIntent stores the keyword and the entry index from the bundle.
 * doRequest sends the keyword and the inherited page number. For answers tagged GET_MEDICAL_LIST,
 * hasData checks that the list is not empty and handleData turns each MedicalInfoBean into a
 * SearchResultItem. A tapped item is packed into a Bundle and posted over EventBus, and then the
 * screen closes.
 */
package com.norberel.manager.module.records.presenter.medical;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.bean.SearchResultItem;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalListBean;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.request.medical.MedicalListRequest;
import com.norberel.manager.module.records.view.sport.ISportMedicalSearchListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 药品搜索列表Presenter
 */
public class SearchMedicalListPresenter extends
        AbstractBasePullToRefreshPresenter<ISportMedicalSearchListView<SearchResultItem>> {
    /**
     * Search text, set from the "content" extra or by setSearchKeyWord; each request reads it at
     * send time.
     */
    private String keyWord;
    /**
     * Entry index that selects the event type in back2Activity; it stays 0 when parseIntent gets
     * an empty bundle, since the field is never assigned then.
     */
    private int mSearchIndex;

    //解析搜索关键字和搜索入口，入口默认为8
    @Override
    public void parseIntent(Bundle bundle) {
        if (!isBundleEmpty(bundle)) {
            // Bundle.getString returns null when "content" is absent, so the request can carry a
            // null keyword.
            keyWord = bundle.getString("content");
            //获取传递过来的ID
            mSearchIndex = bundle.getInt("id", 8);
            getView().initKeyWord(keyWord);
        }
    }

    @Override
    protected <T> void handleData(T entity) {
        // Unchecked cast: the entity must be the BaseResponseV5 of MedicalListBean produced by
        // this presenter's request, or a ClassCastException is thrown here.
        BaseResponseV5<MedicalListBean> responseV5 = (BaseResponseV5<MedicalListBean>) entity;
        // 获取数据
        final List<SearchResultItem> items = new ArrayList<>(responseV5.getData().getList().size());
        // The mapping runs on a new thread, and the finished items are handed to the view on the
        // main thread.
        final Disposable disposable = Observable.fromIterable(responseV5.getData().getList())
                .subscribeOn(Schedulers.newThread())
                .map(medicalInfoBean -> {
                    SearchResultItem bean = new SearchResultItem();
                    bean.setName(medicalInfoBean.getNameTrade());
                    bean.setDesc(medicalInfoBean.getSpec());
                    // The use mode text becomes the item's int type through StringUtil.StrTrimInt.
                    bean.setType(StringUtil.StrTrimInt(medicalInfoBean.getUseMode()));
                    bean.setId(medicalInfoBean.getDataId());
                    return bean;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items::add,
                        Throwable::printStackTrace,
                        () -> getView().showLoadResult(items));
        add(disposable);
    }

    @Override
    protected <T> boolean hasData(T entity) {
        BaseResponseV5<MedicalListBean> responseV5 = (BaseResponseV5<MedicalListBean>) entity;
        List<MedicalInfoBean> medicalList = responseV5.getData().getList();
        // Reads the same list that handleData later converts, so an empty or missing list never
        // reaches the mapping.
        return CheckUtil.isNotEmpty(medicalList);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Only answers tagged Action.GET_MEDICAL_LIST are treated as this screen's data.
        return isTagMatch(tag, Action.GET_MEDICAL_LIST);
    }

    @Override
    protected void doRequest() {
        MedicalListRequest request = new MedicalListRequest();
        request.setKeyword(keyWord);
        // pageNum is inherited, so refresh and load-more differ only in which page this sends.
        request.setPage(pageNum);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getMedicalRecordList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String message) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errCode, String message) {
        // Error code 40005 shows the server's own message, and every other code falls back to the
        // generic no-data text.
        switch (errCode) {
            case 40005:
                return message;
            default:
                return getString(R.string.text_common_no_data);
        }
    }


    @Override
    protected <T> void onItemClick(T itemData, int position) {
        // The item is a SearchResultItem built in handleData, so its id, name, desc and type are
        // passed back unchanged.
        SearchResultItem searchResultItem = (SearchResultItem) itemData;
        back2Activity(searchResultItem.getId(),
                searchResultItem.getName(),
                searchResultItem.getDesc(),
                searchResultItem.getType());
    }

    /**
     * 跳转
     *
     * @param id
     * @param title
     * @param content
     * @param type
     */
    public void back2Activity(int id, String title,
                              String content, int type) {

        Activity2ActivityBean evenBean = new Activity2ActivityBean();

        // Example: entry index 8 gives event type 3, and 7 gives 4. Any other value, such as 0
        // after an empty bundle, leaves the event type unset.
        if (mSearchIndex == 8) {

            evenBean.setEventType(3);
        } else if (mSearchIndex == 7) {

            evenBean.setEventType(4);
        }

        Bundle bundle = new Bundle();
        //传递条目的ID
        bundle.putInt("id", id);
        //传递类型
        bundle.putInt("type", type);
        //传递标题
        bundle.putString("title", title);
        //经过判断 传递备注内容
        if (content != null) {
            // A null desc leaves the bundle without a "content" key, so the receiver does not get
            // a null string.
            bundle.putString("content", content);
        }
        evenBean.setBundle(bundle);
        // The event is posted before finish(), so the receiver has the result by the time this
        // screen goes away.
        EventBus.getDefault().post(evenBean);

        getView().finish();
    }

    /**
     * Only stores and shows the new keyword; it does not send a request, so the next doRequest
     * picks it up.
     */
    public void setSearchKeyWord(String key) {
        this.keyWord = key;
        getView().initKeyWord(keyWord);
    }
}
