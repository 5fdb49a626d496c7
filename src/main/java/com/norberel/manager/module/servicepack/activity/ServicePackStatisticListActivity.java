/*
 * Shows a pull-to-refresh, load-more list of service packs for one statistic type and date range,
 * opened with the type, dates and a store filter as extras. The base class drives refresh and
 * paging through the presenter. This class adds a filter header with search, end-date, store and
 * member controls, all routed to the presenter. Results from the filter screens come back as
 * EventBus events, and the presenter pushes the chosen labels back through the show* callbacks.
 */
package com.norberel.manager.module.servicepack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.activity.BaseSecondaryRecyclerViewRefreshLoadMoreActivity;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.view.SearchView;
import com.norberel.manager.databinding.LayoutServicePackListFilterBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.ServicePackStatisticListViewDelegate;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;
import com.norberel.manager.module.servicepack.presenter.ServicePackStatisticListPresenter;
import com.norberel.manager.module.servicepack.view.IServicePackStatisticListView;

import org.greenrobot.eventbus.Subscribe;

public class ServicePackStatisticListActivity extends BaseSecondaryRecyclerViewRefreshLoadMoreActivity<ServicePackStatisticListPresenter, ServicePackStatisticListActivity.ServicePackStatisticListAdapter> implements IServicePackStatisticListView<AdapterViewItem> {

    /**
     * The extras go under the keys "type", "startTime", "endTime" and "content", which the
     * receiving side must read back by the same names.
     */
    public static void start(Context context, int type, String startTime, String endTime, ServiceRecordStatisticsFilter filter){
        Intent intent = new Intent(context, ServicePackStatisticListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("content", filter);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.sp_statistic_list_title;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null leaves the list without dividers.
        return null;
    }

    @Override
    protected boolean isRegisteEvent() {
        // Returning true opts into event registration by the base class, which the @Subscribe
        // handlers below need in order to receive anything.
        return true;
    }

    LayoutServicePackListFilterBinding filterBinding;

    @Override
    public void initView() {
        // super.initView must run first so that mRefreshLayout and mRootEmptyView exist. The
        // header takes its layout params from mRootEmptyView without being attached to it, and is
        // inserted at child index 1 of the refresh layout.
        super.initView();
        filterBinding = LayoutServicePackListFilterBinding.inflate(LayoutInflater.from(this), mRootEmptyView, false);
        mRefreshLayout.addView(filterBinding.getRoot(), 1);
    }

    @Override
    public void initTitleRight() {

    }

    @Override
    public void setListener() {
        super.setListener();
        filterBinding.servicePackEtSearch.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onKeyConfirm(String content) {
                mPresenter.search(content);
            }

            @Override
            public void onKeyClear() {
                // Clearing the search box sends null, which the presenter receives in place of a
                // query string.
                mPresenter.search(null);
            }
        });

        filterBinding.servicePackFilterTvEnddate.setOnClickListener(view -> mPresenter.goDateFilter());
        filterBinding.servicePackFilterTvStore.setOnClickListener(view -> mPresenter.goOrganFilter());
        filterBinding.servicePackFilterTvMember.setOnClickListener(view -> mPresenter.showMemberFilter(filterBinding.servicePackFilterTvMember));
    }

    @Subscribe
    public void onMessageEvent(ServiceRecordStatisticsFilter event){
        mPresenter.onStoreSelected(event);
    }

    @Subscribe
    public void onMessageEvent(DateFilterBean event){
        // Besides the dates, the presenter also gets the event's class path and this activity's
        // simple name.
        mPresenter.onDateSelectedFilter(event.getStartTime(), event.getEndTime(), event.getClassPath(), getClass().getSimpleName());
    }

    @Subscribe
    public void onMessageEvent(ServicePackListBean event) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.activity.ServicePackStatisticListActivity.onMessageEvent.[event]" + event);
        mPresenter.loadData();
    }

    @Override
    protected void initAdapter() {
        mAdapter = new ServicePackStatisticListAdapter(this);
        // The presenter handles item clicks. Only one delegate is registered, under the TYPE_VALUE
        // ordinal, so every item in the list must report that view type.
        mAdapter.setOnItemClickListener(mPresenter);
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_VALUE.ordinal(), new ServicePackStatisticListViewDelegate());
    }

    @Override
    public void showDateSelection(String date) {
        filterBinding.servicePackFilterTvEnddate.setText(date);
    }

    @Override
    public void showStore(String title) {
        filterBinding.servicePackFilterTvStore.setText(title);
    }

    @Override
    public void showMember(String member) {
        filterBinding.servicePackFilterTvMember.setText(member);
    }

    /**
     * An empty subclass that gives the activity's generic adapter parameter a concrete type.
     */
    static class ServicePackStatisticListAdapter extends BaseRecyclerViewAdapter{
        public ServicePackStatisticListAdapter(Context context) {
            super(context);
        }
    }

}
