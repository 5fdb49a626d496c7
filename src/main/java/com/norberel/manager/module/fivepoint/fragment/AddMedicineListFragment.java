/*
 * Shows a paged, pull-to-refresh list of drugs for adding to a five-point report and reports the
 * tapped drug to a listener. onCreateView inflates the list, and bindView hooks up the presenter.
 * initData then asks the presenter for the first page, and setListener routes refresh and
 * load-more gestures to it. The presenter answers through the view callbacks: setListData pushes
 * rows, and stopRefresh and stopLoadMore end the indicators.
 */
package com.norberel.manager.module.fivepoint.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.adapter.AddMedicineListAdapter;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.presenter.AddMedicineListViewPresenter;
import com.norberel.manager.module.fivepoint.view.IAddMedicineListView;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.util.MedicineUseCategory;

import java.util.List;

/**
 * Description: 五点测量添加药单的list
 */

public class AddMedicineListFragment extends BaseSecondaryMvpFragment<AddMedicineListViewPresenter> implements IAddMedicineListView {
    private xRecyclerView mRecyclerView;
    private onFragmentListener fragmentListener;

    public void setFragmentListener(onFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be an xRecyclerView, because the inflated view is cast directly and
        // returned as the whole fragment view; any other root type throws ClassCastException here.
        mRecyclerView = (xRecyclerView)inflater.inflate(R.layout.fragment_add_medicine_list, container, false);
        return mRecyclerView;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.initGetMedicineList();
    }

    @Override
    public void setListener() {
        mRecyclerView.setListener(new xRecyclerView.xAdapterListener() {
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
    public void bindView() {
        mPresenter.bindView(this);
    }

    private AddMedicineListAdapter addMedicineListAdapter;

    @Override
    public void setListData(List<MedicalInfoBean> recordBeanList) {
        // The first call builds the adapter around the given list, and later calls only notify.
        // The presenter must therefore keep updating that same list object, because a different
        // list passed later is never shown.
        if (addMedicineListAdapter == null) {
            addMedicineListAdapter = new AddMedicineListAdapter(recordBeanList);
            mRecyclerView.setAdapter(addMedicineListAdapter);
            // The category is read from the presenter when a row is tapped, not when the adapter
            // is built. If no listener is set, taps are ignored.
            addMedicineListAdapter.setListener(medicalInfoBean -> {
                if (fragmentListener != null) {
                    fragmentListener.onFragment(medicalInfoBean, mPresenter.getCategory(), MedicineUseCategory.getUseModeNameByUseMode(mPresenter.getCategory()));
                }
            });
        } else {
            addMedicineListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefresh() {
        mRecyclerView.stopRefreshing();
    }

    @Override
    public void stopLoadMore() {
        mRecyclerView.stopLoadingMore();
    }

    @Override
    public void onInitLoadFailed() {

    }

    @Override
    public void setNoData(String nodata) {

    }

    /**
     * Receives the chosen drug bean together with the presenter's category and the name
     * MedicineUseCategory gives for it.
     */
    public interface onFragmentListener {
        void onFragment(MedicalInfoBean medicalInfoBean,Integer medianCategeory,String categoryName);
    }
}
