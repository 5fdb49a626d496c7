/*
 * Lists one patient's height and weight records, grouped by day, with pull-to-refresh and
 * load-more driven by the presenter. The presenter fetches the data and reports back through
 * setListData or setNoData, and ends gestures with stopRefresh and stopLoadMore. Each day becomes
 * a title row followed by its records, and one adapter is kept once created. An HwBean event on
 * the bus causes a refresh, so edits made on other screens show up here.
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
import com.norberel.manager.module.records.adapter.heightweight.BmiListAdapter;
import com.norberel.manager.module.records.api.bean.heightweight.HwBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.presenter.heightweight.BmiListPresenter;
import com.norberel.manager.module.records.view.heightweight.IBmiListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BmiListActivity extends BaseSecondaryMvpActivity<BmiListPresenter> implements IBmiListView {

    /**
     * The patient is passed as the params extra.
     */
    public static void start(Context context, PatientBean patient) {
        Intent intent = new Intent(context, BmiListActivity.class);
        intent.putExtra("params", patient);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bmi_list;
    }

    private xRecyclerView xRv;
    private BmiListAdapter bmiListAdapter;
    private TextView noData;

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initView() {
        xRv = findViewById(R.id.refresh_recyclerview);
        noData = findViewById(R.id.no_data_tv);
        xRv.setItemDecoration(R.drawable.shap_decoration);
        showPageTitle(ResLoader.String(this, R.string.text_bmi_record_title));
        // Matched by unRegisterEvent in onDestroy, called before super.onDestroy.
        registerEvent();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Subscribe
    public void onMessageEvent(HwBean bean) {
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
        // Pull and scroll gestures only forward to the presenter, which ends them through
        // stopRefresh or stopLoadMore.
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
    public void setListData(List<HwRecordDayBean> list) {
        // For example, a single day holding 4 records becomes 5 rows: a title row whose time text
        // is recordDate, a space and recordWeek, then the 4 records.
        List<HwRecordDayListBean> recordList = new ArrayList<>();
        for (HwRecordDayBean bean : list) {
            HwRecordDayListBean childBean = new HwRecordDayListBean();
            childBean.setRecordTime(bean.getRecordDate() + " " + bean.getRecordWeek());
            childBean.setTitle(true);
            recordList.add(childBean);
            recordList.addAll(bean.getRecordList());
        }
        // Receiving data always swaps the empty message out for the list.
        xRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // On the first call the adapter is built with the patient's sex and the presenter as click
        // handler; after that, the whole rebuilt list is passed to updateItems.
        if (bmiListAdapter == null) {
            bmiListAdapter = new BmiListAdapter(this, recordList, mPresenter.getPatientBean().getPatientSex());
            bmiListAdapter.setOnItemClickListener(mPresenter);
            xRv.setAdapter(bmiListAdapter);
        } else {
            bmiListAdapter.updateItems(recordList);
        }
    }

    @Override
    public void setNoData(String msg) {
        noData.setText(msg);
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
}
