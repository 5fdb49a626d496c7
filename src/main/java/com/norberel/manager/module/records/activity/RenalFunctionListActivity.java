/*
 * Shows a patient's renal-function records as a refreshable, pageable list grouped by day, or a
 * no-data message when there are none. The presenter loads pages and calls back setListData,
 * setNoData, stopRefresh and stopLoadMore. Pull and load-more gestures on the list go straight to
 * the presenter. Each day record is flattened into one title row followed by its child rows. The
 * activity stays subscribed to the event bus from initView until onDestroy, and any posted
 * RenalFunctionBean triggers a fresh refresh.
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
import com.norberel.manager.module.records.adapter.renalfunction.RenalFunctionListAdapter;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionChildRecordBean;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionRecordBean;
import com.norberel.manager.module.records.presenter.renalfunction.RenalFunctionListPresenter;
import com.norberel.manager.module.records.view.renalfunction.IRenalFunctionListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RenalFunctionListActivity extends BaseSecondaryMvpActivity<RenalFunctionListPresenter> implements IRenalFunctionListView {
    private xRecyclerView xRv;
    private RenalFunctionListAdapter renalFunctionListAdapter;
    private TextView noData;

    /**
     * Puts the patient under "params". No new-task flag is added, so the context passed in needs
     * to be an Activity.
     */
    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, RenalFunctionListActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_renal_function_list;
    }

    @Override
    public void initView() {
        xRv = (xRecyclerView) findViewById(R.id.refresh_recyclerview);
        noData = (TextView) findViewById(R.id.no_data_tv);
        xRv.setItemDecoration(R.drawable.shap_decoration);
        showPageTitle(ResLoader.String(this, R.string.text_renal_function_record_title));
        // Registers here and unregisters in onDestroy, so the subscriber method below only
        // receives events while the activity exists.
        registerEvent();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Subscribe
    public void onMessageEvent(RenalFunctionBean renalFunctionBean) {
        reload();
    }

    @Override
    public void reload() {
        mPresenter.startRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the activity while it is being
        // torn down.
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
    public void setListData(List<RenalFunctionRecordBean> beans) {
        // Flattens days into rows: two days with 3 and 1 records give 6 rows, with a title row
        // holding date and week placed before each day's records.
        List<RenalFunctionChildRecordBean> renalFunctionList=new ArrayList<>();
        for (RenalFunctionRecordBean renalFunctionRecordBean : beans) {
            RenalFunctionChildRecordBean title=new RenalFunctionChildRecordBean();
            title.setRecordTime(renalFunctionRecordBean.getRecordDate() + " " + renalFunctionRecordBean.getRecordWeek());
            title.setTitle(true);
            renalFunctionList.add(title);
            renalFunctionList.addAll(renalFunctionRecordBean.getRecordList());
        }
        // Shows the list again and hides the no-data text, because setNoData may have swapped them.
        xRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // Creates the adapter once, fixing the patient's sex from the presenter at that moment.
        // Later pages replace the items through updateItems, and the presenter serves as the item
        // click listener.
        if (renalFunctionListAdapter == null) {
            renalFunctionListAdapter = new RenalFunctionListAdapter(this, renalFunctionList, mPresenter.getPatientBean().getPatientSex());
            renalFunctionListAdapter.setOnItemClickListener(mPresenter);
            xRv.setAdapter(renalFunctionListAdapter);
        } else {
            renalFunctionListAdapter.updateItems(renalFunctionList);
        }
    }

    @Override
    public void setNoData(String message) {
        noData.setText(message);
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
