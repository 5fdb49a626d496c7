/*
 * Fills a pull-to-refresh list with seven placeholder rows of view type 0 and makes no network
 * call. doRequest hands control straight to handleData, which builds the rows and pushes them to
 * the view. Tag matching and hasData accept everything, and item clicks only log the position and
 * row.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessStatisticsPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem>>
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void parseIntent(Bundle bundle) {

    }

    @Override
    protected boolean isTagMatch(String s) {
        return true;
    }

    @Override
    protected <T> boolean hasData(T t) {
        // The response is cast but never inspected, and the method always reports data.
        BaseResponseV5<List<T>> response = (BaseResponseV5<List<T>>) t;
        return true;
    }

    @Override
    protected <T> void handleData(T t) {
        // The initial capacity of 5 is below the seven rows added; the ArrayList grows, so the
        // view always receives seven rows.
        List<AdapterViewItem> list = new ArrayList<>(5);
        list.add(new AdapterViewItem(0));
        list.add(new AdapterViewItem(0));
        list.add(new AdapterViewItem(0));
        list.add(new AdapterViewItem(0));
        list.add(new AdapterViewItem(0));
        list.add(new AdapterViewItem(0));
        list.add(new AdapterViewItem(0));
        getView().showLoadResult(list);
    }

    @Override
    protected void doRequest() {
        // handleData ignores its argument, so passing null is harmless and each refresh produces
        // the same seven rows.
        handleData(null);
    }

    @Override
    protected String getNoDataTips(String s) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int statusCode, String msg) {
        // Status 40005 shows the server's message, and any other status shows the generic no-data
        // text.
        return statusCode != 40005 ? getString(R.string.text_common_no_data) : msg;
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
    }

    @Override
    public void onItemClick(View v, BaseRecyclerViewHolder holder, int position, AdapterViewItem t) {
        // This cast requires the row's payload to be an AdapterViewItem; any other payload throws
        // ClassCastException.
        AdapterViewItem item = (AdapterViewItem) t.getT();
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BusinessStatisticsPresenter.onItemClick.[view, holder, position, t] "+position +"; t= "+t);
    }

    @Override
    public boolean onItemLongClick(View v, BaseRecyclerViewHolder holder, int position, AdapterViewItem t) {
        return false;
    }
}
