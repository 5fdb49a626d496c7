/*
 * Shows one patient's diet records as a list that can be refreshed and paged, with the patient
 * passed in by start under the "params" extra. Pull-to-refresh and load-more are handed to the
 * presenter, which reports back through setListData, setNoData, stopRefresh and stopLoadMore.
 * Tapping a record, or the right title button, opens FoodRecordActivity for that patient and a
 * date. A SportUpdateEvent on the EventBus reloads the whole list.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.adapter.diet.DietRecordListAdapter;
import com.norberel.manager.module.records.api.bean.diet.DietRecordBean;
import com.norberel.manager.module.records.presenter.diet.DietRecordListPresenter;
import com.norberel.manager.module.records.view.diet.IDietRecordListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 管理 - 客户 - 客户饮食记录列表
 */

public class DietRecordListActivity extends BaseSecondaryMvpActivity<DietRecordListPresenter> implements IDietRecordListView{
    /**
     * Empty-state text; after either setListData or setNoData, exactly one of this and xRv is
     * visible.
     */
    private TextView noData;

    //Adapter
    private DietRecordListAdapter dietRecordListAdapter;

    //RecyclerView
    private xRecyclerView xRv;

    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, DietRecordListActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    @Override
    public void setListener() {
        // Both list gestures only forward to the presenter; the spinners are stopped later through
        // stopRefresh and stopLoadMore on this view.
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

        btnRight.setOnClickListener(view -> {
            // Formats the device's current date as a four-digit year, zero-padded month and
            // zero-padded day joined by hyphens, so the new record opens on today.
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            Date now = Calendar.getInstance().getTime();
            String date = simpleDate.format(now);

            FoodRecordActivity.start(DietRecordListActivity.this, mPresenter.getPatientBean(), date);
        });
    }

    @Override
    public void initView() {
        xRv = findViewById(R.id.refresh_recyclerview);
        noData = findViewById(R.id.no_data_tv);
        xRv.setItemDecoration(R.drawable.shap_decoration);

        showPageTitle(ResLoader.String(this, R.string.text_customer_diet_record));
        setTitleRight("新增");
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();

        // Registration comes after the first load request and is undone in onDestroy, so the bus
        // does not keep calling into a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diet_record_list;
    }

    @Override
    public void setListData(List<DietRecordBean> list) {
        xRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);

        // The adapter is built only on the first call with that list; later calls just ask it to
        // redraw and do not pass the new list to it.
        if(dietRecordListAdapter == null) {
            dietRecordListAdapter = new DietRecordListAdapter(list);
            xRv.setAdapter(dietRecordListAdapter);
            // A tapped record opens on that record's own date, while the title button always uses
            // today.
            dietRecordListAdapter.setListener(bean -> FoodRecordActivity.start(mPresenter.getContext(),mPresenter.getPatientBean(),bean.getRecordDate()));
        } else {
            dietRecordListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 运动记录数据更新事件
     * */
    @Subscribe
    public void onMessageEvent(SportUpdateEvent event){
        // Reloads the full list through the presenter, not only the changed record.
        mPresenter.loadData();
    }

    /**
     * The empty state hides the list, and setListData shows it again in place of the text.
     */
    @Override
    public void setNoData(String s) {
        noData.setText(s);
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
