package com.fenrobex.appcontainer.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;
import com.fenrobex.commonlib.view.PullToRefreshView;

/**
 * Presenter of a paged list. loadData asks for the first page (pageNum 1), loadMoreData for the
 * page after the last one shown; a reply whose tag isTagMatch accepts is a page: with data it is
 * handed to handleData (the first page after clearing the list), an empty first page shows the
 * no-result text, an empty later page ends the list. Other replies go to handleOtherResponse /
 * handleOtherResponseFailure.
 * <p>
 * The first page is asked for by prepareFetchData(boolean) once the list is ready: at once, or, in
 * lazy mode, once the list is visible to the user.
 *
 * @param <V> the list view
 */
public abstract class AbstractBasePullToRefreshPresenter<V extends IRefreshLoadMoreView> extends AbstractBasePresenter<V>
        implements AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * Page asked for last; 1 is the first page.
     */
    protected int pageNum = 1;

    /**
     * True while a page request is under way: no further page is asked for until its reply.
     */
    protected boolean interceptRequest;

    /**
     * Whether the list is visible to the user (drives the first request in lazy mode).
     */
    protected boolean isVisibleToUser;

    private boolean isDataInitiated;

    /**
     * True when the first page was asked for while a later page's request was under way: it is
     * asked for once that reply arrives, and that reply is dropped.
     */
    private boolean reloadPending;

    /**
     * Sends the request for page pageNum, answering through getCallBack.
     */
    protected abstract void doRequest();

    /**
     * Whether a reply with this tag is a page of the list.
     */
    protected abstract boolean isTagMatch(String tag);

    /**
     * Shows the items of a page holding data (getView().showLoadResult).
     */
    protected abstract <T> void handleData(T data);

    protected abstract <T> boolean hasData(T data);

    @Override
    public void parseIntent(Bundle bundle) {
    }

    /**
     * Asks for the first page again.
     */
    @Override
    public void loadData() {
        // Only a later page's reply can be taken for the first page; subclasses also set
        // interceptRequest themselves to stop paging (HealthyEvaluationPresenter).
        if (interceptRequest && pageNum > 1) {
            reloadPending = true;
            return;
        }
        pageNum = 1;
        request();
    }

    /**
     * Asks for the next page; false when a request is still under way.
     */
    public boolean loadMoreData() {
        if (interceptRequest) {
            return false;
        }
        pageNum++;
        request();
        return true;
    }

    /**
     * A pull down on the refresh view: asks for the first page again.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData();
    }

    /**
     * The list was scrolled to its end (lastVisibleItem is the last position shown): asks for the
     * next page.
     */
    public void onScrollBottomRefresh(int lastVisibleItem) {
        loadMoreData();
    }

    /**
     * Whether a page request is under way.
     */
    public boolean isRequesting() {
        return interceptRequest;
    }

    private void request() {
        interceptRequest = true;
        if (showLoadingDialog() && getView() != null) {
            getView().showLoading();
        }
        doRequest();
    }

    /**
     * Asks for the first page when the list is ready for it: at once, or in lazy mode only while
     * it is visible; each time when forceUpdate, else only the first time. Returns whether it
     * asked.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isLazyMode() && !isVisibleToUser) {
            return false;
        }
        if (isDataInitiated && !forceUpdate) {
            return false;
        }
        isDataInitiated = true;
        prepareFetchData();
        return true;
    }

    /**
     * The first request of the list.
     */
    protected void prepareFetchData() {
        loadData();
    }

    /**
     * The list tells whether it is visible to the user; in lazy mode becoming visible asks for the
     * first page if not done yet.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
        if (visibleToUser && isLazyMode()) {
            prepareFetchData(false);
        }
    }

    /**
     * Whether the first page waits until the list is visible (lists in pagers).
     */
    protected boolean isLazyMode() {
        return false;
    }

    protected boolean showLoadingDialog() {
        return false;
    }

    /**
     * Text shown when the first page is empty.
     */
    protected String getNoDataTips(String tips) {
        return tips;
    }

    /**
     * Text shown when the first page failed.
     */
    protected String getNoDataFailureTips(int code, String msg) {
        return msg;
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        if (!isTagMatch(tag)) {
            handleOtherResponse(data, tag);
            return;
        }
        interceptRequest = false;
        if (reloadPending) {
            reloadPending = false;
            loadData();
            return;
        }
        V view = getView();
        if (view == null) {
            return;
        }
        if (showLoadingDialog()) {
            view.dismissLoading();
        }
        if (hasData(data)) {
            if (pageNum == 1) {
                view.clearDataList();
                // A list that showed its empty state before shows its rows again.
                view.showAddEntry(false);
            }
            handleData(data);
        } else if (pageNum == 1) {
            view.clearDataList();
            view.showNoResult(getNoDataTips(getString(R.string.list_no_data_tips)));
        } else {
            // The page asked for does not exist: the next load-more asks for it again.
            pageNum--;
            view.onNoMore(getString(R.string.list_no_more_tips));
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        if (!isTagMatch(tag)) {
            handleOtherResponseFailure(code, msg, tag);
            return;
        }
        interceptRequest = false;
        if (reloadPending) {
            reloadPending = false;
            loadData();
            return;
        }
        V view = getView();
        if (view == null) {
            return;
        }
        if (showLoadingDialog()) {
            view.dismissLoading();
        }
        if (pageNum == 1) {
            view.clearDataList();
            view.showNoResult(getNoDataFailureTips(code, msg));
        } else {
            pageNum--;
            view.onNoMore(msg);
        }
    }

    /**
     * A successful reply that is not a page of the list.
     */
    protected <T> void handleOtherResponse(T data, String tag) {
    }

    /**
     * A failed request that is not a page of the list.
     */
    protected void handleOtherResponseFailure(int code, String msg, String tag) {
        handleFailureMsg(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition allows for list header rows.
        Object item = parent.getItemAtPosition(position);
        if (item != null) {
            onItemClick(item, position);
        }
    }

    /**
     * A click on the list item at position.
     */
    protected <T> void onItemClick(T item, int position) {
    }
}
