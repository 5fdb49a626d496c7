/*
 * Shows a patient's HbA1c records as a refreshable, pageable list grouped by date. The presenter
 * drives loading: initData starts the first load, the list's refresh and load-more gestures call
 * into it, and it answers through setListData, setNoData and the two stop methods. An HbalcBean
 * event on the bus triggers reload, which restarts the refresh; registration happens in initView
 * and ends in onDestroy.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.adapter.hba1c.HbalcListAdapter;
import com.norberel.manager.module.records.api.bean.hba1c.HBA1ChildRecordBean;
import com.norberel.manager.module.records.api.bean.hba1c.HBA1RecordBean;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.presenter.hba1c.Hba1cListPresenter;
import com.norberel.manager.module.records.view.hba1c.IHbalcListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HbalcListActivity extends BaseSecondaryMvpActivity<Hba1cListPresenter> implements IHbalcListView {


    private xRecyclerView xRv;
    private HbalcListAdapter hbalcListAdapter;
    private TextView noData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hbalc_list;
    }

    @Override
    public void initView() {
        xRv = findViewById(R.id.refresh_recyclerview);
        noData = findViewById(R.id.no_data_tv);
        xRv.setItemDecoration(R.drawable.shap_decoration);
        showPageTitle(ResLoader.String(this, R.string.text_hbalc_record_title));
        // Paired with unRegisterEvent in onDestroy, which runs before super.onDestroy.
        registerEvent();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Subscribe
    public void onMessageEvent(HbalcBean hbalcBean) {
        reload();
    }

    @Override
    public void reload() {
        mPresenter.startRefresh();
    }

    @Override
    protected void onDestroy() {
        unRegisterEvent();
        super.onDestroy();
    }

    @Override
    public void setListener() {
        xRv.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                mPresenter.startRefresh();
            }

            @Override
            public void startLoadMore() {
                mPresenter.startLoadMore();
            }
        });
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setListData(List<HBA1RecordBean> recordList) {

        // Groups are flattened into one list: each date adds a title row with its date and
        // weekday, followed by its records, so two dates with 2 and 3 records give 7 rows.
        List<HBA1ChildRecordBean> dataList = new ArrayList<>();

        // each date gets a title row followed by its records
        for (HBA1RecordBean hba1RecordBean : recordList) {

            HBA1ChildRecordBean hb = new HBA1ChildRecordBean();

            hb.setRecordTime(hba1RecordBean.getRecordDate() + " " + hba1RecordBean.getRecordWeek());
            hb.setTitle(true);

            dataList.add(hb);

            dataList.addAll(hba1RecordBean.getRecordList());

        }

        xRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);


        // The adapter is built on the first data and keeps the presenter as its item click
        // listener; later calls replace its items through updateItems.
        if (hbalcListAdapter == null) {

            hbalcListAdapter = new HbalcListAdapter(this, dataList);
            hbalcListAdapter.setOnItemClickListener(mPresenter);
            xRv.setAdapter(hbalcListAdapter);
        } else {
            hbalcListAdapter.updateItems(dataList);
        }
    }

    @Override
    public void setNoData(String text) {
        // Showing the message hides the list, the reverse of what setListData does.
        noData.setText(text);
        noData.setVisibility(View.VISIBLE);
        xRv.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        xRv.stopRefreshing();
    }

    @Override
    public void stopLoadMore() {
        xRv.stopLoadingMore();
    }

    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, HbalcListActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

}
