/*
 * Shows one patient's blood-fat records as a day-grouped list with pull-to-refresh and load-more.
 * The presenter loads the data and calls back setListData, setNoData, stopRefresh and
 * stopLoadMore, while the activity only renders and forwards gestures. Each day is flattened into
 * a title row followed by that day's records, and one adapter is reused once it has been created.
 * A BloodFatCurBean event on the bus triggers a full refresh, so a change made elsewhere reloads
 * this list.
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
import com.norberel.manager.module.records.adapter.bloodfat.BloodFatListAdapter;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatChildRecordBean;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatRecordBean;
import com.norberel.manager.module.records.presenter.bloodfat.BloodFatListPresenter;
import com.norberel.manager.module.records.view.bloodfat.IBloodFatListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BloodFatListActivity extends BaseSecondaryMvpActivity<BloodFatListPresenter> implements IBloodFatListView {

    /**
     * The patient is passed as the params extra.
     */
    public static void start(Context context, PatientBean bean) {
        Intent intent = new Intent(context, BloodFatListActivity.class);
        intent.putExtra("params", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_blood_fat_list;
    }

    private xRecyclerView xRv;
    private BloodFatListAdapter bloodFatListAdapter;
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
        showPageTitle(ResLoader.String(this, R.string.text_blood_fat_record_title));
        // Pairs with unRegisterEvent in onDestroy, which runs before super.onDestroy, so events
        // stop before teardown.
        registerEvent();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Subscribe
    public void onMessageEvent(BloodFatCurBean bean) {
        reload();
    }

    @Override
    protected void onDestroy() {
        unRegisterEvent();
        super.onDestroy();
    }

    @Override
    public void reload() {
        mPresenter.startRefresh();
    }

    @Override
    public void setListener() {
        // Gestures are only forwarded; the presenter later ends them through stopRefresh or
        // stopLoadMore.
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
    public void setListData(List<BloodFatRecordBean> list) {
        // Flattening example: days with 3 and 2 records give 7 rows, namely a title, 3 records, a
        // title and 2 records. A title row is an otherwise empty child bean flagged as a title,
        // whose time text is recordDate and recordWeek joined by a space.
        List<BloodFatChildRecordBean> recordList = new ArrayList<>();
        for (BloodFatRecordBean bean : list) {
            BloodFatChildRecordBean childBean = new BloodFatChildRecordBean();
            childBean.setRecordTime(bean.getRecordDate() + " " + bean.getRecordWeek());
            childBean.setTitle(true);
            recordList.add(childBean);
            recordList.addAll(bean.getRecordList());
        }
        // Any data callback switches from the empty message back to the list.
        xRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // Created on the first call with the patient's sex and with the presenter as click
        // handler. Later calls give updateItems the whole new flattened list.
        if (bloodFatListAdapter == null) {
            bloodFatListAdapter = new BloodFatListAdapter(this, recordList, mPresenter.getPatientBean().getPatientSex
                    ());
            bloodFatListAdapter.setOnItemClickListener(mPresenter);
            xRv.setAdapter(bloodFatListAdapter);
        } else {
            bloodFatListAdapter.updateItems(recordList);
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
