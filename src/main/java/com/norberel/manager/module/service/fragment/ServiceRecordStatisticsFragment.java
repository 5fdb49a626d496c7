/*
 * Shows service record statistics in a refreshable, load-more list whose adapter draws two item
 * view types and hands item clicks to the presenter. Every Activity2ActivityBean posted on
 * EventBus reloads the list, so screens that save or delete a record cause it to refresh.
 */
package com.norberel.manager.module.service.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.module.service.adapter.viewdelegate.ServiceRecordStatisticsDelegate;
import com.norberel.manager.module.service.adapter.viewdelegate.ServiceRecordStatisticsSummeryDelegate;
import com.norberel.manager.module.service.presenter.ServiceRecordStatisticsPresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>Description: 服务记录统计
 */
public class ServiceRecordStatisticsFragment extends
        BaseSecondaryRecyclerViewRefreshLoadMoreFragment<ServiceRecordStatisticsPresenter, ServiceRecordStatisticsFragment.ServiceRecordStatisticsAdapter> {

    /**
     * 获取ServiceRecordStatisticsFragment实例
     */
    public static ServiceRecordStatisticsFragment newInstance(Bundle params) {
        // Caller arguments are nested under the "params" key; when params is null the fragment
        // still gets an empty argument bundle rather than none.
        Bundle bundle = new Bundle();
        ServiceRecordStatisticsFragment fragment = new ServiceRecordStatisticsFragment();
        if(params != null){
            bundle.putBundle("params", params);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshView.setBackgroundColor(getResources().getColor(R.color.color_common_light_gray_f2f2f2));
    }

    @Subscribe
    public void onMessageEvent(Activity2ActivityBean activity2ActivityBean){
        reload();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initAdapter() {
        mAdapter = new ServiceRecordStatisticsAdapter(getContext());
        // Each delegate is keyed by its view type, 0 for the statistics row and 1 for the summary
        // row, and the presenter doubles as the click listener.
        mAdapter.addItemViewDelegate(0, new ServiceRecordStatisticsDelegate());
        mAdapter.addItemViewDelegate(1, new ServiceRecordStatisticsSummeryDelegate());
        mAdapter.setOnItemClickListener(mPresenter);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected boolean isOnItemClick() {
        return true;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    static class ServiceRecordStatisticsAdapter extends BaseRecyclerViewAdapter{

        public ServiceRecordStatisticsAdapter(Context context) {
            super(context);
        }
    }
}
